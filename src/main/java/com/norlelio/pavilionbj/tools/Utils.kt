/*
 * Top-level Android helpers for unit conversion, alerts and date pickers shown from fragments,
 * resource lookup, phone and email checks, camera capture and image decoding with EXIF
 * orientation, Firebase token, analytics and crash reporting, and small date, string and view
 * utilities. Most helpers resolve resources and services through the shared App.context rather
 * than a passed context, so they need the application set up before they run. The image and file
 * helpers (toBitmap, toByteArray, createImageFile) catch their own failures, report them to
 * Crashlytics, show a toast and return null instead of throwing. Uri.toFile and getCameraIntent
 * build on createImageFile, and toBitmap hands its decoded bitmap to fixOrientation, which picks
 * the rotate or flip helper.
 */
package com.norlelio.pavilionbj.tools

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import android.content.DialogInterface

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toFile as uriToFile
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.google.zxing.EncodeHintType
import com.norlelio.pavilionbj.App
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.SharedPreferences
import com.norlelio.pavilionbj.services_srm.SRMUpdateDeviceInfoAPI
import com.norlelio.pavilionbj.services_srm.SRMUpdateVendorDeviceInfoAPI

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt
import kotlin.random.Random

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import net.glxn.qrgen.android.QRCode

/**
 * Divides by densityDpi / 160, so at 320 dpi the factor is 2 and 90 px gives 45f dp. It reads the
 * system display metrics, not an Activity's, and returns a Float.
 */
fun pxToDp(px: Int) = px / (Resources.getSystem().displayMetrics.densityDpi / 160f)
fun Int.toDp() = pxToDp(this)

/**
 * Multiplies by density and rounds to the nearest int: 10 dp at density 2.75 is 27.5, which rounds
 * to 28 px.
 */
fun dpToPx(dp: Float) = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
fun Float.toPx() = dpToPx(this)

/**
 * Shows one positive button. The listener receives the dialog, and dismiss() is called only when
 * no listener is passed. requireActivity() throws if the fragment is not attached.
 */
fun Fragment.showSimpleAlert(
    title: String,
    message: String,
    cancellable: Boolean = true,
    listener: ((DialogInterface) -> Unit)? = null
) {
    MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogTheme)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancellable)
        .setPositiveButton(getString(R.string.ok)) { d, _ ->
            listener?.invoke(d) ?: d.dismiss()
        }
        .show()
}

/**
 * Shows nothing unless the fragment's lifecycle is exactly RESUMED, so calls made while paused or
 * stopped are dropped. The String overload it forwards to has no such check.
 */
fun Fragment.showSimpleAlert(
    @StringRes title: Int,
    @StringRes message: Int,
    cancellable: Boolean = true,
    listener: ((DialogInterface) -> Unit)? = null
) {
    if (lifecycle.isResumed()) {
        showSimpleAlert(getString(title), getString(message), cancellable, listener)
    }
}

/**
 * Each button calls its own listener in place of dismiss(). The default labels come from
 * R.string.yes and R.string.cancel, and the dialog stays cancellable by back press or outside
 * touch.
 */
fun Fragment.showCancellableAlert(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes positiveResId: Int = R.string.yes,
    @StringRes negativeResId: Int = R.string.cancel,
    negativeListener: ((DialogInterface) -> Unit)? = null,
    positiveListener: ((DialogInterface) -> Unit)? = null
) {
    MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(negativeResId) { d, _ ->
            negativeListener?.invoke(d) ?: d.dismiss()
        }
        .setPositiveButton(positiveResId) { d, _ ->
            positiveListener?.invoke(d) ?: d.dismiss()
        }
        .show()
}

/**
 * Passes false for cancellable, so back press and outside touch cannot close it and only the OK
 * button does. The alert goes through the resumed check of the resource-id overload.
 */
fun Fragment.showAccountInactiveAlert() {
    showSimpleAlert(
        R.string.account_inactive,
        R.string.account_inactive_text,
        false
    )
}

/**
 * A null message shows the literal "Error". It uses App.context, so it can be called with no
 * Activity at hand.
 */
