/*
 * Shows the signed-in member's profile and sends its buttons to other screens or to logout.
 * onCreateView builds the ProfileViewModel and the data binding, which reads the displayed fields
 * from that ViewModel. onViewCreated then wires the click listeners. The listeners use `binding`,
 * so they depend on onCreateView having assigned it first.
 */
package com.norlelio.pavilionbj.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentProfileBinding
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.logScreenView
import com.norlelio.pavilionbj.tools.showCancellableAlert

class ProfileFragment : Fragment() {
    private lateinit var binding : FragmentProfileBinding
    lateinit var viewModel : ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ViewModelProvider(this) scopes the ViewModel to the fragment, so each new view after a
        // view rebuild gets the same instance back.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Binding to the view's lifecycle rather than the fragment's stops LiveData updates once
        // the view is destroyed, even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.iToolbar.ivLogo.visibility = View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping anywhere on the toolbar and tapping its navigation icon both go back; the
        // null-safe call does nothing when findController yields null.
        binding.iToolbar.toolbar.setOnClickListener { findController?.popFragment() }
        binding.iToolbar.toolbar.setNavigationOnClickListener { findController?.popFragment() }
        binding.btnEdit.setOnClickListener   { findController?.pushFragment(ProfileEditFragment())    }
        binding.btnChangePassword.setOnClickListener   { findController?.pushFragment(ChangePasswordFragment()) }
        // Logout happens only when the alert is confirmed; the lambda logs out and then dismisses
        // the dialog it receives.
        binding.btnLogout.setOnClickListener { showCancellableAlert(R.string.logout, R.string.are_you_sure_you_want_to_logout) { viewModel.logout(); it.dismiss(); } }
    }
}
