/*
 * Error response carrying a code, error text and path, each as a String.
 */
package com.lanvatec.model.leonardo

data class Error(
    val code: String,
    val error: String,
    val path: String
)