fun showSimpleToast(message: String?, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(App.context, message ?: "Error", length).show()
}

/**
 * Opens a Material date picker whose allowed dates must pass every given validator. The default
 * maxDate blocks dates after now, and passing null removes that limit.
 */
fun FragmentActivity.showSimpleDatePicker(
    selectedDate: Date? = null,
    minDate: DateValidatorPointForward? = null,
    maxDate: DateValidatorPointBackward? = DateValidatorPointBackward.now(),
    selectedMonth: Date? = null,
    listener: ((date: Date) -> Unit)? = null
) {
    // Null bounds are skipped, and an empty list lets every date through allOf.
    val dateValidators = ArrayList<CalendarConstraints.DateValidator>()
    minDate?.let { dateValidators.add(it) }
    maxDate?.let { dateValidators.add(it) }

    val constraintsBuilder = CalendarConstraints.Builder()
        .setValidator(CompositeDateValidator.allOf(dateValidators))

    // selectedDate both preselects a day and picks the month shown. selectedMonth is used only
    // when no selectedDate is given, and it opens that month without selecting a day.
    val datepicker = MaterialDatePicker.Builder.datePicker().apply {
        if (selectedDate != null) {
            setSelection(selectedDate.time)
            constraintsBuilder.setOpenAt(selectedDate.time)
        } else selectedMonth?.let {
            constraintsBuilder.setOpenAt(selectedMonth.time)
        }
    }
    datepicker.setCalendarConstraints(constraintsBuilder.build())
    val picker = datepicker.build()

    // The picker's selection is epoch milliseconds, which is wrapped as a Date for the listener.
    picker.addOnPositiveButtonClickListener {
        listener?.invoke(Date(it))
    }
    // The picker's own toString() serves as the fragment tag, so each shown picker gets a
    // different tag.
    picker.show(supportFragmentManager, picker.toString())
}

/**
 * Does nothing when the fragment has no activity.
 */
fun Fragment.showSimpleDatePicker(
    selectedDate: Date? = null,
    minDate: DateValidatorPointForward? = null,
    maxDate: DateValidatorPointBackward? = DateValidatorPointBackward.now(),
    selectedMonth: Date? = null,
    listener: ((date: Date) -> Unit)? = null
) {
    activity?.showSimpleDatePicker(selectedDate, minDate, maxDate, selectedMonth, listener)
}

/**
 * Returns a spinner that is already animating. The stroke width and radius are plain pixel values
 * and are not scaled for density.
 */
fun getLoadingAnimation(): CircularProgressDrawable {
    return CircularProgressDrawable(App.context).apply {
        strokeWidth = 5f
        centerRadius = 30f
        start()
    }
}

/**
 * The message becomes the Log tag, and the throwable's localized message is the log text. The
 * return value is Log.e's result.
 */
fun Throwable.logError(message: String = "logError"): Int =
    Log.e(message, this.localizedMessage, this)

// Static form of the extension above; its own JVM name keeps the two apart.
@JvmName("logErrorOf")
fun logError(throwable: Throwable, message: String = "logError"): Int = throwable.logError(message)

/**
 * Empty input fails before the regex runs, and null cannot reach this function.
 */
fun CharSequence.isEmailValid(): Boolean =
    !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Input that cannot be parsed gives false instead of throwing. region is the region code that
 * parse uses for numbers written without a leading + country code.
 */
fun CharSequence.isNumberValid(region: String) =
    phoneNumber(region)?.let {
        PhoneNumberUtil.getInstance().isValidNumber(it)
    } ?: false

/**
 * runCatching absorbs the parse exception, so unparseable text returns null.
 */
fun CharSequence.phoneNumber(region: String) =
    PhoneNumberUtil.getInstance().runCatching {
        parse(this@phoneNumber.toString(), region)
    }.getOrNull()

/**
 * E.164 output is "+", the country code and the national number, with no spaces or separators.
 */
fun Phonenumber.PhoneNumber.formatNumberE164() =
    PhoneNumberUtil.getInstance().format(
        this,
        PhoneNumberUtil.PhoneNumberFormat.E164
    )

