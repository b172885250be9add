package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.InfoViewHolder
import app.ui.binding.InfoItemBinding
import com.bumptech.glide.Glide
import com.lanvatec.model.preload.Config
import com.lanvatec.model.preload.Info
import com.lanvatec.utils.App

/**
 * Image and name of each Info of one style. Mode 0 is a home row: cards of a fixed width in a
 * horizontal list; any other mode fills the columns of the style page's grid.
 */
class StyleInfoAdapter(private val mode: Int, private val list: List<Info>) :
    RecyclerView.Adapter<InfoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        // The parent is the RecyclerView this adapter is attached to; another type would throw
        // ClassCastException.
        val holder = InfoViewHolder(InfoItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView))
        if (mode == 0) {
            // The mode is fixed for the adapter's life, so the width is set once per holder at
            // creation and survives recycling. 120dp becomes pixels for the screen's density.
            holder.itemView.layoutParams.width = App.dpToPx(120)
        }
        return holder
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        val info = list[position]
        // Name and image are both set on every bind, so a recycled card shows nothing of its last
        // Info.
        holder.infoName.text = info.name
        Glide.with(holder.infoImage).load(info.url)
            .placeholder(Config.placeholderLoading).error(Config.placeholderError)
            .into(holder.infoImage)
    }

}
