/*
 * Shows one voucher's detail screen and sets up its action button according to the voucher kind in
 * the fragment arguments. onCreateView builds the arguments, the view model (through its factory)
 * and the binding, so these lateinit fields must be set before onViewCreated adds the observers
 * and click listeners that read them. LiveData for the voucher and for similar vouchers controls
 * the terms button and the similar-voucher list. The collect button checks login, member status
 * and kind, then either collects a reward through the view model, pushes a redeem screen for
 * wallet vouchers, or opens the login dialog. Screens are opened by pushing fragments through the
 * find controller.
 */
package com.norlelio.pavilionbj.offer

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentVoucherDetailBinding
import com.norlelio.pavilionbj.directory.ShopDetailArgs
import com.norlelio.pavilionbj.directory.ShopDetailFragment
import com.norlelio.pavilionbj.general.WebViewArgs
import com.norlelio.pavilionbj.general.WebViewFragment
import com.norlelio.pavilionbj.login.LoginPhoneFragment
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.TABS
import com.norlelio.pavilionbj.models.TabSwitch
import com.norlelio.pavilionbj.models.VoucherKind
import com.norlelio.pavilionbj.account.ProfileEditFragment
import com.norlelio.pavilionbj.navigation.getDialog
import com.norlelio.pavilionbj.navigation.getFindController
import com.norlelio.pavilionbj.navigation.launchDialog
import com.norlelio.pavilionbj.navigation.switchTab
import com.norlelio.pavilionbj.services.SharedPreferences
import com.norlelio.pavilionbj.tools.HorizontalSpacingItemDecoration
import com.norlelio.pavilionbj.tools.isResumed
import com.norlelio.pavilionbj.tools.logScreenView
import com.norlelio.pavilionbj.tools.showAccountInactiveAlert
import com.norlelio.pavilionbj.tools.showCancellableAlert
import com.norlelio.pavilionbj.tools.showSimpleAlert
import com.norlelio.pavilionbj.tools.showSimpleToast
import com.norlelio.pavilionbj.wallet.RedeemArgs
import com.norlelio.pavilionbj.wallet.RedeemFragment

