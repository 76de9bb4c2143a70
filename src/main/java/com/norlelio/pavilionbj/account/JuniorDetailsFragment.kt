/*
 * Runs a form that adds a junior, or updates one when the arguments carry a card number.
 * onCreateView builds the view model from the arguments through the factory and binds it to the
 * layout. onViewCreated wires the submit button, three text watchers, and the date and gender
 * pickers. Each watcher sets a flag, colours its field white or red, and calls updateUI, which
 * enables submit only when all three flags are true. shouldBackPress shows a confirmation prompt
 * when the view model reports changes that have not yet been saved or confirmed.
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
import com.google.android.material.datepicker.DateValidatorPointForward
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentPavilionJuniorDetailsBinding
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.navigation.NavFragmentDelegate
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.getDrawable
import com.norlelio.pavilionbj.tools.isResumed
import com.norlelio.pavilionbj.tools.logScreenView
import com.norlelio.pavilionbj.tools.showCancellableAlert
import com.norlelio.pavilionbj.tools.showSimpleAlert
import com.norlelio.pavilionbj.tools.showSimpleDatePicker
import com.norlelio.pavilionbj.tools.showSimpleToast
import java.util.Calendar

class JuniorDetailsFragment : Fragment(), NavFragmentDelegate {
    internal lateinit var binding: FragmentPavilionJuniorDetailsBinding
    private lateinit var factory: JuniorDetailsViewModelFactory
    internal lateinit var viewModel: JuniorDetailsViewModel

    /**
     * Loaded at the end of onCreateView, and used by the date and gender watchers to mark a field
     * as valid or invalid.
     */
    private var defaultBg: Drawable? = null
    private var errorBg: Drawable? = null
    /**
     * Each flag changes only in its field's text watcher, so the submit button stays disabled
     * until every field has had text set after the watchers are attached.
     */
    private var nameBool = false
    private var dobBool = false
    private var genderBool = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args = JuniorDetailsArgs(arguments)
        factory = JuniorDetailsViewModelFactory(args)
        viewModel = ViewModelProvider(this, factory)[JuniorDetailsViewModel::class.java]
        binding = FragmentPavilionJuniorDetailsBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }
        // A non-null cardNo puts the screen in update mode, which selects both the toolbar title
        // and the button label.
        binding.iToolbar.tvTitle.text = if (viewModel.args.cardNo != null) getString(R.string.pavilion_junior_update) else getString(R.string.pavilion_junior_registration)
        //Update / Add button
        if (viewModel.args.cardNo != null) binding.btnSubmit.setTitle(R.string.update)

        // With every flag still false here, this disables submit and applies the field lock rules
        // before any input arrives.
        updateUI()
        defaultBg = getDrawable(R.drawable.et_white_bg)
        errorBg = getDrawable(R.drawable.et_red_bg)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iToolbar.toolbar.setNavigationOnClickListener {
            findController?.popFragment()
        }

        //Update / Add button
        binding.btnSubmit.setOnClickListener {
            // The button shows loading and the fields are disabled for the length of the request;
            // both callbacks undo this before handling the outcome.
            binding.btnSubmit.setLoading(true)
            enableEditText(false)

            if (viewModel.args.cardNo != null) {
                //update
                viewModel.updateJunior {
                    binding.btnSubmit.setLoading(false)
                    enableEditText(true)

                    if (it is Outcome.Success) {
                        // Setting this lets shouldBackPress return true without prompting, even
                        // though the form still counts as modified.
                        viewModel.isBackEnabled = true
                        // The alert, and the pop in its callback, happen only while the fragment
                        // is resumed; otherwise the screen stays where it is.
                        if (lifecycle.isResumed) {
                            showSimpleAlert(
                                getString(R.string.pavilion_junior),
                                getString(R.string.junior_updated)
                            ) {
                                findController?.popFragment()
                            }
                        }
                    } else if (it is Outcome.Failure) {
                        showSimpleToast(it.message, Toast.LENGTH_LONG)
                    }
                }
            } else {
                //add
                viewModel.addJunior {
                    binding.btnSubmit.setLoading(false)
                    enableEditText(true)

                    // The add path does not set isBackEnabled, unlike the update path above.
                    if (it is Outcome.Success) {
                        if (lifecycle.isResumed) {
                            showSimpleAlert(
                                R.string.pavilion_junior,
                                R.string.junior_added
                            ) {
                                findController?.popFragment()
                            }
                        }
                    } else if (it is Outcome.Failure) {
                        showSimpleToast(it.message, Toast.LENGTH_LONG)
                    }
                }
            }
        }

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The text is trimmed first, so a name made only of spaces counts as empty and the
                // field turns red.
                nameBool = s.trim().isNotEmpty()

                // These drawables are loaded on every change and shadow the fields of the same
                // name.
                val defaultBg = getDrawable(R.drawable.et_white_bg)
                val errorBg = getDrawable(R.drawable.et_red_bg)
                binding.etName.background = if (!nameBool) errorBg else defaultBg
                updateUI()
            }
        })

        binding.etDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Null, empty or whitespace-only text all leave dobBool false.
                dobBool = !s?.trim().isNullOrEmpty()
                binding.etDate.background = if (dobBool) defaultBg else errorBg
                updateUI()
            }
        })

        binding.etGender.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                genderBool = !s?.trim().isNullOrEmpty()
                binding.etGender.background = if (genderBool) defaultBg else errorBg
                updateUI()
            }
        })

        binding.etDate.setOnClickListener {
            // The stored date becomes a Calendar, or null when no date has been chosen, so the
            // picker opens without a preselected day.
            val current = viewModel.date.value?.run {
                Calendar.getInstance().apply {
                    time = this@run
                }
            }

            // The validators restrict the picker to dates between 13 years and 4 years before
            // today. A birth date 10 years back is accepted; one 3 years back is rejected.
            val min = Calendar.getInstance().apply { add(Calendar.YEAR, -13) }
            val max = Calendar.getInstance().apply { add(Calendar.YEAR, -4) }
            showSimpleDatePicker(
                current?.time,
                DateValidatorPointForward.from(min.timeInMillis),
                DateValidatorPointBackward.before(max.timeInMillis),
                min.time
            ) {
                viewModel.date.value = it
            }
        }

        binding.etGender.setOnClickListener {
            SystemCodeFragment().also { fragment ->
                // system code list of genders
                fragment.arguments = SystemCodeArgs(9).toBundle()
                // Only the key of the picked system code is kept, written into the view model's
                // genderCode.
                fragment.onItemClick { systemCode, _ ->
                    viewModel.genderCode.value = systemCode.key
                }
                findController?.pushFragment(fragment)
            }
        }
    }

    private fun updateUI() {
        // For example, with a name and a date but no gender, this evaluates true && true && false
        // and leaves submit disabled.
        binding.btnSubmit.isEnabled = nameBool && dobBool && genderBool
        // Each refresh re-enables the fields through enableEditText, which keeps the lock on data
        // the existing record already has.
        enableEditText(true)
    }

    internal fun enableEditText(isEnabled: Boolean) {
        val cub = viewModel.cub

        binding.etName.isEnabled = isEnabled
        // Date and gender stay disabled whenever the loaded cub already has them, whatever
        // isEnabled is. The name field always follows isEnabled.
        binding.etDate.isEnabled = if (cub != null && cub.dob != null) false else isEnabled
        binding.etGender.isEnabled = if (cub != null && cub.genderCode != null) false else isEnabled
    }

    private fun promptDialog() {
        showCancellableAlert(
            R.string.are_you_sure,
            R.string.progress_will_be_lost,
            negativeResId = R.string.no
        ) {
            // Confirming sets isBackEnabled, so shouldBackPress returns true for this pop instead
            // of prompting again.
            viewModel.isBackEnabled = true
            findController?.popFragment()
        }
    }

    override fun shouldBackPress(): Boolean {
        // Returns true when nothing is modified or isBackEnabled is set. Otherwise it opens the
        // confirmation dialog and returns false.
        return if (viewModel.isModified()) {
            if (viewModel.isBackEnabled) true else {
                promptDialog()
                false
            }
        } else true
    }
}
