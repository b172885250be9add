/*
 * One generated image; only url is non-nullable, and the variation list is read from the JSON key
 * generated_image_variation_generics.
 */
package com.lanvatec.model.leonardo

import com.google.gson.annotations.SerializedName

data class GeneratedImage(
    @SerializedName("generated_image_variation_generics")
    val generatedImageVariationGenerics: List<Any>?,
    val id: String?,
    val likeCount: Int?,
    val motionMP4URL: Any?,
    val nsfw: Boolean?,
    val url: String
)
