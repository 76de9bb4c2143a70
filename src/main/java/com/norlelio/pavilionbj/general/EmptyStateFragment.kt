package com.norlelio.pavilionbj.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norlelio.pavilionbj.databinding.FragmentEmptyStateBinding
import com.norlelio.pavilionbj.login.LoginPhoneFragment
import com.norlelio.pavilionbj.login.LoginRegistrationFragment
import com.norlelio.pavilionbj.navigation.getDialog
import com.norlelio.pavilionbj.navigation.launchDialog
import com.norlelio.pavilionbj.tools.logScreenView

/**
 * Root of the wallet and account tabs while logged out: login opens the phone login and sign-up
 * the registration screen, each in its own modal dialog.
 */
class EmptyStateFragment : Fragment() {

    private lateinit var binding: FragmentEmptyStateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logScreenView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmptyStateBinding.inflate(inflater, container, false)
        binding.btnLogin.setOnClickListener {
            launchDialog(LoginPhoneFragment().getDialog(true))
        }
        binding.llSignUp.setOnClickListener {
            launchDialog(LoginRegistrationFragment().getDialog(true))
        }
        return binding.root
    }
}
