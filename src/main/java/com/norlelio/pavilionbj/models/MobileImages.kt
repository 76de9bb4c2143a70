/*
 * Wraps a list of image URL strings in a Serializable data class.
 */
package com.norlelio.pavilionbj.models

data class MobileImages (
    var urls: List<String>
) : java.io.Serializable
