/*
 * Lists the Info entries of the Style passed in the intent in a two-column staggered grid under
 * the style's name. Tapping an entry opens ChoosePhotoActivity with it. The style is read lazily
 * from the intent on first use. onCreate and onItemClicked use the same style.info list, so a
 * tapped position maps straight to an entry of it.
 */
package com.lanvatec.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import adapter.StyleInfoAdapter
import app.decor.SpacingItemDecoration
import app.touch.ItemClickHandler
import app.touch.ItemClickListener
import app.ui.binding.ListBinding
import com.lanvatec.model.preload.Config
import com.lanvatec.model.preload.Style
import com.lanvatec.utils.App

/**
 * One style's page, opened by a home row's "all" link: the style's name and every Info of it in
 * two columns. A tap opens ChoosePhotoActivity with that Info.
 */
class StyleActivity : AppCompatActivity(), View.OnClickListener, ItemClickListener {

    private lateinit var binding: ListBinding
    /**
     * The !! throws on first access if the intent has no Style under Config.style; style.info must
     * also be non-null, as onCreate asserts.
     */
    private val style: Style by lazy { intent.getParcelableExtra<Style>(Config.style)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        App.applyFadeTransition(this)
        super.onCreate(savedInstanceState)
        App.setImmersiveStatusBar(this)
        binding = ListBinding.inflate(layoutInflater)
        App.applySystemBarPadding(binding.root)
        setContentView(binding.root)
        binding.styleName.text = style.name
        binding.infoList.also {
            it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            it.overScrollMode = View.OVER_SCROLL_NEVER
            it.adapter = StyleInfoAdapter(1, style.info!!)
            it.addItemDecoration(SpacingItemDecoration(Config.spacing, 1))
            it.addOnItemTouchListener(ItemClickHandler(it.id, this))
        }
        binding.back.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        if (view?.id == binding.back.id) {
            finish()
        }
    }

    override fun onItemClicked(recyclerViewId: Int, position: Int) {
        // position comes from ItemClickHandler on infoList, whose adapter was built from this same
        // list, and the chosen Info goes into the intent as a Parcelable.
        startActivity(Intent(this, ChoosePhotoActivity::class.java).putExtra(Config.info, style.info!![position]))
    }

    override fun onItemHighlighted(recyclerViewId: Int, selected: Boolean, position: Int) {
    }

}
