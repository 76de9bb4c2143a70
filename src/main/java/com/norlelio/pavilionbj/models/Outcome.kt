/*
 * Models a result as either Success or Failure; because the class is sealed, a when over both
 * cases needs no else branch.
 */
package com.norlelio.pavilionbj.models

sealed class Outcome {
    data class Success(
        val message: String? = null
    ) : Outcome()

    data class Failure(
        val title: String? = null,
        val message: String? = null,
        val responseCode: Int? = null,
        val errorCode: Int? = null
    ) : Outcome()

    val isSuccess: Boolean
        get() = this is Success

    fun isFailure(): Boolean {
        return this is Failure
    }
}
