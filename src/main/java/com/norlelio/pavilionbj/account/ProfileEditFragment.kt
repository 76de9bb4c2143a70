/*
 * Lets a member edit their profile through a data-bound layout backed by ProfileEditViewModel.
 * Watchers on name, surname and email decide whether the update button is enabled, and pickers for
 * date of birth and the code-based fields write their results straight into the view model's
 * LiveData. A phone-number observer hides nationality and visit type, and clears their values,
 * when the parsed country code is 60. Update disables input, calls viewModel.updateProfile and
 * restores input in its callback. shouldBackPress asks for confirmation while the view model
 * reports changes and isBackEnabled is still false.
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
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentProfileEditBinding
import com.norlelio.pavilionbj.models.InterestGroup
import com.norlelio.pavilionbj.models.Member
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.SystemCode
import com.norlelio.pavilionbj.navigation.NavFragmentDelegate
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.getDrawable
import com.norlelio.pavilionbj.tools.networkCountryIso
import com.norlelio.pavilionbj.tools.isEmailValid
import com.norlelio.pavilionbj.tools.isResumed
import com.norlelio.pavilionbj.tools.logScreenView
import com.norlelio.pavilionbj.tools.phoneNumber
import com.norlelio.pavilionbj.tools.showCancellableAlert
import com.norlelio.pavilionbj.tools.showSimpleAlert
import com.norlelio.pavilionbj.tools.showSimpleDatePicker
import com.norlelio.pavilionbj.tools.showSimpleToast
import java.util.Calendar

/**
 * Implements NavFragmentDelegate; its shouldBackPress override decides whether a back press may
 * leave or is held for a confirmation dialog.
 */
class ProfileEditFragment : Fragment(), NavFragmentDelegate {

    lateinit var binding: FragmentProfileEditBinding
    lateinit var viewModel: ProfileEditViewModel
    /**
     * Set from the parsed country code each time the phone LiveData emits a number that parses;
     * stays as it was if parsing returns null.
     */
    private var isLocal: Boolean = false
    /**
     * Validity flags for the three required fields, each recomputed by its own TextWatcher; all
     * three start false, so the update button stays disabled until every field has passed its
     * check.
     */
    private var nameBool: Boolean = false
    private var surnameBool: Boolean = false
    private var emailBool: Boolean = false
    /**
     * Loaded once in onCreateView and swapped onto fields by the watchers, so no drawable is
     * reloaded per keystroke.
     */
    private var defaultBg: Drawable? = null
    private var errorBg: Drawable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the view model and its edits survive configuration changes
        // but not the fragment's removal.
        viewModel = ViewModelProvider(this).get(ProfileEditViewModel::class.java)
        binding = FragmentProfileEditBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets the layout's binding expressions observe the view model's LiveData only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // set the buttons based on input
        updateUI()

        // save the references to default and error bg for reuse
        defaultBg = getDrawable(R.drawable.et_white_bg)
        errorBg = getDrawable(R.drawable.et_red_bg)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set the nav back button
        binding.iToolbar.toolbar.setNavigationOnClickListener {
            findController?.popFragment()
        }

        // check whether user is local or foreign
        viewModel.phoneNumber.observe(viewLifecycleOwner, { phone ->
            phone?.let { phoneStr ->

                // try to parse the number
                phoneStr.phoneNumber(networkCountryIso)?.run {

                    // local code for Malaysia is 60
                    isLocal = this.countryCode == 60

                    // dynamic ui, hide the visit type and nationality for local users
                    binding.etNationality.visibility = if (isLocal) View.GONE else View.VISIBLE
                    binding.etVisitType.visibility = if (isLocal) View.GONE else View.VISIBLE

                    // clear visit type and nationality for local users
                    if (isLocal) {
                        // Clearing these keeps hidden fields from carrying a stale nationality or
                        // visit type into the update; a foreign number keeps its existing values.
                        viewModel.visitTypeCode.value = null
                        viewModel.nationalityCode.value = null
                    }
                }
            }
        })

