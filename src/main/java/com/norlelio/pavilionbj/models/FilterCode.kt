package com.norlelio.pavilionbj.models

/**
 * One choice in the directory's category filter, built from a Category: id is the category id,
 * name the label item_filter_code shows. Serializable because the selection travels in a Bundle
 * through DirectoryFilterArgs.
 */
data class FilterCode(
    val id: String,
    val name: String?
) : java.io.Serializable
