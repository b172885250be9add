package com.lanvatec.model.leonardo

import com.google.gson.annotations.SerializedName as if__2

/**
 * GenerationDetail reads generations from "generations_by_pk"; code, error and path may be null.
 */
data class GenerationDetail(
    val code: String?,
    val error: String?,
    val path: String?,
    @if__2("generations_by_pk")
    val generations: GenerationsByPk
)
