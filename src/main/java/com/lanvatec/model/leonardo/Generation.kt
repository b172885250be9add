/*
 * Generation response wrapping an sdGenerationJob, with nullable code, error and path fields.
 */
package com.lanvatec.model.leonardo

data class Generation(
    val code: String?,
    val error: String?,
    val path: String?,
    val sdGenerationJob: SdGenerationJob
)
