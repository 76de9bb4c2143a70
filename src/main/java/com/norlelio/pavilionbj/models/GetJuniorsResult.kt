/*
 * Holds a nullable GetJuniorsItems result alongside a mutable success flag.
 */
package com.norlelio.pavilionbj.models

data class GetJuniorsResult (var result: GetJuniorsItems?, var success: Boolean)
