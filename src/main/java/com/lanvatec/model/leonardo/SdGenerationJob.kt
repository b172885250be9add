/*
 * Holds a generation id and its integer API credit cost.
 */
package com.lanvatec.model.leonardo

data class SdGenerationJob(
val apiCreditCost: Int,
val generationId: String
)
