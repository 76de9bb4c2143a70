/*
 * Lists the member's juniors and controls whether another can be added. On the first creation the
 * fragment fetches the list, and pull-to-refresh fetches it again. Observed list changes and fetch
 * results each set one flag. The add button is enabled only when both flags are true, so either
 * event can change it.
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
import com.norlelio.pavilionbj.databinding.FragmentPavilionJuniorBinding
import com.norlelio.pavilionbj.general.WebViewArgs
import com.norlelio.pavilionbj.general.WebViewFragment
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.VerticalSpacingItemDecoration
import com.norlelio.pavilionbj.tools.logScreenView
import com.norlelio.pavilionbj.tools.showAccountInactiveAlert

import java.util.concurrent.atomic.AtomicBoolean

class JuniorFragment : Fragment() {

    private lateinit var binding: FragmentPavilionJuniorBinding
    private lateinit var viewModel: JuniorViewModel
    private val adapter = JuniorRecyclerAdapter()
    /**
     * This guards the automatic first fetch so that it happens once per fragment instance, even
     * when the view is created again on return from the back stack.
     */
    private var isCreated = AtomicBoolean(false)

    private var isAPISuccess: Boolean = false
    private var isEnabled: Boolean = false // true - could add more junior

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        viewModel= ViewModelProvider(this)[JuniorViewModel::class.java]
        binding = FragmentPavilionJuniorBinding.inflate(inflater, container, false)
        binding.rvJuniors.adapter = adapter
        binding.rvJuniors.addItemDecoration(VerticalSpacingItemDecoration(8f))

        // This applies the flags kept from before the view was recreated, until the observer and
        // fetch callback update them.
        updateUI()
        Glide.with(binding.ivCard).load(R.drawable.im_card_junior).into(binding.ivCard)

        if (isCreated.compareAndSet(false,true)) {
            binding.srLayout.isRefreshing = true
            getJuniors()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iToolbar.toolbar.setNavigationOnClickListener {
            findController?.popFragment()
        }
        binding.srLayout.setOnRefreshListener {
            getJuniors()
        }
        viewModel.juniors.observe(viewLifecycleOwner) {
            // Only valid juniors count toward the limit. For example, four valid and two invalid
            // entries give a count of 4, which is below 5, so adding stays possible. A null list
            // gives false.
            isEnabled = it?.filter { m -> m.isValid }?.count()?.let { count -> count < 5 } ?: false
            adapter.submitList(it)
            updateUI()
        }
        adapter.setOnItemClickListener {
            // Entries without a card number cannot be opened, so clicking them does nothing.
            it.cardNo?.let { card ->
                val fragment = JuniorDetailsFragment().apply {
                    arguments = JuniorDetailsArgs(card).toBundle()
                }
                findController?.pushFragment(fragment)
            }
        }
        binding.btnAdd.setOnClickListener {
            // An inactive member gets an alert instead of the add screen. The add screen is opened
            // without arguments, which means no card number.
            if (viewModel.isMemberInactive == true) {
                showAccountInactiveAlert()
            } else {
                findController?.pushFragment(JuniorDetailsFragment())
            }
        }
        binding.ibBenefit.setOnClickListener {
            val fragment = WebViewFragment().apply {
                arguments= WebViewArgs("https://static.content.example/site/benefit_junior.html", true).toBundle()
            }
            findController?.pushFragment(fragment)
        }
    }

    private fun getJuniors() {
        viewModel.getJuniors {
            // This runs for success and failure alike, so the refresh spinner always stops. A
            // failed fetch disables adding until a later fetch succeeds.
            binding.srLayout.isRefreshing = false
            isAPISuccess = it is Outcome.Success
            updateUI()
        }
    }

    private fun updateUI() {
        // Adding needs both a successful last fetch and fewer than five valid juniors.
        binding.btnAdd.isEnabled = isAPISuccess && isEnabled
    }
}
