/*
 * Displays the member's secure QR code and asks for a new one each time the view is created and on
 * every pull-to-refresh. The refresh spinner is cleared by the request's callback whatever its
 * outcome. The `isCreated` flag limits the automatic spinner to the first view creation.
 */
package com.norlelio.pavilionbj.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norlelio.pavilionbj.databinding.FragmentProfileQRCodeBinding
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.logScreenView
import java.util.concurrent.atomic.AtomicBoolean

class ProfileQRCodeFragment : Fragment() {
    lateinit var binding : FragmentProfileQRCodeBinding
    private lateinit var viewModel : ProfileQRCodeViewModel
    /**
     * Starts false and flips to true once; it is kept per fragment instance, not per view.
     */
    private val isCreated = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this).get(ProfileQRCodeViewModel::class.java)
        binding = FragmentProfileQRCodeBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // compareAndSet returns true only on the first call, so the spinner shows on the first
        // view creation. Later view rebuilds still request a code, but without a spinner.
        binding.srLayout.isRefreshing = isCreated.compareAndSet(false, true)
        viewModel.generateSecureMemberQRCode { binding.srLayout.isRefreshing = false }
        binding.iToolbar.ivLogo.visibility = View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iToolbar.toolbar.setNavigationOnClickListener { findController?.popFragment() }
        // A manual refresh shows the spinner itself, and the callback hides it when the request
        // finishes.
        binding.srLayout.setOnRefreshListener { viewModel.generateSecureMemberQRCode { binding.srLayout.isRefreshing = false } }
    }
}
