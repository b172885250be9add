/*
 * Holds a generation's init image id, read from the JSON key init_image_id, plus realPath.
 */
package com.lanvatec.model

import com.google.gson.annotations.SerializedName

data class Generation(
    @SerializedName("init_image_id") val initImageId: String,
    val realPath: String
)
