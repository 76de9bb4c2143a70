/*
 * Pairs an optional RegisterInfo with the response's success flag.
 */
package com.norlelio.pavilionbj.models

data class RegisterResult(var result: RegisterInfo?,
                          var success: Boolean)