/**
 * The RFC 3966 form starts with "tel:". Removing that prefix leaves the "+", the country code and
 * hyphen-separated groups.
 */
fun Phonenumber.PhoneNumber.formatNumberRFC3966() =
    PhoneNumberUtil.getInstance().format(
        this,
        PhoneNumberUtil.PhoneNumberFormat.RFC3966
    ).removePrefix("tel:")

/**
 * Encodes a new 500x500 bitmap on every access, with the quiet-zone margin set to 0. Callers that
 * reuse the result should keep it.
 */
val CharSequence.qrCode: Bitmap
    get() = QRCode.from(this.toString()).withSize(500, 500)
        .withHint(EncodeHintType.MARGIN, 0).bitmap()

/**
 * Uses the window token of the activity's content view. It returns quietly when the fragment is
 * detached or the service is unavailable.
 */
fun Fragment.hideKeyboard() {
    val imm: InputMethodManager =
        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(activity?.findViewById<View>(android.R.id.content)?.windowToken, 0)
}

/**
 * Uses this view's own window token, so the view should be attached for the call to have a window
 * to act on.
 */
fun View.hideKeyboard() {
    val imm: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Reads the ANDROID_ID secure setting through App.context's ContentResolver.
 */
fun getAndroidId(): String =
    Settings.Secure.getString(App.context.contentResolver, Settings.Secure.ANDROID_ID)

// Resources
fun getResources(): Resources = App.context.resources

/**
 * Builds a single-color list, so every state resolves to the same color.
 */
fun getColorStateList(@ColorRes id: Int): ColorStateList =
    ColorStateList.valueOf(getColor(id))

fun getColor(@ColorRes id: Int): Int =
    ContextCompat.getColor(App.context, id)

/**
 * A plain Context.getString lookup through App.context, so no Activity or Fragment is needed.
 */
fun getStringSafely(@StringRes id: Int): String =
    App.context.getString(id)

fun getDrawable(@DrawableRes id: Int): Drawable? =
    ContextCompat.getDrawable(App.context, id)

/**
 * Reads the whole raw resource into one String. Kotlin's bufferedReader decodes it as UTF-8 by
 * default.
 */
fun getRawInString(@RawRes id: Int): String =
    getResources().openRawResource(id).bufferedReader().readText()

/**
 * Expects a flat JSON object. Every value must be a primitive, since jsonPrimitive throws on
 * nested objects or arrays. content drops the quotes, so {"a":1,"b":"x"} becomes a="1" and b="x".
 */
fun String.toQueryMap(): Map<String, String> = Json.parseToJsonElement(this)
    .jsonObject.mapValues { it.value.jsonPrimitive.content }

/**
 * Resolves actionBarSize from the hosting activity's theme and falls back to 0 if the attribute is
 * absent. The TypedArray must be recycled after reading, which is why the value is copied out
 * first.
 */
val Fragment.actionBarHeight: Int
    get() {
        val styledAttributes = requireActivity().theme.obtainStyledAttributes(
            intArrayOf(R.attr.actionBarSize)
        )
        val actionBarHeight = styledAttributes.getDimension(0, 0f).toInt()
        styledAttributes.recycle()
        return actionBarHeight
    }

/**
 * Builds 10^decimals by repeated multiplication, then rounds with kotlin.math.round, which sends
 * ties to the even integer. 3.14159.round(2) gives 314.159, then 314, then 3.14. 0.125.round(2)
 * gives 12.5, then 12, then 0.12. Zero or negative decimals leave the multiplier at 1.
 */
fun Double.round(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    return kotlin.math.round(this * multiplier) / multiplier
}

/**
 * Runs asynchronously. On success it stores the FCM token in DataRepository.pushToken and sends it
 * to the logged-in or vendor device-info API, and both results are ignored. On failure it only
 * logs, and nothing is stored or sent.
 */
fun refreshFirebaseToken() {
    FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
        if (!task.isSuccessful) {
            Log.d("FirebaseMessaging", "Fetching FCM registration token failed", task.exception)
            return@addOnCompleteListener
        }
        val token = task.result
        Log.d("FirebaseMessaging", "GetInstanceId Ok: $token")
        DataRepository.pushToken.value = token
        // The flag is compared with == true, so a null value takes the vendor branch.
        if (SharedPreferences.isLoggedIn == true) {
            SRMUpdateDeviceInfoAPI.request(token) {}
        } else {
            SRMUpdateVendorDeviceInfoAPI.request(token) {}
        }
    }
}

