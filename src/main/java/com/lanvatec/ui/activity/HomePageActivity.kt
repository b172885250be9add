/*
 * Builds the home screen from data loaded through DataProvider: a banner, two category rows for
 * the first two styles, a horizontal strip of style names, and a two-column waterfall of every
 * Info. Each list reports taps through ItemClickHandler to onItemClicked, which maps the
 * RecyclerView id to the tapped Info and opens ChoosePhotoActivity with it. Taps on the name strip
 * instead filter the waterfall by the index that onCreate stamped onto each Info. The two "all"
 * buttons open StyleActivity with the matching Style as a Parcelable extra.
 */
package com.lanvatec.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import adapter.InfoWaterFallAdapter
import adapter.StyleInfoAdapter
import adapter.StyleNameAdapter
import app.startup.BannerSetup
import app.startup.DataProvider
import com.lanvatec.application.AiGC
import com.lanvatec.model.preload.Config
import com.lanvatec.model.preload.Data
import com.lanvatec.model.preload.Info
import com.lanvatec.model.preload.Style
import com.lanvatec.utils.App
import com.lanvatec.utils.NetWork
import app.ui.binding.HomeBinding
import app.decor.ListSpacingItemDecoration
import app.decor.SpacingItemDecoration
import app.touch.ItemClickHandler
import app.touch.ItemClickListener
import app.holder.IndexHolder
import kotlinx.coroutines.launch

class HomePageActivity : AppCompatActivity(), View.OnClickListener, ItemClickListener {

    private lateinit var homeBinding: HomeBinding
    /**
     * Loaded on first use in onCreate. onClick and onItemClicked reuse the same instance, so they
     * see the index values that onCreate set on each Info.
     */
    private val data: Data by lazy { DataProvider.loadData() }
    /**
     * Valid only after onCreate assigns homeBinding; reading it earlier throws.
     */
    val binding by lazy {
        homeBinding
    }

