/*
 * Builds a receipt submission form that covers a spend type and a redemption type, both taken from
 * the fragment arguments. It also collects an image from the camera or the gallery. Arguments go
 * through a factory into ScanReceiptViewModel, and the form fields are bound to its LiveData.
 * Observers turn each LiveData change into a boolean flag, and updateUI combines these flags to
 * enable the submit button. Activity-result launchers are registered in onCreate, but the
 * listeners they call are assigned later in onViewCreated, so a result is only handled after the
 * view exists. Submitting uploads through the view model and pops the screen once the user
 * dismisses the success alert.
 */
package com.norlelio.pavilionbj.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentScanReceiptBinding
import com.norlelio.pavilionbj.general.WebViewArgs
import com.norlelio.pavilionbj.general.WebViewFragment
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.navigation.getFindController
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.SharedPreferences
import com.norlelio.pavilionbj.tools.checkPermission
import com.norlelio.pavilionbj.tools.isResumed
import com.norlelio.pavilionbj.tools.logScreenView
import com.norlelio.pavilionbj.tools.showSimpleAlert
import com.norlelio.pavilionbj.tools.showSimpleToast
import com.norlelio.pavilionbj.tools.toFile

class ScanReceiptFragment : Fragment() {

    /**
     * Both binding and viewModel are replaced every time onCreateView runs, so they always belong
     * to the current view.
     */
    internal lateinit var binding: FragmentScanReceiptBinding
    internal lateinit var viewModel: ScanReceiptViewModel
    private lateinit var factory: ScanReceiptViewModelFactory

    /* Registrations */
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    /**
     * The permission contract yields a single Boolean that says whether the requested permission
     * was granted.
     */
    private val activityForPermission = ActivityResultContracts.RequestPermission()
    /**
     * Reassigned on each camera click made without permission, so a grant launches the intent from
     * that click.
     */
    private lateinit var permissionListener: (granted: Boolean) -> Unit

    internal lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    /**
     * Shared by the camera and gallery launchers, which are separate registrations and return
     * their results independently.
     */
    private val activityForResult = ActivityResultContracts.StartActivityForResult()
    /**
     * When called with true, this sets viewModel.receiptFile from the file behind
     * viewModel.receiptImageUri.
     */
    private lateinit var cameraListener: (imageSet: Boolean) -> Unit
    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    /**
     * Receives the picked content Uri, or null when the pick is cancelled, and stores the non-null
     * Uri as viewModel.receiptFile.
     */
    private lateinit var galleryListener: (uri: Uri?) -> Unit

    // Flags that together enable the submit button
    private var paymentBool = false // Only used for Redemption

    /**
     * Like the other flags, it starts false and only changes when its observer fires, so submit
     * stays disabled until each source has emitted a valid value.
     */
    private var firstDBool = false
    private var lastDBool = false

    private var outletBool = false
    private var amountBool = false

    private var receiptImageBool = false

