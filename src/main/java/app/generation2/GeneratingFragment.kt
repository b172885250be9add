/*
 * Runs the screen shown while an image is being generated. onCreateView binds the layout and hides
 * the toast panel below its resting place. onViewCreated shows the cropped photo, sizes the card,
 * posts the card runnable and starts a 60-second upload watchdog on the IO dispatcher.
 * requestGeneration sends the template to the generation endpoint, or opens the panel directly
 * when there is no template. AnimateInLambda then shows the panel and wires confirm, whose click
 * finishes the activity. The scan animator, both counters and the lazy binding and bitmap are
 * shared with the helper classes in this package.
 */
package app.generation2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.lanvatec.`R$id` as RId
import com.lanvatec.`R$layout` as RLayout
import com.lanvatec.application.AiGC
import com.lanvatec.common.repo.http.HttpSource
import com.lanvatec.model.leonardo.Generation
import com.lanvatec.model.preload.Template
import com.lanvatec.ui.activity.SizeChangeActivity
import com.lanvatec.ui.view.TextImageButton
import com.lanvatec.utils.App
import android.animation.ObjectAnimator
import app.glide.ItemClickListener
import app.generation.ErrorLogger
import app.generation.GenerationDispatcher
import app.generation.GenerationFlowCallback
import defaults.DefaultSerializer
import app.ui.binding.CardBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GeneratingFragment(
    val aspectRatio: Float,
    val initStrength: Float,
    val template: Template?,
    val initImageId: String?,
    val female: Boolean
) : Fragment(), View.OnClickListener {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Assigned by MeasureAndAnimateLambda. AnimateInLambda and onDestroyView cancel it with !!, so
     * both expect it to be set by then.
     */
    var animator: ObjectAnimator? = null
    @JvmField
    @Volatile var targetCount = 0
    @JvmField
    @Volatile var currentCount = 0

    @JvmField
    var binding: CardBinding? = null

    /**
     * Resolved once on first getBinding call and then cached. The first call must therefore come
     * after onCreateView assigns binding.
     */
    private val bindingLazy = lazy(BindingLambda(this, 0))
    /**
     * The scaled bitmap is built on first getBitmap call. BindingLambda and ResultCallbackLambda
     * recycle it, so it must not be drawn after either has run.
     */
    internal val bitmapLazy = lazy(CreateScaledBitmapLambda)

    private val dispatcher = GenerationDispatcher
    private val backCallback = BackCallback()

    fun getBitmap() = bitmapLazy.value
    fun getBinding() = bindingLazy.value as CardBinding

    fun startAnimateIn() {
        val animateTask = AnimateInLambda(this)
        lifecycleScope.launch(block = animateTask)
    }

    /**
     * Both the success path and the error path receive startGeneration, which opens the panel
     * through BindingLambda mode 1.
     */
    fun requestGeneration(coroutineScope: CoroutineScope) {
        val resultCallback: (Any?) -> Unit = ItemClickListener(3, this)::invoke

        val startGeneration: () -> Unit = BindingLambda(this, 1)::invoke
        val errorCallback = ErrorLogger(startGeneration, 1)

        val template = this.template

        if (template != null) {
            var template2 = template.copy()

            // For example, prompt "portrait" with female = true becomes "female, portrait". Only
            // template2 is sent as the body, while the response callback gets the unprefixed
            // template.
            template2.prompt = (if (female) "female" else "male") +
                    ", " + template2.prompt

            val httpBuilder = HttpSource.Builder().apply {
                scope = coroutineScope
                url = "https://cloud.leonardo.ai/api/rest/v1/generations"
                method("POST")
                serializer = DefaultSerializer
                bodyType = Template::class.java
                defaultSerializer = DefaultSerializer
                responseType = Generation::class.java
            }.body(template2).apply {
                responseConverter = GenerationFlowCallback(
                    startGeneration,
                    coroutineScope,
                    template,
                    resultCallback,
                    1
                )
                errorConverter = errorCallback
            }

            // Built after the body and converters are set, so the request carries both.
            val httpRequest = httpBuilder.build()
            httpRequest.execute()
        } else {
            // With no template nothing is sent, and the panel opens at once.
            startGeneration.invoke()
        }
    }

    /**
     * The listener is attached in AnimateInLambda, so this only fires after the panel has animated
     * in.
     */
    override fun onClick(v: View?) {
        val confirmId = getBinding().confirm.id
        if (null != v?.id) {
            if (v.id == confirmId) {
                activity?.finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each required child is looked up in turn. id always holds the last one tried, so a
        // failed lookup reports exactly that view.
        val view = inflater.inflate(RLayout.generating, null, false)
        var id = RId.bottom

        val bottom = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
        if (bottom != null) {
            id = RId.confirm

            val confirm = ViewBindings.findChildViewById<TextImageButton>(view, id)
            if (confirm != null) {
                id = RId.credible

                val credible = ViewBindings.findChildViewById<ImageView>(view, id)
                if (credible != null) {
                    id = RId.generating

                    val generating = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (generating != null) {
                        id = RId.not_exist

                        val notExist = ViewBindings.findChildViewById<TextView>(view, id)
                        if (notExist != null) {
                            id = RId.raw_photo

                            val rawPhoto = ViewBindings.findChildViewById<CardView>(view, id)
                            if (rawPhoto != null) {
                                id = RId.raw_photo_image

                                val rawPhotoImage = ViewBindings.findChildViewById<ImageView>(view, id)
                                if (rawPhotoImage != null) {
                                    id = RId.scan_line

                                    val scanLine = ViewBindings.findChildViewById<ImageView>(view, id)
                                    if (scanLine != null) {
                                        id = RId.timeout_icon

                                        val timeoutIcon = ViewBindings.findChildViewById<ImageView>(view, id)
                                        if (timeoutIcon != null) {
                                            id = RId.tips

                                            val tips = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (tips != null) {
                                                id = RId.toast_background

                                                val toastBackground =
                                                    ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                                                if (toastBackground != null) {
                                                    id = RId.toast_content

                                                    val toastContent =
                                                        ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                                                    if (toastContent != null) {
                                                        binding = CardBinding(
                                                            view as ConstraintLayout,
                                                            bottom,
                                                            confirm,
                                                            rawPhoto,
                                                            rawPhotoImage,
                                                            scanLine,
                                                            toastBackground,
                                                            toastContent
                                                        )
                                                        // Root, bottom bar and toast content are padded for
                                                        // the system bars before they are shown.
                                                        App.applyStatusBarTopPadding(getBinding().root)
                                                        App.applyNavigationBarPadding(getBinding().bottom)
                                                        App.applyNavigationBarPadding(getBinding().toastContent)

                                                        // Starts the toast content displaced down by
                                                        // defaultOffset + 1. AnimateInLambda animates it
                                                        // back to 0. Throws if AiGC.defaultOffset is null.
                                                        getBinding().toastContent.translationY =
                                                            AiGC.defaultOffset!!.toFloat() + 1.0f

                                                        // Tied to viewLifecycleOwner, and onDestroyView also
                                                        // removes it explicitly.
                                                        requireActivity().onBackPressedDispatcher
                                                            .addCallback(viewLifecycleOwner, backCallback)

                                                        return getBinding().root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, for example "Missing required view with ID:
        // <resource name of toast_content>".
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    /**
     * Cancels the endless scan animation before the view goes away, then drops the back handler
     * before the superclass tears the view down.
     */
    override fun onDestroyView() {
        animator!!.cancel()

        backCallback.remove()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val photo = SizeChangeActivity.croppedBitmap
        getBinding().rawPhotoImage.setImageBitmap(photo)

        val cardLayoutParams = getBinding().rawPhoto.getLayoutParams() as ConstraintLayout.LayoutParams
        // ConstraintLayout reads this as width:height, so an aspectRatio of 0.75 gives "0.75:1", a
        // card three quarters as wide as tall.
        cardLayoutParams.dimensionRatio = "${aspectRatio}:1"
        getBinding().rawPhoto.layoutParams = cardLayoutParams

        // post queues the runnable on the card's message queue, so it runs after the layout
        // changes above are applied.
        getBinding().rawPhoto.post(ShowCardRunnable(8, this))

        val timeoutTask = TimeoutLambda(this)
        // Runs on IO because it waits on the upload for up to 60 seconds. It switches to Main
        // itself before touching views.
        lifecycleScope.launch(Dispatchers.IO, block = timeoutTask)
    }
}
