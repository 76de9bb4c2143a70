/*
 * Models a supplementary member read by Moshi and derives display values from its fields.
 */
package com.norlelio.pavilionbj.models

import com.squareup.moshi.Json
import java.util.Calendar
import java.util.Date

data class SupplementaryMember(
	var cardNo: String?,
	var primaryCardNo: String,
	var name: String,
	@Json(name = "gender") var genderCode: String,
	var dob: Date,
	var membershipStatusCode: String?
) {

	val displayDate: Date
		get() {
			val utcDate = dob
			val utcCal = Calendar.getInstance()
			utcCal.time = utcDate
			// Gives a new Date 30 minutes after dob, leaving dob unchanged.
			utcCal.add(Calendar.MINUTE, 30)
			return utcCal.time
		}

	val isMale: Boolean
		get() = genderCode == "M"

	/**
	 * A null status gives false; case is ignored, so "ACTIVE" counts as valid.
	 */
	val isValid: Boolean
		get() = membershipStatusCode?.lowercase() == "active"
}
