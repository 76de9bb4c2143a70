/*
 * Pairs a possibly null Card with a success flag.
 */
package com.norlelio.pavilionbj.models

data class CardResult(var result: Card?, var success: Boolean)
