/*
 * Maps the access_token, expires_in and token_type JSON fields through Moshi.
 */
package com.norlelio.pavilionbj.models

import com.squareup.moshi.Json

data class TokenResult(
	@Json(name = "access_token") var accessToken: String,
	@Json(name = "expires_in")  var expiresIn: Int,
	@Json(name ="token_type")var tokenType: String
)