/**
 * Uppercases with Locale.US so the result does not depend on the device locale. A missing
 * TelephonyManager or an empty value falls back to "MY".
 */
val Activity.networkCountryIso: String
    get() = (getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
        ?.networkCountryIso?.uppercase(Locale.US).takeUnless { it.isNullOrEmpty() } ?: "MY"

/**
 * A detached fragment also gets "MY".
 */
val Fragment.networkCountryIso: String
    get() = activity?.networkCountryIso ?: "MY"

/**
 * The decoder samples in powers of two, so inSampleSize 3 acts as 2: a 4000x3000 photo decodes to
 * 2000x1500. An undecodable file makes decodeFile return null, which fails at the fixOrientation
 * call and ends in onFailure. That path logs the path to Crashlytics, shows a toast and returns
 * null.
 */
fun File.toBitmap(): Bitmap? =
    runCatching {
        val bm = BitmapFactory.decodeFile(
            absolutePath,
            BitmapFactory.Options().apply { inSampleSize = 3 }
        )
        bm.fixOrientation(absolutePath)
    }.onFailure {
        FirebaseCrashlytics.getInstance().run {
            log("AbsolutePath: $absolutePath")
            recordException(it)
        }
        showSimpleToast("Failed to convert image. Please try again.", Toast.LENGTH_LONG)
    }.getOrNull()

/**
 * A missing orientation tag counts as normal. The rotate and flip cases return a new bitmap. Any
 * other value, including transpose and transverse, returns this bitmap unchanged.
 */
fun Bitmap.fixOrientation(absolutePath: String): Bitmap {
    val ei = ExifInterface(absolutePath)
    val orientation = ei.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL
    )
    return when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(270f)
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> flipImage(horizontal = true, vertical = false)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> flipImage(horizontal = false, vertical = true)
        else -> this
    }
}

/**
 * Encodes as JPEG at quality 100. The apply block's recycle() resolves to the Bitmap receiver, so
 * the source bitmap is recycled and must not be drawn or reused afterwards.
 */
fun Bitmap.toByteArray(): ByteArray? =
    runCatching {
        val baos = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.JPEG, 100, baos)
        baos.toByteArray().apply { recycle() }
    }.onFailure {
        FirebaseCrashlytics.getInstance().run {
            log("Failed to convert bitmap to byte array")
            recordException(it)
        }
        showSimpleToast("Failed to convert image. Please try again.", Toast.LENGTH_LONG)
    }.getOrNull()

/**
 * createBitmap maps the full bounds through the matrix with filtering on, so a 90° or 270° turn
 * swaps width and height in the result.
 */
private fun Bitmap.rotateImage(degrees: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degrees)
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * A scale of -1 mirrors the given axis. createBitmap places the mirrored bounds back at the
 * origin.
 */
