/*
 * Generation detail response; its generations field is read from generations_by_pk, while code,
 * error and path stay nullable.
 */
package com.lanvatec.model.leonardo

import com.google.gson.annotations.SerializedName

data class GenerationDetail(
    val code: String?,
    val error: String?,
    val path: String?,
    @SerializedName("generations_by_pk")
    val generations: GenerationsByPk
)
