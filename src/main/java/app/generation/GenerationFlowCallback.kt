/*
 * Chains the HTTP steps of an image job, choosing the step by the case index fixed at
 * construction. Case 1 takes a created generation and issues a GET for its details. That reply
 * goes to a new case-0 instance, which compares the count of generated images with the template's
 * numImages. Case 2, and any index other than 0 or 1, takes an upload-init reply and posts the
 * given bytes as multipart, together with the returned form fields, to the returned URL. Every
 * error field runs the shared onFailure action, and ErrorLogger is set as the error converter for
 * each request built here.
 */
package app.generation

import com.lanvatec.common.repo.http.HttpSource
import com.lanvatec.model.leonardo.Generation
import com.lanvatec.model.leonardo.GenerationDetail
import com.lanvatec.model.leonardo.UploadImage
import com.lanvatec.model.preload.Template
import form.FormField
import okhttp3.MultipartBody.Part
import java.io.File
import java.util.ArrayList
import java.util.UUID
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import okio.ByteString.Companion.encodeUtf8
import defaults.DefaultSerializer
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MultipartBody

/**
 * Serves as a two-argument response converter that ignores the status code; every branch returns
 * false except a poll whose image count is not yet complete.
 */
class GenerationFlowCallback : Lambda<Boolean>, (Int, Any) -> Boolean {
    // Per case, state holds the poll step counter, the coroutine scope or the upload bytes,
    // and data holds the template or the coroutine scope.
    val state: Any?
    val data: Any?
    val onSuccess: ((Any?) -> Unit)?
    val caseIndex: Int
    val onFailure: (() -> Unit)?

    constructor(ref: Ref.IntRef, onFailure: (() -> Unit)?, template: Template, onSuccess: ((Any?) -> Unit)?) : super(2) {
        this.caseIndex = 0
        this.state = ref
        this.onFailure = onFailure
        this.data = template
        this.onSuccess = onSuccess
    }

    /**
     * Used for cases 1 and 2. For case 1, data must be a CoroutineScope and extra a Template; for
     * case 2, data must be the file ByteArray and extra a CoroutineScope. Otherwise the casts in
     * handleResponse throw ClassCastException.
     */
    constructor(onFailure: (() -> Unit)?, data: Any?, extra: Any?, onSuccess: ((Any?) -> Unit)?, index: Int) : super(2) {
        this.caseIndex = index
        this.onFailure = onFailure
        this.state = data
        this.data = extra
        this.onSuccess = onSuccess
    }

    fun handleResponse(response: Any): Boolean {
        when (this.caseIndex) {
            0 -> {
                // Polling step counter
                (state as Ref.IntRef).element++
                val detail = response as GenerationDetail
                // An error field ends the flow: failure runs and false is returned before the
                // image count is looked at.
                if (detail.error != null) {
                    onFailure?.invoke()
                    return false
                }
                val size = detail.generations.generatedImages.size
                val numImages = (data as Template).numImages
                // A null numImages never matches, so such a template always yields true. For
                // example, numImages 4 with 3 images returns true; with 4 images, onSuccess gets
                // the image list and false is returned.
                return if (numImages != null && size == numImages) {
                    onSuccess?.invoke(detail.generations.generatedImages)
                    false
                } else {
                    true
                }
            }
            1 -> {
                val generation = response as Generation
                if (generation.error != null) {
                    onFailure?.invoke()
                    return false
                }
                // The counter for the new case-0 instance starts at 1 and goes up by one for each
                // detail reply it handles.
                val ref = Ref.IntRef()
                ref.element = 1
                val builder = HttpSource.Builder()
                builder.scope = state as CoroutineScope
                builder.url = "https://cloud.leonardo.ai/api/rest/v1/generations/" + generation.sdGenerationJob.generationId
                builder.setMethod("GET")
                builder.timeoutMillis = 2000L
                builder.defaultSerializer = DefaultSerializer
                builder.responseType = GenerationDetail::class.java
                // The detail reply goes to a case-0 instance that shares the same template and
                // callbacks, so onSuccess finally receives the generated image list.
                builder.responseConverter = GenerationFlowCallback(ref, onFailure, data as Template, onSuccess)
                builder.errorConverter = ErrorLogger(onFailure, 0)
                builder.build().execute()
                return false
            }
            else -> {
                val image = response as UploadImage
                if (image.error != null) {
                    onFailure?.invoke()
                    return false
                }
                val id = image.uploadInitImage.id
                val fields = ArrayList<FormField>()
                // The fields value is one string. Its first and last characters are cut off, each
                // comma-separated pair is split on the colon, and one character is stripped from
                // each end of key and value before trimming. For example, {"k":"v","p":"q"} yields
                // FormField(k, v) and FormField(p, q).
                val fieldStr = image.uploadInitImage.fields.substring(1, image.uploadInitImage.fields.length - 1)
                for (part in fieldStr.trim().split(",")) {
                    val keyValue = part.split(":")
                    val name = keyValue[0].let { it.substring(1, it.length - 1) }.trim()
                    val value = keyValue[1].let { it.substring(1, it.length - 1) }.trim()
                    fields.add(FormField(name, value))
                }
                // The file bytes are added last, after all returned fields.
                fields.add(FormField("file", state as ByteArray))
                val builder = HttpSource.Builder()
                builder.scope = data as CoroutineScope
                builder.url = image.uploadInitImage.url
                builder.skipDefaultHeaders = true
                builder.setMethod("POST")
                // A random UUID becomes the multipart boundary, so each upload gets a fresh one.
                val boundary = UUID.randomUUID().toString().encodeUtf8()
                val partList = ArrayList<Part>()
                if (MultipartBody.FORM.type != "multipart") {
                    throw IllegalArgumentException("multipart != ${MultipartBody.FORM}")
                }
                for (field in fields) {
                    val value = field.value
                    val fieldName = field.name
                    // Strings become plain form fields, a File becomes a part carrying its name
                    // and the field's type, a ByteArray becomes a part typed by the field's type,
                    // and any other value is dropped without error.
                    val part = when (value) {
                        is String -> Part.createFormData(fieldName, null, value.toRequestBody(null))
                        is File -> Part.createFormData(fieldName, value.name, value.asRequestBody(field.type))
                        is ByteArray -> {
                            Part.createFormData(fieldName, null, value.toRequestBody(field.type, 0, value.size))
                        }
                        else -> null
                    }
                    part?.let { partList.add(it) }
                }
                if (partList.isEmpty()) {
                    throw IllegalStateException("Multipart body must have at least one part.")
                }
                builder.requestBody = MultipartBody.Builder(boundary.utf8()).setType(MultipartBody.FORM).apply { partList.forEach { addPart(it) } }.build()
                // Only the status code of the upload reply is used; ImageIdCallback reports
                // success with the id read above.
                builder.responseConverter = ImageIdCallback(id, onSuccess, onFailure)
                builder.errorConverter = ErrorLogger(onFailure, 2)
                builder.build().execute()
                return false
            }
        }
    }

    /**
     * The status code is ignored; only the parsed body is dispatched by case.
     */
    override fun invoke(code: Int, response: Any): Boolean {
        return handleResponse(response)
    }
}
