/*
 * Immutable photo record whose id is also passed to the IdEntity constructor.
 */
package com.lanvatec.model

import entity.IdEntity

data class Photo (
    override val id: Long,
    val name: String,
    val fullPath: String,
    val albumName: String,
    val type: String,
) : IdEntity(id)