private fun Bitmap.flipImage(horizontal: Boolean, vertical: Boolean): Bitmap {
    val matrix = Matrix()
    matrix.preScale(if (horizontal) -1f else 1f, if (vertical) -1f else 1f)
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * Names files JPEG_<yyyyMMdd_HHmmss>_<random>.jpg, formatted with the English locale. On failure
 * it reports to Crashlytics, shows a toast and returns null.
 */
fun createImageFile(): File? {
    val timeStamp = Date().toString("yyyyMMdd_HHmmss")
    val storageDirs = ContextCompat.getExternalFilesDirs(App.context, Environment.DIRECTORY_PICTURES)
    return runCatching {
        // Takes the first app-specific Pictures directory, or null when the array is empty. With a
        // null directory, createTempFile uses the JVM's default temp directory.
        val storageDir = storageDirs.take(1).takeIf { it.isNotEmpty() }?.get(0)
        File.createTempFile(
            "JPEG_" + timeStamp + "_",
            ".jpg",
            storageDir
        )
    }.onFailure {
        FirebaseCrashlytics.getInstance().recordException(it)
        showSimpleToast("Failed to create image file")
    }.getOrNull()
}

/**
 * Returns null when no activity handles image capture or when the target file cannot be created.
 * Otherwise it returns the intent paired with the content Uri where the camera is asked to write
 * the full-size image.
 */
fun getCameraIntent(): Pair<Intent, Uri>? {
    val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    takePicture.resolveActivity(App.context.packageManager) ?: return null
    return createImageFile()?.let { file ->
        val photoUri = FileProvider.getUriForFile(App.context, "com.pavilionbj.app.fileprovider", file)
        takePicture.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        takePicture to photoUri
    }
}

/**
 * A file Uri converts directly. A content Uri is copied into a new file from createImageFile. Any
 * other scheme throws.
 */
fun Uri.toFile(): File? {
    return when (this.scheme) {
        ContentResolver.SCHEME_FILE -> uriToFile()
        ContentResolver.SCHEME_CONTENT -> {
            val contentResolver = App.context.contentResolver
            // If the stream cannot be opened, input is null and the new file is still returned,
            // but empty.
            val input = contentResolver.openInputStream(this)
            createImageFile()?.let { file ->
                input?.let { inputStream ->
                    val output = FileOutputStream(file)
                    val buffer = ByteArray(4 * 1024)
                    var read: Int
                    // read returns -1 at end of stream. A 10000-byte stream is written as chunks
                    // of 4096, 4096 and 1808 bytes.
                    while (inputStream.read(buffer).also { read = it } >= 0) {
                        output.write(buffer, 0, read)
                    }
                    output.flush()
                }
                file
            }
        }
        else -> throw Throwable("Uri lacks 'file' or 'content' scheme: $this")
    }
}

/**
 * Uses the default locale and always shows exactly two decimals, so 1234.5 prints as "1,234.50"
 * under an English locale. Each call returns a new instance.
 */
fun getNumberFormat() = NumberFormat.getNumberInstance().apply {
    maximumFractionDigits = 2
    minimumFractionDigits = 2
}

// The getter's own JVM name keeps it apart from getNumberFormat() above.
val numberFormat: NumberFormat
    /**
     * Each access builds a new NumberFormat, so settings changed on one instance do not carry over
     * to the next access.
     */
    @JvmName("numberFormatProperty") get() = getNumberFormat()

/**
 * Only the exact RESUMED state counts, so STARTED returns false.
 */
fun Lifecycle.isResumed() = currentState == Lifecycle.State.RESUMED

// Property and static forms of isResumed(); their own JVM names keep them apart from it.
val Lifecycle.isResumed: Boolean
    @JvmName("isResumedProperty") get() = isResumed()

@JvmName("isResumedOf")
fun isResumed(lifecycle: Lifecycle) = lifecycle.isResumed()

/**
 * Infix and binds tighter than ==, so the flags are masked first, then compared with the single
 * history flag.
 */
fun Intent.isLaunchedFromHistory() = flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY

/**
 * Logs a SCREEN_VIEW event with the fragment's simple class name as screen name and the activity's
 * local class name as screen class. The class is null when the fragment is detached. The same name
 * is also added as a Crashlytics log line.
 */
fun Fragment.logScreenView() {
    bundleOf().run {
        putString(FirebaseAnalytics.Param.SCREEN_NAME, this@logScreenView.javaClass.simpleName)
        putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity?.localClassName)
        FirebaseAnalytics.getInstance(App.context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, this)
        FirebaseCrashlytics.getInstance().log(this@logScreenView.javaClass.simpleName)
    }
}

// Static form of the extension above; its own JVM name keeps the two apart.
@JvmName("logScreenViewOf")
fun logScreenView(fragment: Fragment) = fragment.logScreenView()

/**
 * True only if every permission is granted. An empty array returns true, because all() on an empty
 * array is true.
 */
