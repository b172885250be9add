/*
 * Row 0 and selectedStates[0] are both the "all" entry, so style i is shown at row i + 1.
 * onBindViewHolder reads the selection from selectedStates, never from the payload, so a full
 * rebind still shows the right state.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvatec.`R$id` as RId
import com.lanvatec.`R$layout` as RLayout
import com.lanvatec.model.preload.Config
import com.lanvatec.model.preload.Style

/**
 * The home page's style-name strip: "all" first, then each style's name. The selection moves by
 * notifyItemChanged(position, selected); the payload is kept in [selectedStates] at once, so the
 * state holds even for items that are not on screen.
 */
class StyleNameAdapter(private val styles: List<Style>) : RecyclerView.Adapter<StyleNameAdapter.ViewHolder>() {

    /**
     * Holds one flag per row, including "all", and at first only row 0 is selected. For example,
     * three styles give [true, false, false, false].
     */
    val selectedStates: MutableList<Boolean> = MutableList(styles.size + 1) { it == 0 }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(RId.style_name)
    }

    init {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // This observer is registered in init, so each notifyItemChanged call records its flag
            // at once, whether or not that row is bound. Only positionStart is written, so a
            // change spanning several items updates only the first one. Payloads that are not
            // Boolean leave the flags unchanged.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                if (payload is Boolean) {
                    selectedStates[positionStart] = payload
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(RLayout.style_name_filter_item, parent, false))

    override fun getItemCount(): Int = styles.size + 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position - 1 skips the "all" row. With an empty style list, only row 0 exists.
        holder.name.text = if (position == 0) Config.INSTANCE.allStyle else styles[position - 1].name
        if (selectedStates[position]) {
            holder.name.setBackgroundResource(Config.INSTANCE.styleNameSelected)
            holder.name.setTextColor(Config.styleNameSelectedText)
        } else {
            holder.name.setBackgroundResource(Config.INSTANCE.styleNameUnselected)
            holder.name.setTextColor(Config.styleNameUnselectedText)
        }
    }

}
