/*
 * Shows the finished generation: the source photo, a row of generated results, and a sliding
 * dialog with save, cancel and leave actions. The constructor supplies the info, bitmap, result
 * list and aspect ratio. onCreateView inflates the layout and offsets the dialog content.
 * onViewCreated then wires the list adapter, the press-to-show touch listener, the button clicks
 * and a back-press callback. onClick routes every button; showControls and the cancel branch
 * animate the dialog in and out. finishOnBack and returnHome are state read by the home and leave
 * branches to choose between finishing the activity and restarting the home screen as a fresh
 * task.
 */
package app.generation2

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.BackPressCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.BindingLambda
import androidx.lifecycle.lifecycleScope
import com.lanvatec.adapter.GenerationChooseAdapter
import com.lanvatec.application.AiGC
import com.lanvatec.model.leonardo.GeneratedImage
import com.lanvatec.model.preload.Config
import com.lanvatec.model.preload.Info
import com.lanvatec.ui.activity.GenerationActivity
import com.lanvatec.ui.activity.HomePageActivity
import com.lanvatec.utils.App
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.decor.SpacingItemDecoration
import app.glide.GlideRequestManager
import app.touch.ItemClickHandler
import app.touch.ItemClickListener
import app.ui.ImageRequestListener
import app.ui.binding.DetailBinding
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Toast与后续执行操作
 */
