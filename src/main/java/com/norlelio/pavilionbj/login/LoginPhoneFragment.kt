/*
 * Login screen that takes a phone number and password, reformats the number as it is typed and
 * enables the verify button once both inputs pass their checks. The view model's phoneNumber
 * LiveData drives the phone flag and the text watcher drives the password flag, and updateUI
 * combines the two. Verify calls login and dismisses the parent dialog on success. The
 * forgot-password link checks the account first, then tries an email reset and falls back to SMS.
 */
package com.norlelio.pavilionbj.login

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentLoginPhoneBinding
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.navigation.parentDialog
import com.norlelio.pavilionbj.tools.formatNumberE164
import com.norlelio.pavilionbj.tools.formatNumberRFC3966
import com.norlelio.pavilionbj.tools.networkCountryIso
import com.norlelio.pavilionbj.tools.isNumberValid
import com.norlelio.pavilionbj.tools.isResumed
import com.norlelio.pavilionbj.tools.logScreenView
import com.norlelio.pavilionbj.tools.phoneNumber
import com.norlelio.pavilionbj.tools.showSimpleAlert
import com.norlelio.pavilionbj.tools.showSimpleToast

class LoginPhoneFragment : Fragment() {
    /**
     * Assigned in onCreateView, so touching it before the view exists throws.
     */
    lateinit var binding: FragmentLoginPhoneBinding
    /**
     * Set by the password watcher and read only through updateUI.
     */
    private var passBool = false
    /**
     * Set by the phoneNumber observer and also gates the forgot-password flow.
     */
    private var phoneBool = false
    private lateinit var viewModel: LoginPhoneViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the view model and its state outlive configuration changes.
        viewModel = ViewModelProvider(this).get(LoginPhoneViewModel::class.java)
        binding = FragmentLoginPhoneBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // A sample mobile number for the network country becomes the field hint.
        val exampleNumber = PhoneNumberUtil.getInstance().getExampleNumberForType(
            networkCountryIso,
            PhoneNumberUtil.PhoneNumberType.MOBILE
        )
        val formEx = exampleNumber.formatNumberRFC3966()
        val spannable = SpannableString(formEx)
        spannable.setSpan(RelativeSizeSpan(1f), 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.etPhoneNumber.hint = spannable

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iToolbar.toolbar.setNavigationOnClickListener {
            findController?.popFragment()
        }

        // The network country is the default region when parsing. On success the E.164 form goes
        // to updatedNumber and the field shows the RFC3966 form. The text is replaced only when it
        // differs, so the rewrite is not repeated once the text matches.
        viewModel.phoneNumber.observe(viewLifecycleOwner) {
            val num = it.phoneNumber(networkCountryIso)
            if (num != null) {
                viewModel.updatedNumber = num.formatNumberE164()
                val let = num.formatNumberRFC3966()
                if (it != let) {
                    binding.etPhoneNumber.run {
                        setText(let)
                        // Puts the cursor at the end after the text is replaced. An empty field
                        // falls back to position 0.
                        setSelection(text?.length ?: 0)
                    }
                }
            }

            // Validity is checked even when parsing failed, so an unparseable number clears the
            // flag.
            phoneBool = it.isNumberValid(networkCountryIso)
            updateUI()
        }

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // Eight or more characters count as a password. Seven characters keep verify
                // disabled.
                passBool = p0!!.length >= 8
                updateUI()
            }
        })

        binding.btnVerify.setOnClickListener {
            // The loading state stays on until the login callback arrives, whatever the outcome.
            binding.btnVerify.setLoading(true)
            viewModel.login {
                binding.btnVerify.setLoading(false)
                if (it is Outcome.Success) {
                    // The dialog is dismissed only if the fragment is still resumed when the
                    // result arrives.
                    if (lifecycle.isResumed()) findController?.run {
                        parentDialog?.dismiss()
                    }
                } else if (it is Outcome.Failure) {
                    showSimpleToast(it.message, Toast.LENGTH_SHORT)
                }
            }
        }

        binding.llSignUp.setOnClickListener { findController?.pushFragment(LoginRegistrationFragment()) }
        binding.tvForgetPassword.run {
            setOnClickListener {
                // A valid number is required before any account check. Otherwise an invalid-number
                // alert is shown.
                if (phoneBool) {
                    binding.pbLoading.visibility = View.VISIBLE
                    binding.tvForgetPassword.visibility = View.GONE

                    viewModel.checkAccount {
                        // A Success from checkAccount means the number is not registered. A
                        // Failure with code 11004 means the account exists, so the reset proceeds
                        // with the spinner still visible until resetPassword hides it.
                        if (it is Outcome.Success) {
                            showSimpleAlert(R.string.reset_password, R.string.mobile_number_not_registered)
                            binding.pbLoading.visibility = View.GONE
                            binding.tvForgetPassword.visibility = View.VISIBLE
                        } else if (it is Outcome.Failure) {
                            if (it.errorCode == 11004) {
                                resetPassword()
                            } else {
                                binding.pbLoading.visibility = View.GONE
                                binding.tvForgetPassword.visibility = View.VISIBLE
                            }
                        }
                    }
                } else {
                    showSimpleAlert(R.string.invalid_number, R.string.invalid_number_message)
                }
            }
        }
    }

    /**
     * Tries an email reset first and hides the spinner on its first result. A Failure with
     * errorCode 0 falls back to an SMS reset, and any other code shows the failure alert.
     */
    fun resetPassword() {
        viewModel.sendResetEmail {
            binding.pbLoading.visibility = View.GONE
            binding.tvForgetPassword.visibility = View.VISIBLE

            if (it is Outcome.Success) {
                showSimpleAlert(R.string.reset_password, R.string.reset_password_message_email)
            } else if (it is Outcome.Failure) {
                if (it.errorCode == 0) {
                    viewModel.sendResetSMS {
                        if (it is Outcome.Success) {
                            showSimpleAlert(R.string.reset_password, R.string.reset_password_message_phone)
                        } else if (it is Outcome.Failure) {
                            showSimpleAlert(R.string.reset_password, R.string.unable_to_send_reset_email)
                        }
                    }
                } else {
                    showSimpleAlert(R.string.reset_password, R.string.unable_to_send_reset_email)
                }
            }
        }
    }

    private fun updateUI() {
        // The infix and on Booleans evaluates both sides but gives the same result as &&.
        binding.btnVerify.isEnabled = phoneBool and passBool
    }
}