        // Loading state and disabled inputs block further edits during the request; both are
        // undone first in the callback, whatever the outcome.
        binding.btnUpdate.setOnClickListener {
            binding.btnUpdate.setLoading(true)
            enableEditText(false)
            viewModel.updateProfile {
                binding.btnUpdate.setLoading(false)
                enableEditText(true)

                // Success enables back before anything else, so shouldBackPress stops prompting
                // even though the view model may still report modifications.
                when (it) {
                    is Outcome.Success -> {

                        // set the back button
                        viewModel.isBackEnabled = true

                        // if this is the current screen, show the alert to user
                        if (lifecycle.isResumed()) {
                            // The alert appears only if the fragment is resumed when the result
                            // arrives; its action pops this screen.
                            showSimpleAlert(
                                getString(R.string.edit_profile),
                                getString(R.string.profile_updated)
                            ) {
                                findController?.popFragment()
                            }
                        }
                    }
                    is Outcome.Failure -> {
                        // Failure leaves isBackEnabled untouched, so leaving with changes still
                        // asks for confirmation.
                        showSimpleToast(it.message, Toast.LENGTH_LONG)
                    }
                }
            }
        }


        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Whitespace-only input counts as empty: "  " trims to "" and gets the red
                // background.
                nameBool = s.trim().isNotEmpty()
                binding.etName.background = if (nameBool) defaultBg else errorBg
                updateUI()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.etSurname.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                surnameBool = s.trim().isNotEmpty()
                binding.etSurname.background = if (surnameBool) defaultBg else errorBg
                updateUI()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Email is trimmed before validation, so surrounding spaces do not fail it; the
                // rule itself belongs to isEmailValid.
                emailBool = s.trim().isEmailValid()
                binding.etEmail.background = if (emailBool) defaultBg else errorBg
                updateUI()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })


        binding.etDate.setOnClickListener {
            // Seeds the picker with the stored date of birth, or null when none is set.
            val calendar = viewModel.date.value?.let { Calendar.getInstance().apply { time = it } }
            // latest selectable date is 18 years ago
            val now = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }
            // The validator limits selection to days before the instant 18 years back from now,
            // and the picker opens on that month rather than on today.
            showSimpleDatePicker(
                calendar?.time,
                maxDate = DateValidatorPointBackward.before(now.timeInMillis),
                selectedMonth = now.time
            ) { date ->
                viewModel.date.value = date
            }
        }

        binding.etGender.setOnClickListener {
            // Each tap builds a new picker; its arguments choose the code list and onItemClick
            // stores the chosen key in the view model.
            SystemCodeFragment().run {
                arguments = SystemCodeArgs(9).toBundle()
                onItemClick { code, _ ->
                    this@ProfileEditFragment.viewModel.genderCode.value = code.key
                }
                this@ProfileEditFragment.findController?.pushFragment(this)
            }
        }

        binding.etInterests.setOnClickListener {
            SystemCodeFragment().run {
                // Current interests become SystemCode entries from their names with an empty
                // second field, passed as the preselection; null when no list is loaded.
                val selected = this@ProfileEditFragment.viewModel.interestList.value?.map { SystemCode(it.name, "") }
                arguments = SystemCodeArgs(4, selected).toBundle()
                // The result replaces the whole interest list rather than appending, each key
                // wrapped in an InterestGroup.
                onMultiItemClick { code, _ ->
                    this@ProfileEditFragment.viewModel.interestList.value = code.map {
                        InterestGroup(it.key)
                    }
                }
                this@ProfileEditFragment.findController?.pushFragment(this)
            }
        }

        // Visible only for non-local numbers; works like the gender picker.
        binding.etNationality.setOnClickListener {
            SystemCodeFragment().run {
                arguments = SystemCodeArgs(6).toBundle()
                onItemClick { code, _ ->
                    this@ProfileEditFragment.viewModel.nationalityCode.value = code.key
                }
                this@ProfileEditFragment.findController?.pushFragment(this)
            }
        }

        // Visible only for non-local numbers; the chosen key goes to visitTypeCode.
        binding.etVisitType.setOnClickListener {
            SystemCodeFragment().run {
                arguments = SystemCodeArgs(12).toBundle()
                onItemClick { code, _ ->
                    this@ProfileEditFragment.viewModel.visitTypeCode.value = code.key
                }
                this@ProfileEditFragment.findController?.pushFragment(this)
            }
        }
    }

    /**
     * Runs once at view creation, while all flags are false, and again on every watcher event.
     */
    private fun updateUI() {
        binding.btnUpdate.isEnabled = nameBool && surnameBool && emailBool
        enableEditText(true)
    }

    /**
     * Reads the member each call, so date and gender lock once the loaded member has them set.
     */
    fun enableEditText(flag: Boolean) {
        val member: Member? = viewModel.member.value

        binding.etName.isEnabled = flag
        binding.etSurname.isEnabled = flag
        binding.etEmail.isEnabled = flag
        // Date of birth is editable only while the member has no dobDate; with no member loaded it
        // simply follows flag.
        binding.etDate.isEnabled = (member?.dobDate == null) && flag
        // gender stays editable only while it has not been set yet
        binding.etGender.isEnabled = (member?.genderCode?.isEmpty() ?: true) && flag
    }

    /**
     * Confirming sets isBackEnabled before popping, so any later shouldBackPress returns true;
     * choosing no keeps the screen.
     */
    private fun promptDialog() {
        showCancellableAlert(
            R.string.are_you_sure,
            R.string.progress_will_be_lost,
            negativeResId = R.string.no
        ) {
            // enable the back button
            viewModel.isBackEnabled = true
            findController?.popFragment()
        }
    }

    /**
     * Holds the screen only when there are changes and neither a successful save nor a confirmed
     * discard has enabled back; an unmodified form leaves at once.
     */
    override fun shouldBackPress(): Boolean {
        if (viewModel.isModified() && !viewModel.isBackEnabled) {
            promptDialog()
            return false
        }

        return true
    }

}
