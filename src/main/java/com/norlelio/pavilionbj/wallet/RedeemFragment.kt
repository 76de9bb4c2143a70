/*
 * Runs the voucher redeem screen: it builds a view model from the fragment arguments and binds it
 * to the layout. A code arrives in one of two ways: a scanned QR code is written into the view
 * model and redeemed at once, or the user opens the manual entry area and presses submit. Both
 * paths go through performRedeem, which pushes a success screen or shows a toast. onCreateView
 * must set up the binding and view model before onViewCreated uses them.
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
import com.norlelio.pavilionbj.databinding.FragmentRedeemBinding
import com.norlelio.pavilionbj.general.ScanQRFragment
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.getStringSafely
import com.norlelio.pavilionbj.tools.isResumed
import com.norlelio.pavilionbj.tools.logScreenView
import com.norlelio.pavilionbj.tools.showSimpleToast

class RedeemFragment : Fragment() {

    private lateinit var binding: FragmentRedeemBinding

    private lateinit var factory: RedeemViewModelFactory
    lateinit var viewModel: RedeemViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws if the fragment was created without a bundle, so callers must
        // attach one.
        val args = RedeemArgs(requireArguments())

        factory = RedeemViewModelFactory(args)
        viewModel = ViewModelProvider(this, factory).get(RedeemViewModel::class.java)

        binding = FragmentRedeemBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@RedeemFragment.viewModel
            // Bound views follow the view model only while this view exists, not for the
            // fragment's longer lifetime.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            with(iToolbar.toolbar) {
                setNavigationOnClickListener {
                    findController?.popFragment()
                }
            }

            tvEnterCode.setOnClickListener {
                // This swaps the scan card for the manual entry area, and nothing here switches it
                // back.
                cvScanQr.visibility = View.GONE
                vgEnterCode.visibility = View.VISIBLE
            }

            cvScanQr.setOnClickListener {
                val scanQr = ScanQRFragment().apply {
                    setOnQRCodeListener {
                        this@RedeemFragment.viewModel.code.value = it
                        performRedeem()
                    }
                }
                findController?.pushFragment(scanQr)
            }

            this@RedeemFragment.viewModel.code.observe(viewLifecycleOwner) {
                // The submit button stays disabled while the code is null or empty; the QR path
                // calls performRedeem directly and does not depend on this button.
                btnSubmit.isEnabled = !it.isNullOrEmpty()
            }

        }
        binding.btnSubmit.setOnClickListener {
            performRedeem()
        }
    }

    fun performRedeem() {
        binding.btnSubmit.setLoading(true)
        viewModel.redeemVoucher {
            binding.btnSubmit.setLoading(false)
            if (it is Outcome.Success) {
                // The result may arrive after the user has left the screen, so navigation happens
                // only while resumed.
                if (lifecycle.isResumed()) {
                    val voucher = viewModel.voucher.value
                    // Missing voucher fields fall back to "-", so the success screen always
                    // receives both values.
                    findController?.pushFragment(
                        RedeemSuccessFragment().apply {
                            arguments = RedeemSuccessArgs(
                                voucherNo= voucher?.code ?: "-",
                                voucherName= voucher?.title ?: "-"
                            ).toBundle()
                        }, "RedeemSuccessFragment"
                    )
                }
            } else if (it is Outcome.Failure) {
                // A failure with no message shows the generic invalid-code text instead.
                showSimpleToast(it.message ?: getStringSafely(R.string.invalid_code), Toast.LENGTH_SHORT)
            }
        }
    }

}
