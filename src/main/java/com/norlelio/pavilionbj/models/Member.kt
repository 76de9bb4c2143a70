/*
 * Holds a member profile that Moshi reads and writes by the JSON names given, with code fields
 * turned into display text through the DataRepository lookup maps. The TnC version and visit type
 * have no fields of their own: their JSON-ignored accessors read and write named entries in
 * dynamicFieldList through setOrAddDynamicField. currentTnCVersion is copied from those entries
 * once, when the object is built.
 */
package com.norlelio.pavilionbj.models

import com.norlelio.pavilionbj.services.DataRepository
import com.squareup.moshi.Json
import java.util.Calendar
import java.util.Date

data class Member (
    @Json(name = "mobileNo") var mobileNo: String,
    @Json(name = "name") var name: String,
    @Json(name = "surname") var surname: String,
    @Json(name = "email") var email: String,
    @Json(name = "dob") var dob: Date?,
    @Json(name = "gender") var genderCode: String,
    @Json(name = "nationality") var nationalityCode: String,
    @Json(name = "interestGroupLists") var interestGroupList: List<InterestGroup>? = null,
    @Json(name = "dynamicFieldLists") var dynamicFieldList: List<DynamicValue>? = null
) {
    var currentTnCVersion: String

    /**
     * Snapshot taken once at construction from the TnCVersion field, keeping the text before the
     * first "|": "3|x" gives "3", and a missing field gives "". Later assignments to tncVersion
     * do not update it.
     */
    init {
        // Keep only the part of the stored value before the first "|"
        currentTnCVersion = tncVersion?.split("|")?.firstOrNull() ?: ""
    }

    val dobDate: Date?
        get() = dob?.let{
            val c = Calendar.getInstance()
            c.time = it
            // Each read returns a new Date 30 minutes after dob, leaving dob unchanged: 00:00
            // becomes 00:30.
            c.add(Calendar.MINUTE, 30)
            c.time
        }
    val gender: String?
        get() = DataRepository.genders.value?.get(genderCode)?.value
    val nationality: String?
        get() = DataRepository.nationalities.value?.get(nationalityCode)?.value

    @Json(ignore = true)
    var tncVersion: String?
        get() = dynamicFieldList?.firstOrNull { it.name == "TnCVersion" }?.value
        set(value) {
            // Assigning null stores an empty string and keeps the entry.
            setOrAddDynamicField("TnCVersion", value ?: "")
        }

    @Json(ignore = true)
    var visitTypeCode: String?
        get() = dynamicFieldList?.firstOrNull { it.name == "TypeOfVisit" }?.value
        set(value) {
            setOrAddDynamicField("TypeOfVisit", value ?: "")
        }
    val visitType: String?
        get() = DataRepository.typesOfVisit.value?.get(visitTypeCode)?.value

    /**
     * Changes the first entry with this name in place, so other holders of that DynamicValue see
     * the change. When there is no such entry, replaces the list with a copy that has the new
     * entry added.
     */
    private fun setOrAddDynamicField(key: String, value: String) {
        if (dynamicFieldList != null) {
            val existing = dynamicFieldList!!.firstOrNull { it.name == key }
            if (existing != null) {
                existing.value = value
            } else {
                dynamicFieldList = dynamicFieldList!!.toMutableList().apply {
                    add(DynamicValue(key, value))
                }
            }
        } else {
            // Starts an empty list so the one recursive call takes the append branch.
            dynamicFieldList = listOf<DynamicValue>()
            setOrAddDynamicField(key, value)
        }
    }
}
