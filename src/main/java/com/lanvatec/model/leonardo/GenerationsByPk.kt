package com.lanvatec.model.leonardo

import com.google.gson.annotations.SerializedName

/**
 * Response model for one generation record. Only generatedImages and generationElements carry an
 * explicit serialized name via SerializedName; every other property is matched by its own name. Fields
 * typed Any accept whatever JSON value arrives, including null, without further typing.
 */
data class GenerationsByPk(
    val createdAt: String,
    val fantasyAvatar: Any,
    @SerializedName("generated_images")
    val generatedImages: List<GeneratedImage>,
    @SerializedName("generation_elements")
    val generationElements: List<Any>,
    val guidanceScale: Int,
    val id: String,
    val imageHeight: Int,
    val imageToVideo: Any,
    val imageWidth: Int,
    val inferenceSteps: Int,
    val initStrength: Double,
    val modelId: String,
    val motion: Any,
    val motionModel: Any,
    val motionStrength: Any,
    val negativePrompt: String,
    val photoReal: Boolean,
    val photoRealStrength: Any,
    val presetStyle: Any,
    val prompt: String,
    val promptMagic: Boolean,
    val promptMagicStrength: Any,
    val promptMagicVersion: String,
    val `public`: Boolean,
    val scheduler: String,
    val sdVersion: String,
    val seed: Int,
    val status: String
)
