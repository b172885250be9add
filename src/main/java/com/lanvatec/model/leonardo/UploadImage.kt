/*
 * Holds nullable code, error and path strings alongside a non-nullable UploadInitImage.
 */
package com.lanvatec.model.leonardo

data class UploadImage(
    val code: String?,
    val error: String?,
    val path: String?,
    val uploadInitImage: UploadInitImage
)
