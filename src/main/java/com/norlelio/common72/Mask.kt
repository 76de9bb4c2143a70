package com.norlelio.common72

private const val MASK = '*'

/**
 * Replaces every character, e.g. "secret" becomes "******".
 */
fun String.maskAll(): String = MASK.toString().repeat(length)

/**
 * Replaces the last n characters, e.g. "60123456789".maskLast(1) becomes "6012345678*".
 */
fun String.maskLast(n: Int): String {
    val count = n.coerceIn(0, length)
    return take(length - count) + MASK.toString().repeat(count)
}
