/*
 * Shows the screen that follows a voucher redemption. The view model is built from the fragment's
 * arguments and handed to the data-binding layout, which reads its fields. The Done button calls
 * popFragment three times.
 */
package com.norlelio.pavilionbj.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.norlelio.pavilionbj.databinding.FragmentRedeemSuccessBinding
import com.norlelio.pavilionbj.navigation.findController

class RedeemSuccessFragment : Fragment() {

    private val viewModel: RedeemSuccessViewModel by viewModels {
        // requireArguments throws if the fragment has no arguments. The lazy delegate first runs
        // in onCreateView, when the binding receives the view model.
        RedeemSuccessViewModelFactory(RedeemSuccessArgs(requireArguments()))
    }
    private lateinit var binding: FragmentRedeemSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRedeemSuccessBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnDone.setOnClickListener {
            findController?.popFragment()
            findController?.popFragment()
            findController?.popFragment()
        }
    }

}