class VoucherDetailFragment : Fragment() {
    private lateinit var factory: VoucherDetailViewModelFactory
    private lateinit var viewModel: VoucherDetailViewModel
    private lateinit var args: VoucherDetailArgs
    lateinit var binding: FragmentVoucherDetailBinding
    private val similarVoucherAdapter = SimilarVoucherRecyclerAdapter()
    /**
     * The dialog is created once, when the fragment is constructed, and is reused by every collect
     * tap made while logged out.
     */
    private val loginDialog = LoginPhoneFragment().getDialog(true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if the fragment was created without a bundle, and the args are
        // rebuilt each time the view is created.
        args = VoucherDetailArgs(requireArguments())
        factory = VoucherDetailViewModelFactory(args)
        // A provider scoped to this fragment returns the existing view model when the view is
        // recreated, so the factory, and the args it holds, only matter when no instance exists
        // yet.
        viewModel = ViewModelProvider(this, factory)[VoucherDetailViewModel::class.java]

        binding = FragmentVoucherDetailBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Using the view lifecycle makes the binding's LiveData expressions stop updating once the
        // view is destroyed, even while the fragment itself still lives.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.iSimilarVoucher.rvItem.adapter = similarVoucherAdapter
        binding.iSimilarVoucher.rvItem.addItemDecoration(HorizontalSpacingItemDecoration(8f))

        // A transparent background lets the web view's text show over the layout's own background.
        binding.wvText.setBackgroundColor(Color.TRANSPARENT)

        // DEAL relabels the title and hides the button, REWARD and WALLET show it with different
        // titles, and any other kind hides it; the click handler below acts only for REWARD and
        // WALLET.
        when (args.kind) {
            VoucherKind.DEAL -> {
                binding.tvTitleLabel.text = getString(R.string.deal)
                binding.btnCollect.visibility = View.GONE
            }
            VoucherKind.REWARD -> {
                binding.btnCollect.visibility = View.VISIBLE
                binding.btnCollect.setTitle(R.string.collect_voucher)
            }
            VoucherKind.WALLET -> {
                binding.btnCollect.visibility = View.VISIBLE
                binding.btnCollect.setTitle(R.string.redeem_voucher)
            }
            else -> {
                binding.btnCollect.visibility = View.GONE
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iToolbar.toolbar.setNavigationOnClickListener {
            getFindController(this)?.popFragment()
        }
        // The terms click listener is replaced on every emission, so it always uses the most
        // recent voucher.
        viewModel.voucher.observe(viewLifecycleOwner) { voucher ->
            binding.btnTerms.visibility =
                if (voucher?.termHTML.isNullOrEmpty()) View.GONE else View.VISIBLE

            // The button is only visible when termHTML is neither null nor empty.
            binding.btnTerms.setOnClickListener {
                val fragment = WebViewFragment()
                fragment.arguments =
                    WebViewArgs(
                        voucher?.termHTML!!,
                        false,
                        getString(R.string.terms_and_conditions)
                    ).toBundle()
                getFindController(this)?.pushFragment(fragment)
            }
        }
        viewModel.similarVouchers.observe(viewLifecycleOwner) {
            // Similar vouchers are never shown for wallet vouchers
            binding.iSimilarVoucher.clParent.visibility =
                if (args.kind == VoucherKind.WALLET || it.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The list is submitted even when the section is hidden, so the adapter stays in step
            // with the view model.
            similarVoucherAdapter.submitList(it)
        }

        binding.btnCollect.setOnClickListener {
            // Comparing with true treats a null login state as logged out.
            if (SharedPreferences.isLoggedIn == true) {
                // A null inactive flag falls through to the normal flow, so it is treated like an
                // active member.
                if (viewModel.isMemberInactive == true) {
                    showAccountInactiveAlert()
                } else {
                    when (args.kind) {
                        VoucherKind.REWARD -> {
                            // With an incomplete profile, nothing is collected; confirming the
                            // alert switches to TAB5 with a ProfileEditFragment.
                            if (viewModel.isProfileComplete()) {
                                // Loading is turned on before the asynchronous call and turned off
                                // first thing in the callback, whatever the outcome.
                                binding.btnCollect.setLoading(true)
                                viewModel.collectVoucher {
                                    binding.btnCollect.setLoading(false)
                                    when (it) {
                                        is Outcome.Success -> {
                                            // The success alert is shown only while the fragment
                                            // is resumed, because the callback can arrive after
                                            // the user has left; failures show a toast without
                                            // this check.
                                            if (isResumed(lifecycle)) {
                                                showSimpleAlert(
                                                    getString(R.string.collect_voucher),
                                                    getString(R.string.find_voucher_in_wallet)
                                                )
                                            }
                                        }
                                        is Outcome.Failure -> {
                                            showSimpleToast(it.message, Toast.LENGTH_SHORT)
                                        }
                                        else -> {}
                                    }
                                }
                            } else {
                                showCancellableAlert(
                                    R.string.complete_profile,
                                    R.string.complete_profile_to_collect_voucher,
                                    R.string.ok
                                ) {
                                    switchTab(TabSwitch(TABS.TAB5, true, null, ProfileEditFragment()))
                                }
                            }
                        }
                        VoucherKind.WALLET -> {
                            val fragment = RedeemFragment()
                            // The redeem screen is given the voucher number held by the view
                            // model, not the code from this screen's arguments.
                            fragment.arguments = RedeemArgs(viewModel.voucherNo).toBundle()
                            getFindController(this)?.pushFragment(fragment)
                        }
                        else -> {}
                    }
                }
            } else {
                launchDialog(this, loginDialog)
            }

        }

        binding.tvOutlet.setOnClickListener {
            val fragment = ShopDetailFragment()
            // Tapping the outlet does nothing until a voucher with a retailer id has loaded; the
            // fragment is created either way but is only pushed when an id exists.
            viewModel.voucher.value?.retailer?.id?.let {
                fragment.arguments = ShopDetailArgs(it).toBundle()
                getFindController(this)?.pushFragment(fragment)
            }
        }

        // A tapped similar voucher opens a new instance of this same screen with that voucher's
        // code and kind, so detail screens can stack on top of each other.
        similarVoucherAdapter.setOnItemClickListener = {
            val fragment = VoucherDetailFragment()
            fragment.arguments = VoucherDetailArgs(it.code, it.kind).toBundle()
            getFindController(this)?.pushFragment(fragment)

        }
    }
}
