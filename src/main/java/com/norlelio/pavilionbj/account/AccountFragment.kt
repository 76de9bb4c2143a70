/*
 * Shows the member's account screen, with a membership card image, a benefits link and buttons
 * that push other screens through findController. onCreateView loads the profile and then the card
 * through AccountViewModel. onViewCreated wires pull-to-refresh and the buttons. It also observes
 * the view model's card LiveData to pick the card image and benefits page and to show or hide the
 * junior entry. The binding is set in onCreateView and is used by every later callback, so that
 * method must run first.
 */
package com.norlelio.pavilionbj.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentAccountBinding
import com.norlelio.pavilionbj.general.WebViewArgs
import com.norlelio.pavilionbj.general.WebViewFragment
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.logScreenView
import com.norlelio.pavilionbj.tools.margin
import com.norlelio.pavilionbj.tools.showAccountInactiveAlert
import com.norlelio.pavilionbj.tools.toDp
import java.util.concurrent.atomic.AtomicBoolean

class AccountFragment : Fragment() {

    private lateinit var viewModel: AccountViewModel

    lateinit var binding: FragmentAccountBinding
    /**
     * Stays with the fragment instance across view re-creation, so compareAndSet returns true only
     * on the first onCreateView and a view rebuilt later starts without the spinner.
     */
    private val isCreated = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Posting defers the read until after layout, when the card's height is known; e.g. a
        // height that toDp turns into 200 gives topMargin 100 and a top margin of 116 on llBg.
        binding.cvDetails.post {
            val topMargin = binding.cvDetails.height.toDp() / 2
            binding.llBg.margin(top = topMargin + 16)
        }

        // Show the refresh indicator only on the first creation
        binding.srLayout.isRefreshing = isCreated.compareAndSet(false, true)

        // The card is fetched only after the profile succeeds, and the refresh indicator is
        // cleared from the card callback, or at once when the profile fails.
        viewModel.getProfile { result ->
            if (result.isSuccess) {
                viewModel.getCard { binding.srLayout.isRefreshing = false }
            } else {
                binding.srLayout.isRefreshing = false
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On a manual refresh both requests start together rather than card after profile, and
        // whichever callback arrives first clears the indicator.
        binding.srLayout.setOnRefreshListener {
            viewModel.getProfile { binding.srLayout.isRefreshing = false }
            viewModel.getCard { binding.srLayout.isRefreshing = false }
        }

        val cvQr = binding.cvQr
        cvQr.setOnClickListener {
            findController?.pushFragment(ProfileQRCodeFragment())
        }

        val cardLive = viewModel.card
        // The when branches are tested in order, so the first true flag wins; e.g. a card that is
        // both pre-member and diamond shows the pre-member image.
        cardLive.observe(viewLifecycleOwner, { card ->
            val cardImage: Any = when {
                card?.isPreMember == true -> R.drawable.im_card_premember
                card?.isJunior == true -> R.drawable.im_card_junior
                card?.isLifeStyle == true -> R.drawable.im_card_lifestyle
                card?.isDiamond == true -> R.drawable.im_card_diamond
                card?.isPriority == true -> R.drawable.im_card_priority
                card?.isLuxe == true -> R.drawable.im_card_luxe
                card?.isTourist == true -> R.drawable.im_card_tourist
                else -> ""
            }

            // A null card, or a card with no matching flag, passes the empty string to Glide
            // instead of a drawable id.
            Glide.with(this).load(cardImage).into(binding.ivCard)
            binding.btnBenefits.setOnClickListener {
                // There is no junior branch here, so a junior card, like a null card or one with
                // no flag, gives null and the button click does nothing.
                val benefitUrl = when {
                    card?.isPreMember == true -> "https://static-data.example/mall/benefit_premember.html"
                    card?.isLifeStyle == true -> "https://static-data.example/mall/benefit_lifestyle.html"
                    card?.isDiamond == true -> "https://static-data.example/mall/benefit_diamond.html"
                    card?.isPriority == true -> "https://static-data.example/mall/benefit_priority.html"
                    card?.isLuxe == true -> "https://static-data.example/mall/benefit_luxe.html"
                    card?.isTourist == true -> "https://static-data.example/mall/benefit_tourist.html"
                    else -> null
                }

                if (benefitUrl != null) {
                    val fragment = WebViewFragment()
                    fragment.arguments = WebViewArgs(benefitUrl, true).toBundle()
                    findController?.pushFragment(fragment)
                }
            }

            // Pre-member and tourist cards hide both the junior button and its label, using
            // INVISIBLE so that they keep their layout space.
            val isPavilionJuniorDisabled = card?.isPreMember == true || card?.isTourist == true
            binding.btnPavilionJunior.visibility = if (isPavilionJuniorDisabled) View.INVISIBLE else View.VISIBLE
            binding.tvPavilionJunior.visibility = if (isPavilionJuniorDisabled) View.INVISIBLE else View.VISIBLE

        })

        binding.btnPavilionJunior.setOnClickListener {
            findController?.pushFragment(JuniorFragment())
        }

        binding.btnProfile.setOnClickListener {
            findController?.pushFragment(ProfileFragment())
        }

        binding.btnSpend.setOnClickListener {
            // Only an explicit true blocks the scan; a null inactivity state is treated as active
            // and opens the spend scan screen.
            if (viewModel.isMemberInactive == true) {
                showAccountInactiveAlert()
            } else {
                findController?.pushFragment(ScanReceiptFragment().apply {
                    arguments = ScanReceiptArgs(ScanReceipt.SPEND).toBundle()
                })
            }
        }
        binding.btnHistory.setOnClickListener {
            findController?.pushFragment(ReceiptHistoryFragment())
        }
    }
}