    /**
     * Brings up the launcher instead of calling super, so the back press does not finish this
     * activity.
     */
    override fun onBackPressed() {
        startActivity(Intent(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_HOME) })
    }
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.setting.id -> {
                startActivity(Intent(this,SettingActivity::class.java))
            }
            binding.firstAll.id -> {
                // Assumes data.style has at least two entries; onCreate's get(0) and get(1) make
                // the same assumption.
                startActivity(Intent(this,StyleActivity::class.java).putExtra("style",data.style!![0]))
            }
            binding.secondAll.id -> {
                startActivity(Intent(this,StyleActivity::class.java).putExtra("style",data.style!![1]))
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The redirect does not return early, so the home screen is still built beneath
        // NotNetworkActivity.
        if (!NetWork.isNetworkAvailable()||!Config.config.savePreload){
            startActivity(Intent(this,NotNetworkActivity::class.java))
        }
        App.applyFadeTransition(this)
        super.onCreate(savedInstanceState)
        App.setImmersiveStatusBar(this)
        homeBinding = HomeBinding.inflate(layoutInflater)
        App.applyStatusBarTopPadding(binding.root)
        App.applyNavigationBarPadding(binding.styleInfo)
        setContentView(binding.root)
        data.banner?.let {
            binding.bannerView.post {
                lifecycleScope.launch(block = BannerSetup(this, it))
            }
        }
        data.style?.apply {
            setupStyleRow(binding.first, binding.firstList, get(0))
            binding.firstAll.setOnClickListener(this@HomePageActivity)
            setupStyleRow(binding.second, binding.secondList, get(1))
            binding.secondAll.setOnClickListener(this@HomePageActivity)
            binding.styleName.also { styleName ->
                styleName.layoutManager = LinearLayoutManager(styleName.context, LinearLayoutManager.HORIZONTAL, false)
                styleName.overScrollMode = View.OVER_SCROLL_NEVER
                styleName.adapter = StyleNameAdapter(this)
                styleName.addItemDecoration(
                    ListSpacingItemDecoration(
                        Config.spacing,
                        Config.largeSpacing,
                        (size + 1)
                    )
                )
                styleName.addOnItemTouchListener(ItemClickHandler(styleName.id, this@HomePageActivity))
            }
            // Each Info gets index = its style id minus 1, and each style's items go in front of
            // the list built so far. For example, A(id 1, [a1, a2]) followed by B(id 2, [b1])
            // yields [b1, a1, a2], with the a items tagged 0 and b1 tagged 1.
            var list = mutableListOf<Info>()
            for(style in this){
                val (id, info) = style
                info?.forEach { it.index = id - 1 }
                info?.let {
                    list = (it + list).toMutableList()
                }
            }
            binding.styleInfo.also {
                it.layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                        gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                    }
                // The waterfall list is fixed to the screen height minus the scroll view top, 78dp
                // and its own bottom padding, so it scrolls inside the outer scroll view.
                // screenHeight must already be set.
                // The scroll view's top is read once it has been laid out, not while it is still 0.
                binding.scroll.post {
                    // For example, screenHeight 2000, scroll top 300, 78dp = 234px at density 3
                    // and bottom padding 30 give a height of 1436px.
                    it.layoutParams.height = AiGC.screenHeight!! - binding.scroll.top- App.dpToPx(78)- binding.styleInfo.paddingBottom
                    it.requestLayout()
                }
                it.overScrollMode = View.OVER_SCROLL_NEVER
                it.adapter = InfoWaterFallAdapter(list)
                it.setItemViewCacheSize(100)
                it.addItemDecoration(SpacingItemDecoration(Config.spacing, 1))
                it.addOnItemTouchListener(ItemClickHandler(it.id, this@HomePageActivity))
            }
        }
        binding.scroll.overScrollMode = View.OVER_SCROLL_NEVER
        binding.home.setOnClickListener(this)
        binding.setting.setOnClickListener(this)
        binding.scroll.isClickable = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.scroll.defaultFocusHighlightEnabled = false
        }
    }

    override fun onDestroy() {
        binding.bannerView.stopLoop()
        super.onDestroy()
    }

    /**
     * 配置分类行的 RecyclerView 布局管理器/适配器/监听器。
     */
    fun setupStyleRow(
        titleText: TextView,
        categoryList: RecyclerView,
        style: Style?
    ) {
        // A null style leaves the row untouched. A style with a null info list throws at the !!
        // below.
        style ?: return
        titleText.text = style.name
        categoryList.also { categoryList ->
            categoryList.layoutManager =
                LinearLayoutManager(categoryList.context, LinearLayoutManager.HORIZONTAL, false)
            categoryList.adapter = StyleInfoAdapter(0, style.info!!)
            categoryList.overScrollMode = View.OVER_SCROLL_NEVER
            categoryList.addItemDecoration(
                ListSpacingItemDecoration(
                    Config.spacing,
                    Config.largeSpacing,
                    style.info!!.size
                )
            )
            // Taps come back to onItemClicked keyed by this list's view id, so each list needs a
            // distinct id.
            categoryList.addOnItemTouchListener(ItemClickHandler(categoryList.id, this))
        }
    }

    //选中了哪行 position 表示哪个
    override fun onItemClicked(recyclerViewId: Int, position: Int) {
        // Each branch yields the tapped Info or null. Only an Info starts ChoosePhotoActivity, so
        // taps on the name strip and on unknown ids open nothing.
        val info = when (recyclerViewId) {
            binding.firstList.id -> {
                data.style!![0].info!![position]
            }
            binding.secondList.id -> {
                data.style!![1].info!![position]
            }
            binding.styleName.id -> {
                val adapter = (binding.styleName.adapter as StyleNameAdapter)
                // When the tap moves the selection, the old row and the tapped row are rebound
                // with payloads false and true.
                val index = adapter.selectedStates.indexOfFirst {
                    true == it
                }
                if (index != position) {
                    adapter.also {
                        it.notifyItemChanged(index, false)
                        it.notifyItemChanged(position, true)
                    }
                }
                binding.styleInfo.adapter!!.also {
                    it as InfoWaterFallAdapter
                    // Position 0 gives styleId -1, which keeps every item. Position 2 gives 1,
                    // which keeps only the items tagged 1, meaning those from the style with id 2.
                    val styleId = position - 1
                    IndexHolder.log("index : $styleId")
                    val list = ArrayList<Info>().apply {
                        it.allList.forEach { info ->
                            if (info.index!=styleId&&styleId!=-1){
                                return@forEach
                            }
                            add(info)
                        }
                    }
                    // Only displayList is replaced and allList is not changed here, so the next
                    // filter starts again from every item.
                    it.displayList = list
                    it.notifyDataSetChanged()
                }
                null
            }
            // Indexes displayList, the filtered list, so the position matches the item shown on
            // screen.
            binding.styleInfo.id -> {
                (binding.styleInfo.adapter as InfoWaterFallAdapter).displayList[position]
            }
            else -> {
                null
            }
        }
        when (info) {
            is Info -> {
                startActivity(
                    Intent(
                        this@HomePageActivity,
                        ChoosePhotoActivity::class.java
                    ).putExtra("info", info)
                )
            }
        }

    }

    override fun onItemHighlighted(recyclerViewId: Int, selected: Boolean, position: Int) {
    }

}
