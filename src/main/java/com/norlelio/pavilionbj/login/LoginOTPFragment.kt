package com.norlelio.pavilionbj.login

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentLoginOtpBinding
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.navigation.parentDialog
import com.norlelio.pavilionbj.tools.isResumed
import com.norlelio.pavilionbj.tools.logScreenView
import com.norlelio.pavilionbj.tools.showSimpleAlert
import com.norlelio.pavilionbj.tools.showSimpleToast
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Login step where the user enters the six-digit OTP. An OTP is requested when the fragment is
 * first created. A valid code then runs registration and login in turn.
 */
class LoginOTPFragment : Fragment() {

    // reference to the fragment binding
    lateinit var binding: FragmentLoginOtpBinding

    // the ViewModelFactory of the Fragment
    private lateinit var factory: LoginOTPViewModelFactory

    // the ViewModel of the Fragment
    private lateinit var viewModel: LoginOTPViewModel

    // phone number
    var phoneNumber: String? = null

    /**
     * The fragment instance outlives its view. onCreateView runs again when the view is rebuilt,
     * so this flag keeps the first OTP request and counter to one run per instance.
     */
    private val isCreated = AtomicBoolean()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged in onCreate, so the screen view is recorded once per instance rather than once
        // per view rebuild.
        logScreenView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // get the LoginOTPArgs from the arguments
        val args = LoginOTPArgs(requireArguments())

        // set the viewModelFactory
        factory = LoginOTPViewModelFactory(args)

        // set the viewModel
        viewModel = ViewModelProvider(this, factory).get(LoginOTPViewModel::class.java)

        // inflate the layout of the fragment
        binding = FragmentLoginOtpBinding.inflate(inflater, container, false)

        // set the viewModel of the binding
        binding.viewModel = viewModel

        // set the lifecycleOwner of the binding
        binding.lifecycleOwner = viewLifecycleOwner

        // hide the logo
        binding.iToolbar.ivLogo.visibility = View.GONE

        // getOTP() on first creation of the fragment
        if (isCreated.compareAndSet(false, true)) {

            // request an OTP
            viewModel.getOTP { }

            // start the counter
            startCounter()

        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*
        ==================================================================================================
        >> OBSERVE OTPs
        ==================================================================================================
        */
        viewModel.otp.observe(viewLifecycleOwner) { otp ->

            // Each slot shows the digit at its position and the later slots are cleared, so
            // empty input clears all six and a pasted code fills them at once. A length above 6
            // leaves the slots unchanged; only exactly six characters enable the button below.
            if (otp.length <= 6) {
                listOf(viewModel.otp1, viewModel.otp2, viewModel.otp3, viewModel.otp4, viewModel.otp5, viewModel.otp6)
                    .forEachIndexed { index, slot -> slot.value = otp.getOrNull(index)?.toString() }
            }

            // enable/disable the button
            binding.btnContinue.isEnabled = otp.length == 6

        }

        /*
        ==================================================================================================
        >> CONFIGURE TOOLBAR
        ==================================================================================================
        */
        // back button pressed
        binding.iToolbar.toolbar.setNavigationOnClickListener {
            // return to the previous fragment
            findController?.popFragment()
        }

        /*
        ==================================================================================================
        >> RESEND BUTTON
        ==================================================================================================
        */
        binding.tvResend.setOnClickListener {

            // message containing the user's phone number
            val message = getString(R.string.otp_message, viewModel.phoneNumber)

            // make a new OTP request
            viewModel.getOTP { outcome ->

                if (outcome is Outcome.Success) {

                    // The response can arrive after the fragment has left the resumed state. In
                    // that case the alert is skipped and nothing else is done.
                    if (!isResumed(lifecycle)) return@getOTP

                    this@LoginOTPFragment.showSimpleAlert(getString(R.string.otp), message)

                } else if (outcome is Outcome.Failure) {

                    // Failures that arrive while the fragment is not resumed are dropped without
                    // any message.
                    if (!isResumed(lifecycle)) return@getOTP

                    // error code 5
                    when (outcome.errorCode) {
                        // Only error code 5 is shown to the user; other failure codes show
                        // nothing. The wait time is the text after "AFTER", trimmed and
                        // lowercased. For example, "TRY AGAIN AFTER 5 MINUTES" gives "5 minutes".
                        // If "AFTER" is absent, the whole message is used. A null message gives
                        // "---".
                        5 -> {
                            // retrieve the time string
                            val date =
                                outcome.message?.substringAfter("AFTER")?.lowercase()?.trim()
                                    ?: "---"

                            // get the message to be displayed
                            val message = resources.getString(R.string.otp_error_message, date)

                            this@LoginOTPFragment.showSimpleAlert(getString(R.string.otp), message)

                        }
                    }

                }

            }

            // start the counter
            startCounter()

        }
        // END RESEND BUTTON // ******************************************************************************************

        /*
        ==================================================================================================
        >> CONTINUE BUTTON
        ==================================================================================================
        */
        binding.btnContinue.setOnClickListener {

            // activate the loading animation
            binding.btnContinue.setLoading(true)

            // validate the OTP
            viewModel.validateOTP { outcome ->

                // success
                if (outcome is Outcome.Success) {

                    // ** proceed to register the user
                    registerAPI()

                }
                // failure
                else if (outcome is Outcome.Failure) {

                    // if the fragment is not resumed ignore all actions
                    if (!isResumed(lifecycle)) return@validateOTP

                    // stop the loading animation
                    binding.btnContinue.setLoading(false)

                    // show alert
                    this@LoginOTPFragment.showSimpleAlert(getString(R.string.otp), outcome.message ?: "")

                }

            }

        }
        // END CONTINUE BUTTON // ******************************************************************************************

    }

