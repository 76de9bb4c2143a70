/*
 * Shows one receipt's details and images and lets the user resubmit it. onCreateView builds the
 * view model through a factory from the fragment's arguments, binds it to the layout, and starts
 * loading the receipt, toasting the message of a failed load. onViewCreated then feeds the images
 * into the adapter and the receipt into the resubmit button's enabled state, so it relies on the
 * lateinit fields that onCreateView sets first. Resubmit pushes a scan screen, and the back arrow
 * pops this one.
 */
package com.norlelio.pavilionbj.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.norlelio.pavilionbj.databinding.FragmentReceiptDetailBinding
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.logScreenView
import com.norlelio.pavilionbj.tools.showSimpleToast

class ReceiptDetailFragment: Fragment() {

    private lateinit var factory: ReceiptDetailViewModelFactory
    private lateinit var viewModel: ReceiptDetailViewModel
    private lateinit var binding: FragmentReceiptDetailBinding
    private val imageAdapter = ReceiptDetailImageRecyclerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if the fragment was pushed without a Bundle, so callers must
        // pass the receipt arguments.
        factory = ReceiptDetailViewModelFactory(ReceiptDetailArgs(requireArguments()))
        viewModel = ViewModelProvider(this, factory).get(ReceiptDetailViewModel::class.java)

        binding = FragmentReceiptDetailBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The view's lifecycle is used rather than the fragment's, so bound LiveData stops
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.rvImages.adapter = imageAdapter

        // This runs each time the view is recreated, and only a Failure outcome is handled here.
        viewModel.getReceipt {
            if (it is Outcome.Failure) {
                showSimpleToast(it.message, 0)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iToolbar.toolbar.setNavigationOnClickListener { findController?.popFragment() }

        viewModel.images.observe(viewLifecycleOwner) {
            // submitList diffs the new list against the shown one using ImageDiffCallback.
            imageAdapter.submitList(it)
        }

        viewModel.receipt.observe(viewLifecycleOwner) {
            // The button stays disabled while the receipt is null.
            binding.btnResubmit.isEnabled = it?.isResubmitEnabled ?: false
        }
        // Resubmit opens the spend receipt scanner prefilled with this receipt's data
        binding.btnResubmit.setOnClickListener {
            ScanReceiptFragment().also {
                with (it) {
                    // The date must be loaded before the click or the !! throws. A missing amount
                    // becomes 0, and a missing location becomes an empty string.
                    // Inside with(it) a bare viewModel is the scan screen's.
                    arguments = ScanReceiptArgs(
                        type = ScanReceipt.SPEND,
                        date = this@ReceiptDetailFragment.viewModel.date.value!!,
                        amount = this@ReceiptDetailFragment.viewModel.receipt.value?.declaredAmount ?: 0f,
                        shop = this@ReceiptDetailFragment.viewModel.receipt.value?.receiptDetails?.firstOrNull()?.location ?: "",
                        isResubmission = true
                    ).toBundle()
                }
                // If no controller is found, the scan screen is built but never shown.
                findController?.pushFragment(it)
            }
        }
    }
}
