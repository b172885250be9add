package com.lanvatec.model.leonardo

/**
 * The presigned upload the init-image request answers: the image id, the form fields (a JSON string), the key
 * and the upload URL.
 */
data class UploadInitImage(
    val id: String,
    val fields: String,
    val key: String?,
    val url: String
)
