/*
 * A modal dialog that makes the user agree to the terms before going on. The accept button is
 * enabled only while the switch is on. Pressing it asks the view model to record acceptance, shows
 * a loading state until the result arrives, then dismisses the dialog and shows a toast on
 * failure. The close button asks for confirmation first; once confirmed, it sets the repository
 * flag, logs out and dismisses. The isLoading field is shared by both handlers, so close does
 * nothing while an acceptance request is running.
 */
package com.norlelio.pavilionbj

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norlelio.pavilionbj.databinding.DialogTermsAndConditionsBinding
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.tools.launchURL
import com.norlelio.pavilionbj.tools.logScreenView
import com.norlelio.pavilionbj.tools.showCancellableAlert
import com.norlelio.pavilionbj.tools.showSimpleToast

class TermsAndConditionsDialog : DialogFragment() {
    /**
     * Mirrors the switch state; updateUI copies it into the accept button's enabled flag.
     */
    private var termsAgreeBool = false
    lateinit var binding: DialogTermsAndConditionsBinding
    lateinit var viewModel: TermsAndConditionsDialogViewModel
    /**
     * True from the accept tap until its callback runs; the close handler reads it.
     */
    private var isLoading = false

    /**
     * Optional caller hook; onDestroy runs it on every destruction of this fragment, not only
     * after a button dismisses it.
     */
    var setOnDestroyListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this)[TermsAndConditionsDialogViewModel::class.java]

        dialog?.window?.setDimAmount(0.85f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // With both off, the back press and outside taps cannot close the dialog, so it leaves
        // only through accept or a confirmed close.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        binding = DialogTermsAndConditionsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        binding.tvPrivacyTerms.paint.isUnderlineText = true
        binding.tvLoyaltyProgramme.paint.isUnderlineText = true

        // Starts disabled to match termsAgreeBool being false; only the switch listener turns it
        // on.
        binding.btnAccept.isEnabled = false

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.switchTerms.setOnCheckedChangeListener { _, isChecked ->
            termsAgreeBool = isChecked
            updateUI()
        }

        binding.tvPrivacyTerms.setOnClickListener {
            launchURL(this, "https://shop.example/privacy-policy")
        }

        binding.tvLoyaltyProgramme.setOnClickListener {
            launchURL(this, "https://shop.example/assets/pdf/privileges-terms.pdf")
        }

        binding.btnAccept.setOnClickListener {
                isLoading = true
                binding.btnAccept.setLoading(true)
                // The dialog is dismissed on both outcomes, so a failed request shows its message
                // but does not keep the dialog open for a retry.
                viewModel.acceptTermsAndCondition { outcome ->
                    isLoading = false
                    binding.btnAccept.setLoading(false)

                    dialog?.dismiss()

                    when (outcome) { // Received response from API
                        is Outcome.Success -> {
                        }
                        is Outcome.Failure -> {
                            showSimpleToast(outcome.message)
                        }
                    }
                }
        }

        binding.btnClose.setOnClickListener {
            // Taps are ignored while an acceptance request is in flight.
            if (!isLoading) {
                showCancellableAlert(
                    R.string.confirmation,
                    R.string.terms_and_conditions_dismiss_description,
                    R.string.confirm,
                    R.string.cancel
                ) {
                    // Runs only after the user confirms the alert; the flag is set before logout
                    // and dismissal.
                    DataRepository.isCheckingTermsAndCondition.value = true
                    viewModel.logout()

                    dialog?.dismiss()
                }
            }
        }
    }

    private fun updateUI() {
        binding.btnAccept.isEnabled = termsAgreeBool
    }

    override fun onDestroy() {
        super.onDestroy()
        // Invoked only if a caller assigned it; otherwise destruction has no extra effect.
        setOnDestroyListener?.let {
            it()
        }
    }
}
