/*
 * Collects a new member's sign-up details, checks each field as it changes, and enables the
 * sign-up button only when the required checks pass. Text fields set per-field flags through
 * TextWatchers. Phone, date of birth and gender are observed as LiveData on the view model, which
 * is bound to the layout. Each change calls updateUI to recompute the button state. Nationality,
 * visit type and gender pickers push a SystemCodeFragment whose item callback writes the chosen
 * key back to the view model. On tap, checkAccount runs; success hands the collected values to
 * LoginOTPFragment, and failure shows an alert or a toast.
 */
package com.norlelio.pavilionbj.login

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.account.SystemCodeArgs
import com.norlelio.pavilionbj.account.SystemCodeFragment
import com.norlelio.pavilionbj.databinding.FragmentLoginRegistrationBinding
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.containsLowerCase
import com.norlelio.pavilionbj.tools.containsNumber
import com.norlelio.pavilionbj.tools.containsUpperCase
import com.norlelio.pavilionbj.tools.formatNumberE164
import com.norlelio.pavilionbj.tools.formatNumberRFC3966
import com.norlelio.pavilionbj.tools.getDrawable
import com.norlelio.pavilionbj.tools.isEmailValid
import com.norlelio.pavilionbj.tools.isNumberValid
import com.norlelio.pavilionbj.tools.isResumed
import com.norlelio.pavilionbj.tools.logScreenView
import com.norlelio.pavilionbj.tools.networkCountryIso
import com.norlelio.pavilionbj.tools.phoneNumber
import com.norlelio.pavilionbj.tools.showSimpleAlert
import com.norlelio.pavilionbj.tools.showSimpleDatePicker
import com.norlelio.pavilionbj.tools.showSimpleToast
import java.util.Calendar

class LoginRegistrationFragment : Fragment() {
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is shared by the binding and
     * every listener below; set in onCreateView, which must run before onViewCreated touches it.
     */
    private lateinit var viewModel: LoginRegistrationViewModel
    private lateinit var binding: FragmentLoginRegistrationBinding
    /**
     * Both backgrounds are loaded in onCreateView and stay null until then; each field's watcher
     * swaps between them depending on its own flag.
     */
    private var defaultBg: Drawable? = null
    private var errorBg: Drawable? = null