class GenerationCompleteFragment(
    val generationInfo: Info, val bitmap: Bitmap,
    val images: List<Pair<GeneratedImage, Boolean>>, val photoRatio: Float
) :
    Fragment(), View.OnTouchListener, View.OnClickListener, ItemClickListener {
    /**
     * Every view access in this class reads binding, which delegates to this lazy, so its
     * initializer runs on the first read.
     */
    val bindingLazy: Lazy<DetailBinding> = lazy(BindingLambda(8, this))
    val binding: DetailBinding by bindingLazy
    /**
     * Assigned when the view is inflated in onCreateView.
     */
    var viewBinding: DetailBinding? = null
    /**
     * Source handed to Glide when the save button is tapped.
     */
    var imageUrl: String? = null
    /**
     * When true, the home button restarts the home activity; when false it opens the dialog
     * instead.
     */
    @JvmField
    var returnHome = false

    /** 点击返回时是结束界面还是返回首页 */
    var finishOnBack = false
    /**
     * Both views are made visible before animating so the 300 ms fade to 0.7 alpha and the slide
     * back to translationY 0 can be seen; the slide starts from the offset set in onCreateView or
     * by cancel.
     */
    fun showControls() {
        binding.toastBackground.isVisible = true
        binding.toastContent.isVisible = true

        binding.toastBackground.animate().alpha(0.7f).setDuration(300).start()
        binding.toastContent.animate()
            .translationY(0f)
            .setDuration(300)
            .start()
    }

    /**
     * Moves the selection by rebuilding the old index's pair with false and the new one with true,
     * notifying each row, then updating selectedIndex and onSelect.
     */
    override fun onItemClicked(recyclerViewId: Int, position: Int) {
        val adapter = binding.chooseGeneration.adapter as GenerationChooseAdapter
        // Example: with selectedIndex 0, a tap on position 3 fails the position < 1 test and a tap
        // on 0 equals selectedIndex, so neither changes anything.
        synchronized(adapter) {
            // 如果不是当前已选中项
            if (position != adapter.selectedIndex) {
                // 只能选择第一项
                if (position < 1) {
                    // 对旧选中项设为未选中
                    adapter.generations[adapter.selectedIndex] =
                        adapter.generations[adapter.selectedIndex].let { pair: Pair<GeneratedImage, Boolean> ->
                            pair.first to false
                        }
                    // Passing the SELECTED payload lets the adapter take its partial-bind path for
                    // this row.
                    adapter.notifyItemChanged(
                        adapter.selectedIndex,
                        GenerationChooseAdapter.Position.SELECTED
                    )
                    // 对新选中项设为选中
                    adapter.generations[position] = adapter.generations[position].let { pair: Pair<GeneratedImage, Boolean> ->
                        pair.first to true
                    }
                    adapter.notifyItemChanged(
                        position,
                        GenerationChooseAdapter.Position.SELECTED
                    )
                    // Updated last because the steps above read selectedIndex to find the old row.
                    adapter.selectedIndex = position
                    // Reads the pair just stored, so onSelect receives the url of the newly
                    // selected image.
                    adapter.onSelect(adapter.generations[position].first.url)
                }
            }
        }
    }

    override fun onItemHighlighted(recyclerViewId: Int, highlighted: Boolean, position: Int) {}

    /**
     * Dispatches on the view id; a null view gives a null id that matches no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.home.id -> {
                // Clearing this makes a later leave tap restart the home activity instead of
                // finishing this one.
                finishOnBack = false
                if (returnHome) {
                    // NEW_TASK together with CLEAR_TASK clears the existing task, so the home
                    // activity becomes its only screen.
                    requireActivity().startActivity(
                        Intent(
                            requireActivity(), HomePageActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                } else {
                    showControls()
                }
            }

            binding.redraw.id -> {
                val activity = requireActivity() as GenerationActivity
                // Starts a fresh GenerationActivity carrying the current ratio, strength (as a
                // float), info, image id and gender, so the same inputs are generated again.
                activity.startActivity(Intent(activity, GenerationActivity::class.java).apply {
                    putExtra("photo_ratio", activity.ratio)
                    putExtra("init_strength", activity.strengthLazy.value.toFloat())
                    putExtra("info", activity.infoLazy.value)
                    putExtra("image_id", activity.imageIdLazy.value)
                    putExtra("gender", activity.femaleLazy.value)
                })
                // Finishing the current activity leaves only the new instance on the stack.
                activity.finish()
            }

            binding.save.id -> {
                val activity = requireActivity()
                // Loads the image as a bitmap with full disk caching and no animation; submit runs
                // without a view target and the result goes to the listener.
                Glide.with(activity).asBitmap().load(imageUrl).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(ImageRequestListener(3, this))
                    .submit()
            }

            binding.cancel.id -> {
                // Reverses showControls: the background fades to 0 and the content slides back to
                // the offset set in onCreateView, both over 300 ms.
                binding.toastBackground.animate().alpha(0f).setDuration(300).start()
                binding.toastContent.animate()
                    .translationY(AiGC.statusBarHeight!! + 1f)
                    .setDuration(300)
                    .start()
                // Running in lifecycleScope ties finalStep to the fragment lifecycle, so it is
                // cancelled if that lifecycle is destroyed first.
                lifecycleScope.launch {
                    finalStep()
                }
            }

            binding.leave.id -> {
                // finishOnBack decides whether leaving just closes this activity or clears the
                // task and opens home.
                if (finishOnBack) {
                    requireActivity().finish()
                } else {
                    requireActivity().startActivity(
                        Intent(
                            requireActivity(), HomePageActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = DetailBinding.inflate(layoutInflater, container, false)
        // Starts the dialog content offset by the status bar height plus one pixel, the same value
        // cancel animates back to; the !! throws if that height is still null.
        binding.toastContent.translationY = AiGC.statusBarHeight!! + 1f
        return binding.root
    }

    /** Hides the toast once it has slid away. */
    private suspend fun CoroutineScope.finalStep() = DelayedHideLambda(this@GenerationCompleteFragment).invoke(this)

    override fun onDestroyView() {
        // Detaches the adapter before the view hierarchy is destroyed, so the list does not keep
        // it past the view's lifetime.
        binding.chooseGeneration.adapter = null
        super.onDestroyView()
    }

    /** 按住时显示原图 */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Only while a finger is down is the raw photo shown: ACTION_DOWN swaps it in, and UP or
        // CANCEL swap it back so an interrupted gesture does not leave it showing; INVISIBLE keeps
        // both views' layout space.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.isSelected = true
                binding.rawPhoto.visibility = View.VISIBLE
                binding.generationPhoto.visibility = View.INVISIBLE
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                v.isSelected = false
                binding.rawPhoto.visibility = View.INVISIBLE
                binding.generationPhoto.visibility = View.VISIBLE
            }
        }
        // Returning false leaves the event unconsumed for the view's other handling.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置导航栏、状态栏间距
        App.applyStatusBarTopPadding(binding.root)
        App.applyNavigationBarPadding(binding.bottom)
        App.applyNavigationBarPadding(binding.toastContent)

        binding.infoName.text = generationInfo.name

        (binding.rawPhoto.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "$photoRatio:1"
        // The ratio string is width:height, so photoRatio 0.75 gives "0.75:1"; assigning
        // layoutParams back to the view requests a new layout so the changed ratio applies.
        binding.rawPhoto.layoutParams = binding.rawPhoto.layoutParams
        binding.rawPhoto.setImageBitmap(bitmap)
        // Starts hidden; onTouch reveals it only while showRawPhoto is pressed.
        binding.rawPhoto.visibility = View.INVISIBLE
        binding.showRawPhoto.setOnTouchListener(this)

        binding.chooseGeneration.adapter = GenerationChooseAdapter(images, app.glide.ItemClickListener(4, this))
        binding.chooseGeneration.overScrollMode = View.OVER_SCROLL_NEVER
        binding.chooseGeneration.setHasFixedSize(true)
        binding.chooseGeneration.addItemDecoration(SpacingItemDecoration(Config.spacing, 0))
        binding.chooseGeneration.addOnItemTouchListener(
            ItemClickHandler(binding.chooseGeneration.id, this)
        )

        binding.home.setOnClickListener(this)
        binding.redraw.setOnClickListener(this)
        binding.save.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
        binding.leave.setOnClickListener(this)

        // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
