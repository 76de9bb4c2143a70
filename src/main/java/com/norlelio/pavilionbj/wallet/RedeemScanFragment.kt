/*
 * Runs the promo-code redeem screen, where the user either types a code or scans one with a pushed
 * QR scanner. A typed code lives in the view model's code LiveData. Watching that LiveData enables
 * the submit button, and submit asks the view model to redeem and then resets the field. A scanned
 * code is not redeemed here: it goes to the listener set through setOnCodeListener, and the
 * scanner is popped.
 */
package com.norlelio.pavilionbj.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentRedeemScanBinding
import com.norlelio.pavilionbj.general.ScanQRFragment
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.isResumed
import com.norlelio.pavilionbj.tools.showSimpleAlert
import com.norlelio.pavilionbj.tools.showSimpleToast

class RedeemScanFragment : Fragment() {
    private lateinit var binding: FragmentRedeemScanBinding
    private lateinit var viewModel: RedeemScanViewModel
    /**
     * Set through setOnCodeListener; when null, a scanned code is silently dropped.
     */
    var setOnItemClickListener: ((code: String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, and must exist before the binding gets it so the layout can
        // bind to code.
        viewModel = ViewModelProvider(this).get(RedeemScanViewModel::class.java)
        binding = FragmentRedeemScanBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iToolbar.toolbar.setNavigationOnClickListener {
            findController?.popFragment()
        }

        // Swaps the scan card for the manual-entry group; nothing here swaps them back.
        binding.tvEnterCode.setOnClickListener {
            binding.cvScanQr.visibility = View.GONE
            binding.vgEnterCode.visibility = View.VISIBLE
        }

        binding.cvScanQr.setOnClickListener {
            val fragment = ScanQRFragment()
            // Forwards the scan to the listener, then pops the scanner off the stack.
            fragment.setOnQRCodeListener { code ->
                setOnItemClickListener?.let {
                    it.invoke(code)
                }
                findController?.popFragment()
            }
            findController?.pushFragment(fragment)
        }

        // Submit is enabled only for a non-empty code, so the initial "" or a reset leaves it
        // disabled.
        viewModel.code.observe(viewLifecycleOwner, { code ->
            binding.btnSubmit.isEnabled = !code.isNullOrEmpty()
        })

        binding.btnSubmit.setOnClickListener {
            performRedeem()
        }
    }

    fun setOnCodeListener(itemClick: ((code: String) -> Unit)? = null) {
        setOnItemClickListener = itemClick
    }

    private fun performRedeem() {
        binding.btnSubmit.setLoading(true)
        viewModel.redeemPromoCode { outcome ->
            viewModel.code.value = ""
            binding.btnSubmit.setLoading(false)
            if (outcome is Outcome.Success) {
                // The success alert shows only while resumed; otherwise success passes silently
                // and the screen stays.
                if (isResumed(lifecycle)) {
                    showSimpleAlert(
                        getString(R.string.collect_voucher),
                        getString(R.string.find_voucher_in_wallet),
                    ) {
                        findController?.popFragment()
                    }
                }
            } else if (outcome is Outcome.Failure) {
                // Failures show their message as a short toast; any other outcome shows nothing.
                showSimpleToast(outcome.message, Toast.LENGTH_SHORT)
            }
        }
    }
}