    /**
     * registerForActivityResult has to be called before the fragment is started, which is why all
     * three launchers are registered here rather than in a click handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(this)

        // Setting up the permission launcher and that's all.
        permissionLauncher = registerForActivityResult(activityForPermission) {
            // The listener is looked up when the result arrives, not at registration, so it picks
            // up whatever the click handler last assigned.
            permissionListener(it)
        }

        // Setting up the camera launcher.
        cameraLauncher = registerForActivityResult(activityForResult) {
            // A resultCode of RESULT_OK is the only outcome counted as a captured photo.
            cameraListener(it.resultCode == Activity.RESULT_OK)
        }

        // The gallery listener
        galleryLauncher = registerForActivityResult(activityForResult) {
            // The Uri comes from the data field of the returned Intent; it is null if the result
            // carries no Intent.
            galleryListener(it.data?.data)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // requireArguments throws if the fragment was created without an arguments bundle.
        val args = ScanReceiptArgs(requireArguments())
        factory = ScanReceiptViewModelFactory(args)
        // The factory hands args to the view model, which is scoped to this fragment so it
        // outlives view recreation.
        viewModel = ViewModelProvider(this, factory)[ScanReceiptViewModel::class.java]

        binding = FragmentScanReceiptBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Data binding needs this lifecycle owner to observe the view model's LiveData in the
        // layout.
        binding.lifecycleOwner = viewLifecycleOwner

        // If the request is redemption re-title the form
        if (viewModel.isRedemption()) binding.tvTitle.setText(R.string.redemption)


        // Payment type fields appear only for redemption, which matches paymentBool being true for
        // every other type.
        binding.tvPaymentType.visibility = if (viewModel.isRedemption()) View.VISIBLE else View.GONE
        binding.etPaymentType.visibility = if (viewModel.isRedemption()) View.VISIBLE else View.GONE
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // setText moves the cursor to the start and fires this watcher again, so the
                // cursor is put back at the end of the formatted text.
                viewModel.getFormattedNumber(s) {
                    binding.etAmount.setText(it)
                    binding.etAmount.setSelection(it.length)
                }

            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // This only sets the initial state; the showGuide observer below can override it, and that
        // observer hides the guide for redemption.
        if (viewModel.showGuide.value == true) {
            binding.cvGuide.visibility = View.VISIBLE
            binding.ibHelp.visibility = View.GONE
        }

        // Need to fetch the stores for the spend receipt
        viewModel.getStores {}

        // All flags are false on the first creation, so the submit button starts disabled.
        updateUI()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iToolbar.toolbar.setNavigationOnClickListener {
            getFindController(this)?.popFragment()
        }

        binding.tvSeeFullRequirements.setOnClickListener {
            val newFragment = WebViewFragment()
            // The help button below uses the same URL choice, so both open the same page for a
            // given type.
            val url = if (viewModel.isRedemption())
                "https://static-data.receipts.example/app/redemption.html"
            else "https://static-data.receipts.example/app/spend.html"
            newFragment.arguments = WebViewArgs(
                url, true
            ).toBundle()
            getFindController(this)?.pushFragment(newFragment)
        }

        binding.ibHelp.setOnClickListener {
            val newFragment = WebViewFragment()
            val url = if (viewModel.isRedemption())
                "https://static-data.receipts.example/app/redemption.html"
            else "https://static-data.receipts.example/app/spend.html"
            newFragment.arguments = WebViewArgs(
                url, true
            ).toBundle()
            getFindController(this)?.pushFragment(newFragment)
        }

        binding.ibClose.setOnClickListener {
            binding.cvGuide.visibility = View.GONE
            binding.ibHelp.visibility = View.VISIBLE

            // Writing to DataRepository makes the dismissal visible outside this fragment.
            DataRepository.showReceiptGuide.value = false
        }

        viewModel.showGuide.observe(viewLifecycleOwner) {
            // Redemption never shows the guide, whatever the flag says.
            if (it == true && !viewModel.isRedemption()) {
                binding.cvGuide.visibility = View.VISIBLE
                binding.ibHelp.visibility = View.GONE
            } else {
                binding.cvGuide.visibility = View.GONE
                binding.ibHelp.visibility = View.VISIBLE
            }
        }

        // Observing the result from the stores
        viewModel.stores.observe(viewLifecycleOwner) {

            // If no outlet is selected yet, pick the one matching the shop id
            if (viewModel.outlet.value == null) {
                // An outlet is picked automatically only when none is set, so a later stores
                // emission won't replace the user's choice; if no outletPin matches shopId the
                // outlet stays null.
                viewModel.outlet.value = viewModel.stores.value?.firstOrNull { iterator ->
                    iterator.outletPin == viewModel.shopId
                }
            }
        }

        // Observing the option selected for Redemption
        viewModel.transactionType.observe(viewLifecycleOwner) {
            // For redemption an empty or null type gives false, for example "" or null; for any
            // other type the result is always true.
            paymentBool = (viewModel.isRedemption()
                    && !it.isNullOrEmpty()) || !viewModel.isRedemption()
            updateUI()
        }

        // Observing the toggle of maybank
        viewModel.hasMaybank.observe(viewLifecycleOwner) { maybank ->
            binding.tvFirstDigits.visibility =
                if (viewModel.isRedemption() && maybank) View.VISIBLE else View.GONE
            // All four digit fields are visible only when the form is redemption and hasMaybank is
            // true.
            binding.etFirstDigits.visibility =
                if (viewModel.isRedemption() && maybank) View.VISIBLE else View.GONE
            binding.tvLastDigits.visibility =
                if (viewModel.isRedemption() && maybank) View.VISIBLE else View.GONE
            binding.etLastDigits.visibility =
                if (viewModel.isRedemption() && maybank) View.VISIBLE else View.GONE
        }

        viewModel.firstDigits.observe(viewLifecycleOwner) {
            // For redemption with hasMaybank true, "123456" gives true and "1234" gives false;
            // with hasMaybank false any value passes, and every non-redemption type passes.
            firstDBool = if (viewModel.args.type == ScanReceipt.REDEMPTION) {
                !viewModel.hasMaybank.value!! || it?.length == 6
            } else
                true

            updateUI()
        }

        viewModel.lastDigits.observe(viewLifecycleOwner) {
            // The same rule applies here, but it needs exactly 4 characters, so "1234" gives true.
            lastDBool = (if (viewModel.args.type == ScanReceipt.REDEMPTION) {
                !viewModel.hasMaybank.value!! || it?.length == 4
            } else
                true)
            updateUI()
        }

        // Observing to get the selected store
        viewModel.outlet.observe(viewLifecycleOwner) {

            // A null outlet or an empty outletPin both give false.
            outletBool = !it?.outletPin.isNullOrEmpty()

            updateUI()
        }

        // Need another observer to check if Amount is NOT Empty
        viewModel.amountBool.observe(viewLifecycleOwner) {
            // The amount hint shows only for spend forms that have no valid amount yet.
            amountBool = it
            binding.tvAmountHint.visibility =
                if (viewModel.isRedemption() || amountBool) View.GONE else View.VISIBLE

            updateUI()
        }

        // Need to observe to see if we have an image
        viewModel.receiptImage.observe(viewLifecycleOwner) {

            // This flag follows receiptImage, not receiptFile, which is what the camera and
            // gallery listeners set.
            receiptImageBool = it != null

            updateUI()
        }

        binding.etPaymentType.setOnClickListener {
            val newFragment = SystemCodeFragment()
            newFragment.arguments = SystemCodeArgs(
                10
            ).toBundle()
            // The chosen code's key becomes transactionType, and the observer above turns it into
            // paymentBool.
            newFragment.onItemClick { code, index ->
                viewModel.transactionType.value = code.key
            }
            getFindController(this)?.pushFragment(newFragment)
        }

        binding.etStoreName.setOnClickListener {
            val newFragment = StoreListingFragment()
            // A manual pick replaces any outlet that was selected automatically from shopId.
            newFragment.onItemClick { outlet ->
                viewModel.outlet.value = outlet
            }
            getFindController(this)?.pushFragment(newFragment)
        }

        // Taking the receipt photo with the camera.
        binding.btnReceiptCamera.setOnClickListener {
            // Need to first prepare the camera intent.
            val intent = viewModel.prepareCameraIntent()

            // A null intent means the view model could not prepare a photo target, so the flow
            // stops before any permission request.
            if (intent == null) {
                showSimpleToast("Unable to prep camera")
                return@setOnClickListener
            }

            if (checkPermission(Manifest.permission.CAMERA)) {
                cameraLauncher.launch(intent)
            } else {
                // The result arrives asynchronously, so assigning the listener right after launch
                // still happens before it is called.
                permissionLauncher.launch(Manifest.permission.CAMERA)

                /* Creating a listener for the permission launcher. */
                permissionListener = {
                    if (it) cameraLauncher.launch(intent)
                    else showSimpleToast("Permission not granted by the user.")
                }
            }
        }

        binding.btnReceiptGallery.setOnClickListener {
            val openImage = Intent(Intent.ACTION_PICK)
            openImage.type = "image/*"
            galleryLauncher.launch(openImage)
        }

        // Listener for the camera callback
        cameraListener = {
            if (it) viewModel.receiptFile.value = viewModel.receiptImageUri?.let { photoUri ->
                photoUri.toFile()
            }
        }

        // And the gallery listener.
        galleryListener = {
            if (it != null) viewModel.receiptFile.value = it.toFile()
        }

        // Submitting the receipt.
        binding.btnSubmit.setOnClickListener {
            // The loading state is cleared at the end of the callback, whatever the outcome.
            binding.btnSubmit.setLoading(true)
            viewModel.uploadImages { uploadOutcome ->

                if (uploadOutcome is Outcome.Success) {
                    // The alert and saved digits are skipped if the fragment isn't resumed, but
                    // loading is still reset.
                    if (isResumed(lifecycle)) {

                        // If we are doing redemption save the firstDigits && lastDigits
                        if (viewModel.args.type == ScanReceipt.REDEMPTION) {
                            // Card digits are saved only for redemption with hasMaybank true, the
                            // only case where those fields are shown.
                            if (viewModel.hasMaybank.value!!) {
                                SharedPreferences.first6digit = viewModel.firstDigits.value
                                SharedPreferences.last4digit = viewModel.lastDigits.value
                            }
                        }
                        showSimpleAlert(
                            getString(R.string.submit_spend),
                            getString(R.string.receipt_uploaded)
                        ) {
                            // The screen pops only when the alert's callback runs, not as soon as
                            // the upload succeeds.
                            getFindController(this)?.popFragment()
                        }
                    }

                } else if (uploadOutcome is Outcome.Failure) {
                    showSimpleToast(uploadOutcome.message, Toast.LENGTH_LONG)
                }

                // Runs for success, failure and any other outcome, so the button never stays in
                // its loading state.
                binding.btnSubmit.setLoading(false)

            }
        }
    }

    /**
     * All six flags must be true; for example, a spend form with outlet, amount and image set
     * enables submit only once its transactionType, firstDigits and lastDigits observers have also
     * fired and set their flags to true.
     */
    private fun updateUI() {
        binding.btnSubmit.isEnabled =
            paymentBool && firstDBool && lastDBool && outletBool && amountBool && receiptImageBool
    }

}