    /**
     * Stays false until the phone field parses to a number. The last parsed value is what
     * LoginOTPArgs receives as isLocal.
     */
    private var isLocal = false
    /**
     * Each flag records whether one input currently passes its check and starts false; updateUI
     * reads them to enable or disable the sign-up button.
     */
    private var nameBool = false
    private var surnameBool = false
    private var emailBool = false
    private var phoneBool = false
    private var passBool = false
    private var confirmPassBool = false
    private var termsAgreeBool = false
    private var genderBool = false
    private var dobBool = false
    private var nationalityBool = false
    private var visitTypeBool = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not each time the view is recreated.
        logScreenView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        viewModel = ViewModelProvider(this)[LoginRegistrationViewModel::class.java]
        binding = FragmentLoginRegistrationBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Binding to the view lifecycle stops bound LiveData from updating views after the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Set default hint for phone number
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        // The example number for the network country is formatted in RFC 3966, the same form the
        // phone observer rewrites the field into, so the hint shows the format the user will see.
        val phoneNumber =
            phoneNumberUtil.getExampleNumber(networkCountryIso)
        val hintString: Spannable = SpannableString(phoneNumber.formatNumberRFC3966())
        // A scale of 1 spans the whole hint at the field's normal text size.
        hintString.setSpan(
            RelativeSizeSpan(1f),
            0,
            hintString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        binding.etPhoneNumber.hint = hintString

        binding.iToolbar.ivLogo.visibility = View.GONE
        defaultBg = getDrawable(R.drawable.et_bg)
        errorBg = getDrawable(R.drawable.et_red_bg)

        // Every flag is still false here, so the button starts disabled.
        updateUI()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iToolbar.toolbar.setNavigationOnClickListener { findController?.popFragment() }

        // Terms & conditions
        binding.tvTermsDescription1.movementMethod = LinkMovementMethod.getInstance()
        val description =
            "I have read, understood, and agreed to the " +
                    "<a href=\"https://lakeside-mall.example/privacy-policy\">Privacy Policy</a>" +
                    " &amp; " +
                    "<a href=\"https://lakeside-mall.example/assets/pdf/Lakeside-Privileges-Terms-Conditions.pdf\">Lakeside Privileges Loyalty Programme</a>" +
                    "."
        // Legacy mode turns the anchors into clickable spans and the &amp; entity into a literal
        // ampersand.
        binding.tvTermsDescription1.text = Html.fromHtml(
            description,
            Html.FROM_HTML_MODE_LEGACY
        )

        // Parses the raw text with the network country as default region; phoneNumber returns null
        // when it cannot parse, which skips formatting but still runs the validity check below.
        viewModel.phoneNumber.observe(viewLifecycleOwner) {
            // Retrieve phone number
            val phonePair =
                it.phoneNumber(networkCountryIso)

            phonePair?.let { pair ->
                viewModel.updatedNumber =
                    pair.formatNumberE164()

                val rfcNumber =
                    pair.formatNumberRFC3966()

                // A text already in RFC 3966 form is left alone, so the cursor stays put and no
                // further text change is raised for an unchanged number.
                if (it != rfcNumber) {
                    binding.etPhoneNumber
                        .setText(rfcNumber)

                    // setText places the cursor at the start, so it is moved to the end to let
                    // typing continue.
                    binding.etPhoneNumber.setSelection(binding.etPhoneNumber.text?.length ?: 0)

                }

                // Only a parsed country code of 60 counts as local; local numbers hide the
                // nationality and visit type fields.
                isLocal = pair.countryCode == 60

                binding.etNationality.visibility =
                    if (isLocal) View.GONE
                    else View.VISIBLE

                binding.etVisitType.visibility =
                    if (isLocal) View.GONE
                    else View.VISIBLE

                // Clearing both codes stops a choice made while the number was non-local from
                // being sent after it becomes local.
                if (isLocal) {
                    viewModel.visitTypeCode.value = null
                    viewModel.nationalityCode.value = null
                }
            }

            // Check for validity
            phoneBool =
                it.isNumberValid(networkCountryIso)
            updateUI()
        }

        // Name
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Trimming makes a whitespace-only name count as empty, e.g. "  " gives false and
                // the red background.
                nameBool = s!!.trim().isNotEmpty()
                binding.etName.background =
                    if (nameBool) defaultBg
                    else errorBg
                updateUI()
            }
        })

        // Surname
        binding.etSurname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                surnameBool = s!!.trim().isNotEmpty()
                binding.etSurname.background =
                    if (surnameBool) defaultBg
                    else errorBg
                updateUI()
            }
        })

        // Email
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The email is trimmed before checking, matching the trimmed value sent on
                // success.
                emailBool = s!!.trim().isEmailValid()
                binding.etEmail.background =
                    if (emailBool) defaultBg
                    else errorBg
                updateUI()
            }
        })

        // Nationality & Visit Type
        binding.etNationality.setOnClickListener {
            // A new picker is built per tap; its item callback ignores the second argument and
            // keeps only the selected key.
            val selectFragment = SystemCodeFragment()

            // Nationality code type
            val args = SystemCodeArgs(
                6
            )
            selectFragment.arguments = args.toBundle()
            selectFragment.onItemClick { systemCode, _ ->
                viewModel.nationalityCode.value = systemCode.key
            }

            findController?.pushFragment(selectFragment)
        }

        binding.etVisitType.setOnClickListener {
            val selectFragment = SystemCodeFragment()

            // Visit type code type
            val args = SystemCodeArgs(
                12
            )
            selectFragment.arguments = args.toBundle()
            selectFragment.onItemClick { systemCode, _ ->
                viewModel.visitTypeCode.value = systemCode.key
            }

            findController?.pushFragment(selectFragment)
        }

        // Gender and DOB
        viewModel.dateOfBirth.observe(viewLifecycleOwner) {
            // Any non-null date passes; the age limit is enforced by the picker, not here.
            dobBool = it != null
            updateUI()
        }

        viewModel.genderCode.observe(viewLifecycleOwner) {
            // An empty code counts as unset, the same as null.
            genderBool = !it.isNullOrEmpty()
            updateUI()

        }

        // Date of birth
        binding.etDate.setOnClickListener {
            // Reopens the picker on the previously chosen date, or with no preselection when none
            // is set.
            val default = viewModel.dateOfBirth.value?.let { dob ->
                Calendar.getInstance().apply { time = dob }
            }

            // Latest selectable date: 18 years ago
            val minDate = Calendar.getInstance().apply {
                add(Calendar.YEAR, -18)
            }

            // Selectable dates are limited to the cutoff and earlier, and the calendar opens on
            // the cutoff's month, e.g. today minus 18 years.
            showSimpleDatePicker(
                default?.time,
                maxDate = DateValidatorPointBackward.before(minDate.timeInMillis),
                selectedMonth = minDate.time
            ) {
                viewModel.dateOfBirth.value = it
            }
        }

        // Gender
        binding.etGender.setOnClickListener {
            val selectFragment = SystemCodeFragment()

            // Gender code type
            val args = SystemCodeArgs(
                9
            )
            selectFragment.arguments = args.toBundle()
            selectFragment.onItemClick { systemCode, _ ->
                viewModel.genderCode.value = systemCode.key
            }

            findController?.pushFragment(selectFragment)
        }

        // Password
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Asserts a non-null Editable; the checks below then read s directly.
                s!!
                // Needs at least 8 characters with an uppercase letter, a lowercase letter and a
                // digit. "abcDEF12" passes; "Abc123" fails on length; "abcdefgh1" fails for
                // lacking an uppercase letter.
                passBool =
                    s.length >= 8 && s.containsUpperCase() && s.containsLowerCase() && s.containsNumber()

                // The class check is reported before length, so "abc" shows the character-class
                // message, and a password meeting both rules shows an empty message.
                binding.tvNewError.text =
                    if (s.containsUpperCase() && s.containsLowerCase() && s.containsNumber()) {
                        if (s.length < 8) "Minimum 8 characters required"
                        else ""
                    } else {
                        "At least one character must be a number, lowercase, or uppercase"
                    }

                binding.tvNewError.visibility =
                    if (passBool) View.GONE
                    else View.VISIBLE

                binding.etPassword.background =
                    if (passBool) defaultBg
                    else errorBg

                // The match is rechecked here because editing the password after the confirmation
                // was typed must flag a mismatch; otherwise confirmPassBool would keep an old
                // true. Two empty fields compare equal.
                confirmPassBool =
                    binding.etConfirmPassword.text.toString() == s.toString()

                binding.tvConfirmError.visibility =
                    if (confirmPassBool) View.GONE
                    else View.VISIBLE

                binding.etConfirmPassword.background =
                    if (confirmPassBool) defaultBg
                    else errorBg
                updateUI()
            }
        })

        // Confirm new password
        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Mirrors the password watcher's check from the other side, so whichever field
                // changes last decides the flag.
                confirmPassBool =
                    binding.etPassword.text.toString() == s.toString()

                binding.tvConfirmError.visibility =
                    if (confirmPassBool) View.GONE
                    else View.VISIBLE

                binding.etConfirmPassword.background =
                    if (confirmPassBool) defaultBg
                    else errorBg
                updateUI()
            }
        })

        // Agree to the T&C switch
        binding.switchAgree.setOnCheckedChangeListener { _, isChecked ->
            termsAgreeBool = isChecked
            // Unchecking the switch disables the button again immediately.
            updateUI()
        }

        // Sign up button
        binding.btnSignUp.setOnClickListener {
            // The button stays in its loading state until the checkAccount callback resets it,
            // whatever the outcome.
            binding.btnSignUp.setLoading(true)

            viewModel.checkAccount {
                binding.btnSignUp.setLoading(false)

                when (it) {
                    is Outcome.Success -> {
                        // Push LoginOTPFragment
                        if (lifecycle.isResumed) {
                            // Navigation happens only while the fragment is resumed, so a result
                            // arriving after the user has left does not push a screen.
                            findController?.pushFragment(
                                LoginOTPFragment().apply {
                                    // Gender, nationality, visit type and date of birth may pass
                                    // as null. The other values throw here if unset when the check
                                    // succeeds. Name, surname and email are sent trimmed, as
                                    // their checks read them.
                                    arguments = LoginOTPArgs(
                                        phoneNumber = viewModel.updatedNumber!!,
                                        name = viewModel.name.value!!.trim(),
                                        surname = viewModel.surname.value!!.trim(),
                                        email = viewModel.email.value!!.trim(),
                                        genderCode = viewModel.genderCode.value,
                                        nationalityCode = viewModel.nationalityCode.value,
                                        visitTypeCode = viewModel.visitTypeCode.value,
                                        password = viewModel.password.value!!,
                                        dob = viewModel.dateOfBirth.value,
                                        isLocal = isLocal,
                                    ).toBundle()
                                }
                            )
                        }
                    }
                    is Outcome.Failure -> {
                        // Error code 11004 shows an alert with the mobile_number_registered
                        // message; any other code shows the outcome's message as a toast.
                        when (it.errorCode) {
                            11004 -> {
                                showSimpleAlert(
                                    R.string.sign_up,
                                    R.string.mobile_number_registered
                                )
                            }
                            else -> {
                                showSimpleToast(it.message)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun updateUI() {
        // Recomputed after every field change, so the button follows the latest state of all nine
        // flags and re-disables as soon as any one fails.
        binding.btnSignUp.isEnabled =
            nameBool &&
                    surnameBool &&
                    emailBool &&
                    phoneBool &&
                    passBool &&
                    confirmPassBool &&
                    termsAgreeBool &&
                    dobBool &&
                    genderBool
    }
}