fun Activity.checkPermissions(
    permissions: Array<String>
): Boolean = permissions.all {
    ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
}

/**
 * A detached fragment reports false.
 */
fun Fragment.checkPermissions(
    permissions: Array<String>
): Boolean = activity?.checkPermissions(permissions) ?: false

/**
 * Wraps the single permission in an array and reuses the array check, so a detached fragment also
 * gives false.
 */
fun Fragment.checkPermission(
    permission: String
): Boolean = activity?.checkPermissions(arrayOf(permission)) ?: false

fun Fragment.launchURL(url: String) = launchURL(getValidUrl(url).toUri())

/**
 * Opens the Uri in a Custom Tab. Nothing happens when the fragment has no activity.
 */
fun Fragment.launchURL(url: Uri) {
    activity?.let {
        CustomTabsIntent.Builder().build().launchUrl(it, url)
    }
}

// Static form of the String extension above; its own JVM name keeps the two apart.
@JvmName("launchURLOf")
fun launchURL(fragment: Fragment, url: String) = fragment.launchURL(url)

fun getValidUrl(url: String) =
    if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url"

fun Uri?.isValid() = !(this?.path.isNullOrEmpty()) && this?.isAbsolute == true

/**
 * Saturation 0 gives grayscale. It replaces any color filter already set on the view.
 */
fun ImageView.grayOut() {
    val matrix = ColorMatrix()
    matrix.setSaturation(0f)
    colorFilter = ColorMatrixColorFilter(matrix)
}

/**
 * Values are in dp and converted with dpToPx. A null side keeps its current margin. Nothing
 * changes unless the layout params are MarginLayoutParams.
 */
fun View.margin(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    layoutParams<ViewGroup.MarginLayoutParams> {
        left?.run { leftMargin = dpToPx(this) }
        top?.run { topMargin = dpToPx(this) }
        right?.run { rightMargin = dpToPx(this) }
        bottom?.run { bottomMargin = dpToPx(this) }
    }
}

/**
 * The reified is-check also fails for null layout params, so the block is skipped whenever the
 * type does not match.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    if (layoutParams is T) block(layoutParams as T)
}

/**
 * A count of 0 removes the badge. Any other value creates the badge if needed and shows the
 * number.
 */
fun BottomNavigationView.updateBadgeCount(menuItemId: Int, count: Int) {
    if (count != 0) {
        this.getOrCreateBadge(menuItemId).number = count
    } else {
        this.removeBadge(menuItemId)
    }
}

/**
 * Same rule for a tab: 0 removes the badge, and any other count shows it.
 */
fun TabLayout.Tab.updateBadgeCount(count: Int) {
    if (count != 0) getOrCreateBadge().number = count else removeBadge()
}

/**
 * Truncates toward zero: 47 h 59 min counts as 1 day. An end before the start gives a negative
 * count.
 */
fun getDays(startDate: Date, endDate: Date): Int {
    val diff: Long = endDate.time - startDate.time
    return TimeUnit.MILLISECONDS.toDays(diff).toInt()
}

/**
 * Both ends are exclusive, so a date equal to start or end returns false.
 */
fun Date.isBetween(start: Date, end: Date) = after(start) && before(end)

/**
 * Sets the time to midnight in the device's default time zone.
 */
fun Date.removeTime(): Date {
    val cal: Calendar = Calendar.getInstance()
    cal.time = this
    cal[Calendar.HOUR_OF_DAY] = 0
    cal[Calendar.MINUTE] = 0
    cal[Calendar.SECOND] = 0
    cal[Calendar.MILLISECOND] = 0
    return cal.time
}

/**
 * The hour is read in the default time zone, and both bounds are inclusive. With 9 and 17, 17:59
 * is true and 18:00 is false. When from is greater than to, the range is empty and the result is
 * always false.
 */
fun Date.between24Hours(from: Int, to: Int): Boolean {
    val cal: Calendar = Calendar.getInstance()
    cal.time = this
    val hour = cal[Calendar.HOUR_OF_DAY]
    return if (hour in from..to) {
        true
    } else false
}

/**
 * Treats the local date-time as UTC, not as the device's zone.
 */
