/*
 * Moshi maps the JSON key memberProfile onto the member property.
 */
package com.norlelio.pavilionbj.models

import com.squareup.moshi.Json

data class RegisterInfo(
        @Json(name = "memberProfile") var member: Member?
)
