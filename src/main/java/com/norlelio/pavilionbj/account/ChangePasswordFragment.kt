/*
 * Lets the user change their password. Each of the three text fields has a watcher that sets one
 * validation flag and shows or hides that field's error view and red background. updateUI enables
 * the update button only when all three flags are true. Pressing the button locks the fields,
 * shows a loading state and asks the view model to send the request. Its callback unlocks the
 * fields, then either shows an alert that closes the screen or shows a toast with the failure
 * message.
 */
package com.norlelio.pavilionbj.account

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentChangePasswordBinding
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.containsLowerCase
import com.norlelio.pavilionbj.tools.containsNumber
import com.norlelio.pavilionbj.tools.containsUpperCase
import com.norlelio.pavilionbj.tools.getDrawable
import com.norlelio.pavilionbj.tools.isResumed
import com.norlelio.pavilionbj.tools.logScreenView
import com.norlelio.pavilionbj.tools.showSimpleAlert
import com.norlelio.pavilionbj.tools.showSimpleToast

class ChangePasswordFragment : Fragment() {
    lateinit var binding: FragmentChangePasswordBinding
    private lateinit var viewModel: ChangePasswordViewModel

    //Validation
    private var passBool = false
    /**
     * Set only by the new-password watcher, and true only when the value has at least 8 characters
     * and contains an uppercase letter, a lowercase letter and a number.
     */
    private var newPassBool = false
    /**
     * Written by both the new-password and confirm watchers, so a match is checked again whichever
     * field changes.
     */
    private var confirmPassBool = false
    /**
     * Loaded in onCreateView, before any watcher can run, so the watchers always have a background
     * to swap in.
     */
    private var defaultBg: Drawable? = null
    private var errorBg: Drawable? = null

    ///////////////// LIFECYCLE /////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Create view model
        viewModel = ViewModelProvider(this).get(ChangePasswordViewModel::class.java)
        // Bind layout
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        // Bind data
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // All flags start false, so this disables the button before the user types anything.
        updateUI()
        defaultBg = getDrawable(R.drawable.et_white_bg)
        errorBg = getDrawable(R.drawable.et_red_bg)
        //Return
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation
        binding.iToolbar.toolbar.setNavigationOnClickListener {
            findController?.popFragment()
        }
        // Update Password Button
        binding.btnUpdatePassword.setOnClickListener {
            // The fields stay disabled until the callback returns, so the values sent cannot be
            // edited mid-request.
            binding.btnUpdatePassword.setLoading(true)
            enableEditText(false)
            viewModel.changePassword { response ->
                binding.btnUpdatePassword.setLoading(false)
                enableEditText(true)
                when (response) {
                    is Outcome.Success -> {
                        // If the screen is no longer resumed, no alert is shown, and the screen is
                        // not popped on success.
                        if(lifecycle.isResumed){
                            showSimpleAlert(getString(R.string.change_password), getString(R.string.password_updated)){
                                findController?.popFragment()
                            }
                        }
                    }
                    is Outcome.Failure -> {
                        showSimpleToast(response.message, Toast.LENGTH_LONG)
                    }
                }
            }
        }
        // Edit Text
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                //Validation
                passBool = !s.isNullOrEmpty()
                //Error View
                binding.tvCurrentError.visibility = if (passBool) View.GONE else View.VISIBLE
                binding.etPassword.background = if (passBool) defaultBg else errorBg
                //Update UI
                updateUI()

            }
        })
        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                //Validation
                newPassBool = s!!.length >= 8 && s.containsUpperCase() && s.containsLowerCase() && s.containsNumber()
                // The character-class check runs first and length second. So "Ab1" gets the length
                // message, "abcdefgh" gets the character message, and a valid value gets empty
                // text with the view hidden.
                binding.tvNewError.text = if (s.containsUpperCase() && s.containsLowerCase() && s.containsNumber()) if (s.length >= 8)"" else "Minimum 8 characters required" else "At least one character must be a number, lowercase, or uppercase"
                //Error View
                binding.tvNewError.visibility = if (newPassBool) View.GONE else View.VISIBLE
                binding.etNewPassword.background = if (newPassBool) defaultBg else errorBg
                //Reset Confirm
                confirmPassBool = binding.etConfirmPassword.text.toString() == s.toString()
                //Reset Error
                binding.tvConfirmError.visibility = if (confirmPassBool) View.GONE else View.VISIBLE
                binding.etConfirmPassword.background = if (confirmPassBool) defaultBg else errorBg
                //Update UI
                updateUI()

            }
        })
        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                //Validation
                confirmPassBool = binding.etNewPassword.text.toString() == s.toString()
                //Error View
                binding.tvConfirmError.visibility = if (confirmPassBool) View.GONE else View.VISIBLE
                binding.etConfirmPassword.background = if (confirmPassBool) defaultBg else errorBg
                //Update UI
                updateUI()

            }
        })
    }

    private fun updateUI(){
        // The only place the button's enabled state is set from the three flags. Each watcher
        // calls it after changing its flag.
        binding.btnUpdatePassword.isEnabled = passBool && newPassBool && confirmPassBool
    }

    /**
     * Used to lock all three fields during the request and unlock them when the callback arrives.
     */
    fun enableEditText(isEnabled: Boolean){
        binding.etPassword.isEnabled = isEnabled
        binding.etNewPassword.isEnabled = isEnabled
        binding.etConfirmPassword.isEnabled = isEnabled
    }
}
