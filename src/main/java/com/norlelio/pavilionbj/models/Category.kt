/*
 * Serializable category record, where a null parent marks a top-level category.
 */
package com.norlelio.pavilionbj.models

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    val id: String,
    val name: String?,
    val parent: Parent?,
    val active:Boolean?
)
{
    val isParent: Boolean get() = parent == null
}
