/*
 * Holds a success flag and a nullable Authenticate result, both of which stay mutable after
 * construction.
 */
package com.norlelio.pavilionbj.models

data class LoginResult(
    var result: Authenticate?,
    var success: Boolean
)