    // - - - - - - - - - - - - - - - - - - - - -
    // set of actions required to register the user
    // - - - - - - - - - - - - - - - - - - - - -
    fun registerAPI() {

        // register user
        viewModel.registerUser { outcome ->

            // success registering the user
            if (outcome is Outcome.Success) {

                // login the user
                viewModel.loginUser { result ->

                    // stop the loading animation
                    binding.btnContinue.setLoading(false)

                    // success
                    if (result is Outcome.Success) {

                        // if the fragment is not resumed ignore all actions
                        if (!isResumed(lifecycle)) return@loginUser

                        // The loading animation stayed on from the continue click through
                        // registration and login. It is stopped just above, before this branch.
                        this@LoginOTPFragment.showSimpleAlert(R.string.sign_up, R.string.sign_up_success, false) {

                            // dismiss the dialog
                            findController?.parentDialog?.dismiss()

                        }

                    }
                    // failure
                    else if (result is Outcome.Failure) {

                        // The toast is shown without the resumed check that the success branch
                        // uses.
                        showSimpleToast(result.message)

                    }
                }

            }
            // failure registering the user
            else if (outcome is Outcome.Failure) {

                // stop the loading animation
                binding.btnContinue.setLoading(false)

                // A registration failure ends the flow here, and login is never attempted.
                showSimpleToast(outcome.message)

            }
        }
    }
    // END REGISTER USER // ******************************************************************************************


    // - - - - - - - - - - - - - - - - - - - - -
    // start the resend button timer
    // - - - - - - - - - - - - - - - - - - - - -
    private fun startCounter() {

        // disable the resend button
        binding.tvResend.isEnabled = false

        // start the timer
        object : CountDownTimer(15000, 1000) {
            /**
             * Integer division truncates the remaining time. For example, 14999 ms shows "Wait 14
             * seconds". The plural "s" appears only above 1, so 1 and 0 read "second".
             */
            override fun onTick(millisUntilFinished: Long) {
                val sec = millisUntilFinished / 1000
                binding.tvResend.text =
                    "Wait $sec second${if (sec > 1L) "s" else ""} to resend."
            }

            /**
             * Runs 15 s after start. It restores the resend label and re-enables the button that
             * startCounter disabled.
             */
            override fun onFinish() {
                binding.tvResend.setText(R.string.resend)
                binding.tvResend.isEnabled = true
            }
        }.start()

    }
    // END START THE COUNTER // ******************************************************************************************


}
