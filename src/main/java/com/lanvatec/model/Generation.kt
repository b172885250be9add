package com.lanvatec.model

import com.google.gson.annotations.SerializedName as if__2

/**
 * initImageId is read from the "init_image_id" key; realPath has no renamed key.
 */
data class Generation(
    @if__2("init_image_id") val initImageId: String,
    val realPath: String
)