fun LocalDateTime.toDate(): Date = Date.from(this.toInstant(ZoneOffset.UTC))

/**
 * Creates a new SimpleDateFormat on each call, using the default time zone. Locale.ENGLISH keeps
 * month and day names in English by default.
 */
fun Date.toString(pattern: String, locale: Locale = Locale.ENGLISH): String =
    SimpleDateFormat(pattern, locale).format(this)

/**
 * Checks UTF-16 code units, and null returns false.
 */
fun CharSequence?.containsUpperCase(): Boolean = this?.chars()?.anyMatch { Character.isUpperCase(it) } ?: false

/**
 * Same rules as containsUpperCase, testing for lowercase instead.
 */
fun CharSequence?.containsLowerCase(): Boolean = this?.chars()?.anyMatch { Character.isLowerCase(it) } ?: false

/**
 * Character.isDigit also accepts digits from other scripts, not only 0 to 9.
 */
fun CharSequence?.containsNumber(): Boolean {
    if (this == null) return false
    var counter = 0
    while (counter < length) {
        val char = this[counter]
        if (Character.isDigit(char)) return true
        counter++
    }
    return false
}

/**
 * Compares screen coordinates, so rx and ry must be screen positions too. A view at y=200 with
 * height 100 gets a hit rect from y 150 to 250. Rect.contains excludes the bottom edge, so y=249
 * hits and y=250 does not.
 */
fun View.contains(rx: Float, ry: Float): Boolean {
    val l = IntArray(2)
    getLocationOnScreen(l)
    val x: Int = l[0]
    val y: Int = l[1]
    val w: Int = width
    val h: Int = height

    val itemHeight = Rect(x, y, x + w, y + h).height() / 2

    // Hit area is shifted up by half the view's height
    val hitRect: Rect = Rect(x, y - itemHeight, x + w, y - itemHeight + h)
    return (hitRect.contains(rx.toInt(), ry.toInt()))
}

/**
 * Null gives dark gray. Strings of up to 4 characters have each of three hex digits doubled, so
 * "#f0a" becomes "#ff00aa". Text that Color.parseColor rejects throws.
 */
fun parseColor(hex: String?): Int {
    if (hex == null) return Color.DKGRAY
    val hexFixed = if (hex.length <= 4) {
        "#([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])".toRegex().replace(hex, "#$1$1$2$2$3$3")
    } else hex
    return Color.parseColor(hexFixed)
}

/**
 * Returns the current instant as an ISO-8601 UTC string ending in "Z".
 */
fun getGMTDateTime(): String = Instant.now().toString()

/**
 * Guesses only from the file-name extension, so "a.mp4" gives a video/ type. Null, an unknown
 * extension or a non-video type returns false.
 */
fun String?.isVideoUrl(): Boolean {
    return URLConnection.guessContentTypeFromName(
    this ?: return false
)?.startsWith("video") ?: false
}

/**
 * Same extension-based guess as isVideoUrl, matching image/ types instead.
 */
fun String?.isImageUrl(): Boolean {
    return URLConnection.guessContentTypeFromName(
    this ?: return false
)?.startsWith("image") ?: false
}

/**
 * Picks an index with chance proportional to its weight, and the weights need not sum to 1. For
 * [0.2, 0.5, 0.3] and r = 0.6, the running sum is 0.2 (no), then 0.7 (yes), so the result is 1. An
 * empty list throws, because nextDouble needs an upper bound above 0. The generator is seeded from
 * the current milliseconds.
 */
fun randomNumber(probabilities: List<Double>): Int {
    val random = Random(Date().time)
    val sumOfDouble = probabilities.sum()
    var cumulativeProbability = 0.0
    val r = random.nextDouble(0.0, sumOfDouble)
    probabilities.forEachIndexed { index, element ->
        cumulativeProbability += element
        if (r < cumulativeProbability) {
            return index
        }
    }
    // Reached only if r is not below the final running sum, for example through rounding.
    return probabilities.lastIndex
}

/**
 * A null value counts as logged out. It reads DataRepository, whereas refreshFirebaseToken checks
 * SharedPreferences.
 */
