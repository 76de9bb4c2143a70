/*
 * Carries sign-up details to the OTP screen, built either from individual values or from a Bundle
 * through fromBundle.
 */
package com.norlelio.pavilionbj.login

import android.os.Bundle
import com.norlelio.pavilionbj.navigation.BaseArgs
import java.util.Date
import kotlin.properties.Delegates

class LoginOTPArgs : BaseArgs {
    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phoneNumber: String
    lateinit var name: String
    lateinit var surname: String
    lateinit var email: String
    var genderCode: String? = null
    var nationalityCode: String? = null
    var visitTypeCode: String? = null
    lateinit var password: String
    var dob: Date? = null
    /**
     * A Boolean cannot be lateinit, so notNull gives the same behaviour: reading before assignment
     * throws IllegalStateException.
     */
    var isLocal by Delegates.notNull<Boolean>()

    constructor(
        phoneNumber: String,
        name: String,
        surname: String,
        email: String,
        genderCode: String?,
        nationalityCode: String?,
        visitTypeCode: String?,
        password: String,
        dob: Date?,
        isLocal: Boolean
    ) {
        this.phoneNumber = phoneNumber
        this.name = name
        this.surname = surname
        this.email = email
        this.genderCode = genderCode
        this.nationalityCode = nationalityCode
        this.visitTypeCode = visitTypeCode
        this.password = password
        this.dob = dob
        this.isLocal = isLocal
    }

    /**
     * Fields are set only by fromBundle; any it leaves unset throw when first read.
     */
    constructor(bundle: Bundle) { fromBundle(bundle) }
}
