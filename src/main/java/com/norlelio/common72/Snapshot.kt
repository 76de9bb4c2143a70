package com.norlelio.common72

import android.util.Log

/**
 * Records API errors and the signed-in user for diagnostics, in the app's log.
 */
object Snapshot {

    private const val TAG = "Snapshot"

    fun apiError(
        code: Int,
        params: Any?,
        body: Any?,
        message: String?,
        funcName: String,
        source: String
    ) {
        Log.e(TAG, "$source.$funcName: $code ${message ?: "-"} params=$params body=$body")
    }

    /**
     * The mobile number arrives masked; the token is logged masked too.
     */
    fun login(maskedMobile: String, token: String) {
        Log.i(TAG, "login: $maskedMobile token=${token.maskAll()}")
    }

    fun logout() {
        Log.i(TAG, "logout")
    }
}