fun isLoggedIn() = DataRepository.isLoggedIn.value == true

/**
 * The text and URL are joined with one space and sent as plain text through a chooser titled
 * "Share".
 */
fun Fragment.launchShare(text: String, url: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, "$text $url")
    startActivity(Intent.createChooser(intent, "Share"))
}

/**
 * Truncates instead of rounding: 10.px at density 2.75 gives 27, while dpToPx(10f) gives 28.
 */
val Int.px: Int
    get() {
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }

fun ViewPager2.autoScroll(interval: Long) {
    // Shared by the runnable and the callback. onPageSelected sets it to the page after the one
    // shown, so auto-scroll resumes from where the user left off.
    var scrollPosition = 0

    // Advances one page per interval and wraps with modulo: with 3 items it shows 0, 1, 2, 0. With
    // no items the runnable stops reposting itself until a scroll event posts it again. It is
    // posted to the pager itself, so it waits while the pager is off the window and goes with it.
    val runnable = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            if (count > 0) {
                setCurrentItem(scrollPosition++ % count, true)
                postDelayed(this, interval)
            }
        }
    }

    // Every scroll, whether the user's or the auto-scroll's own, restarts the countdown, so the
    // next step comes one full interval after the last movement.
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // Removing the pending runnable first keeps only one scheduled step at a time.
            removeCallbacks(runnable)
            postDelayed(runnable, interval)
        }

        override fun onPageSelected(position: Int) {
            scrollPosition = position + 1
        }

        override fun onPageScrollStateChanged(state: Int) {}
    })

    // The first run happens at once and selects page 0, then steps one page per interval.
    post(runnable)
}

/**
 * coroutineScope waits for its async child, so this suspends until the request ends and returns an
 * already completed Deferred. The text comes from a single read of up to 1024 bytes. Any
 * exception, including an empty body where read returns -1, becomes a string starting with "error
 * : " instead of being thrown.
 */
suspend fun getMyPublicIpAsync(): Deferred<String> {
    return coroutineScope {
        async(Dispatchers.IO) {
            try {
                val url = URL("https://api.ipify.org")
                val inputStream = url.openConnection().getInputStream()
                val bytes = ByteArray(1024)
                val bytesRead = inputStream.read(bytes)
                String(bytes, 0, bytesRead)
            } catch (e: Exception) {
                "error : $e"
            }
        }
    }
}

/**
 * Sets Crashlytics custom keys, then records a non-fatal Throwable built for the failing API call.
 * The auth token itself is never sent: the key holds "***" when a token exists and "---"
 * otherwise. The identifier is the member's mobile number, or the Android ID when no member is
 * loaded.
 */
fun recordNonFatalException(
    responseCode: Int,
    params: Any?,
    responseBody: String,
    responseJson: String?,
    error: String,
    packageName: String,
    apiName: String
) {
    val ipAddress =  DataRepository.ipAddress.value ?: "---"
    Firebase.crashlytics.setCustomKeys {
        key("identifier", DataRepository.member.value?.mobileNo ?: getAndroidId())
        key("ipAddress", ipAddress)
        key("token", if (DataRepository.token.value == null) "---" else "***")
        key("pushToken", DataRepository.pushToken.value ?: "---")
        key("statusCode", responseCode)
        key("parameter", params.toString())
        key("response", responseBody)
        key("error", responseJson ?: "---")
    }

    // The file name of a fixed frame of the current stack labels the synthetic frame. The stack
    // must be deeper than that index.
    val first = Thread.currentThread().stackTrace[4].fileName

    // Exception will not have information about which service sent error response
    // Workaround is to add the packageName.apiName to the exception for better context
    val e = Throwable(error)
    var stacktrace = arrayOf(
        StackTraceElement(
            packageName,
            "$apiName - $error",
            first,
            0
        )
    )
    // Appends the full current stack after the synthetic frame, including this reporting
    // function's own frames.
    for (element in Thread.currentThread().stackTrace) {
        stacktrace += element
    }

    e.stackTrace = stacktrace
    Firebase.crashlytics.recordException(e)
}
