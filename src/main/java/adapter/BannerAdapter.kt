package adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lanvatec.`R$id` as RId
import com.lanvatec.`R$layout` as RLayout
import com.lanvatec.model.preload.Config
import com.lanvatec.model.preload.Info
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * The home banner's pages: each Info's image, on a page of the size BannerSetup measured (a size
 * of 0 or less, before the banner is laid out, keeps the layout's own size).
 */
class BannerAdapter(private val pageWidth: Int, private val pageHeight: Int) : BaseBannerAdapter<Info>() {

    override fun getLayoutId(viewType: Int): Int = RLayout.home_banner

    override fun bindData(holder: BaseViewHolder<Info>, data: Info, position: Int, pageSize: Int) {
        // A page takes the measured size only when both width and height are positive; otherwise
        // both keep the layout's values.
        if (pageWidth > 0 && pageHeight > 0) {
            holder.itemView.layoutParams.width = pageWidth
            holder.itemView.layoutParams.height = pageHeight
        }
        val image = holder.findViewById<ImageView>(RId.banner_image)
        // Glide.with(image) ties the load to the view's host lifecycle, and into(image) cancels
        // the page's earlier request when the page is reused.
        Glide.with(image).load(data.url)
            .placeholder(Config.placeholderLoading).error(Config.placeholderError)
            .into(image)
    }

}
