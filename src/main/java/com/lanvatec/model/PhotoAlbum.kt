/*
 * Photo album record; number, fullPath and selected stay mutable, defaulting to null and false.
 */
package com.lanvatec.model

import entity.IdEntity

data class PhotoAlbum(
    override val id: Long,
    val name: String,
    var number: Int,
    var fullPath: String? = null,
    var selected: Boolean = false,
) : IdEntity(id)
