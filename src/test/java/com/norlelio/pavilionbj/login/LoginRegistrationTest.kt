/*
 * Robolectric tests that walk through sign-up. openRegistration reaches LoginRegistrationFragment
 * from the account tab's empty state. fillForm then fills every field, choosing gender (and, in
 * one test, nationality) from the SystemCodeFragment list through pickCode, and the birth date
 * through MaterialDatePicker cells found by dayCells. signUp taps Sign up and returns the
 * LoginOTPFragment it opens. Codes are read back with TestSupport.server.lastOtp, and time moves
 * forward by idling the main Looper, which runs countdowns and posted UI updates.
 */
package com.norlelio.pavilionbj.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import com.norlelio.pavilionbj.MainActivity
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.TestSupport
import com.norlelio.pavilionbj.account.SystemCodeFragment
import com.norlelio.pavilionbj.general.EmptyStateFragment
import com.norlelio.pavilionbj.TestSupport.find
import com.norlelio.pavilionbj.TestSupport.modal
import com.norlelio.pavilionbj.login.LoginPhoneTest.Companion.uniqueMobile
import com.norlelio.pavilionbj.TestSupport.waitForAlert
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.SharedPreferences
import com.norlelio.pavilionbj.services_srm.SRMManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class LoginRegistrationTest {
    /**
     * Clears stored login state after each test, so a token from a completed sign-up cannot carry
     * into the next test.
     */
    @After fun tearDown() = SharedPreferences.clear()

    @Test
    fun visitorWithAForeignNumberFillsTheFormAndIsSentACode() {
        val (activity, reg) = openRegistration()
        // Builds a Singapore number with six digits from 100_000 to 999_998. For example,
        // 12_345_678_901 µs gives 392_618 + 100_000, so "+6591492618". Because the number is not
        // local, the extra fields appear.
        val mobile = "+6591" + (100_000 + System.nanoTime() / 1000 % 899_999)
        fillForm(activity, reg, mobile)
        assertEquals(View.VISIBLE, view(reg, R.id.et_nationality).visibility)
        view(reg, R.id.et_nationality).performClick()
        pickCode(activity, reg, "Singaporean")
        view(reg, R.id.et_visit_type).performClick()
        pickCode(activity, reg, "International tourist")
        assertEquals("Singaporean", text(reg, R.id.et_nationality))
        assertEquals("International tourist", text(reg, R.id.et_visit_type))

        val otp = signUp(activity, reg)
        // The code screen shows the full number after a line break; the first shown text that
        // starts with "A verification" is compared with it.
        assertEquals("A verification code has been sent successfully to\n$mobile", otp.requireView().let { TestSupport.shownTexts(it) }
            .first { it.startsWith("A verification") })
        // The server records each code it sends, keyed by the number in international form.
        TestSupport.waitFor { TestSupport.server.lastOtp(mobile) != null }
    }

    @Test
    fun codeThenSignUpAndLogin() {
        val (activity, reg) = openRegistration()
        val typed = uniqueMobile()
        // Converts the number to the form the server uses: "011-27680272" becomes "+601127680272".
        val mobile = "+60" + typed.filter { it.isDigit() }.drop(1)
        fillForm(activity, reg, typed)
        // A local number hides nationality and visit type.
        assertEquals(View.GONE, view(reg, R.id.et_nationality).visibility)
        val otp = signUp(activity, reg)
        TestSupport.waitFor { TestSupport.server.lastOtp(mobile) != null }

        // A code pasted whole fills all six boxes.
        val code = TestSupport.server.lastOtp(mobile)!!
        val b = otp.binding
        // The whole code goes into the hidden field. After one short idle, each of the six boxes
        // shows one character of it.
        b.etOtp.setText(code)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(code.map { it.toString() }, listOf(b.etOtp1, b.etOtp2, b.etOtp3, b.etOtp4, b.etOtp5, b.etOtp6).map { it.text.toString() })
        assertTrue(otp.binding.btnContinue.isEnabled)
        // Submitting the right code completes sign-up, and the tests then check for a saved token
        // and the new member.
        otp.binding.btnContinue.performClickInner()
        assertEquals(otp.getString(R.string.sign_up_success), waitForAlert(otp.getString(R.string.sign_up)))
        TestSupport.waitFor { modal(activity) == null }
        assertNotNull(SharedPreferences.token)
        TestSupport.waitFor { SRMManager.apiData.member?.mobileNo == mobile }
        val member = SRMManager.apiData.member!!
        // The member agreed to the terms version the app holds, today.
        val today = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.ENGLISH).format(java.util.Date())
        assertEquals("${DataRepository.termsAndConditionVersion.value!!}|$today",
            member.dynamicFieldList!!.single { it.name == "TnCVersion" }.value)
        // The trailing spaces that fillForm typed are gone, and "Female" is stored as the code
        // "F".
        assertEquals(listOf("Aina", "Rahman", "aina@example.com", "F"), listOf(member.name, member.surname, member.email, member.genderCode))
    }

    @Test
    fun codeNeedsSixCharacters_aWrongCodeIsRefused_andResendWaitsOutItsCountdown() {
        val (activity, reg) = openRegistration()
        val typed = uniqueMobile()
        val mobile = "+60" + typed.filter { it.isDigit() }.drop(1)
        fillForm(activity, reg, typed)
        val otp = signUp(activity, reg)
        TestSupport.waitFor { TestSupport.server.lastOtp(mobile) != null }
        val code = TestSupport.server.lastOtp(mobile)!!
        val b = otp.binding
        // Five characters are appended one at a time. Continue stays disabled, and after the idle
        // the sixth box is empty.
        code.take(5).forEach { b.etOtp.append(it.toString()) }
        assertFalse(b.btnContinue.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the next frame draws the bindings
        assertEquals(code.take(5).map { it.toString() } + "",
            listOf(b.etOtp1, b.etOtp2, b.etOtp3, b.etOtp4, b.etOtp5, b.etOtp6).map { it.text.toString() })
        // Moves each digit up by one, wrapping from 9 to 0, so every position differs from the
        // real code; for example, "123459" becomes "234560".
        b.etOtp.setText(code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        assertTrue(b.btnContinue.isEnabled)
        b.btnContinue.performClickInner()
        // The server's refusal appears in the otp alert, and Continue is enabled again so a new
        // code can be tried.
        assertEquals("Invalid OTP", waitForAlert(otp.getString(R.string.otp)))
        assertTrue(b.btnContinue.isEnabled)

        // Right after a code is sent, Resend is disabled and shows its countdown.
        assertFalse(b.tvResend.isEnabled)
        assertTrue(b.tvResend.text.toString(), b.tvResend.text.matches(Regex("Wait \\d+ seconds to resend\\.")))
        // Fifteen seconds of Looper time are enough for the app's countdown to finish.
        advance(15)
        assertEquals(otp.getString(R.string.resend), b.tvResend.text.toString())
        assertTrue(b.tvResend.isEnabled)
        // The server's own resend time (60 s) has not passed yet.
        b.tvResend.performClick()
        val wait = waitForAlert(otp.getString(R.string.otp))
        // The app let the tap through, but the server refuses and gives the seconds left, and
        // Resend is disabled again.
        assertTrue(wait, wait.matches(Regex("You can request a new verification code after \\d+ seconds?\\.")))
        assertFalse(b.tvResend.isEnabled)
        // Sets the test server's resend time to zero for the next request. The finally block
        // removes the setting so other tests keep the default.
        System.setProperty("pavilion.server.otpResendSeconds", "0")
        try {
            advance(15)
            b.tvResend.performClick()
            assertEquals(otp.getString(R.string.otp_message, mobile), waitForAlert(otp.getString(R.string.otp)))
        } finally {
            System.clearProperty("pavilion.server.otpResendSeconds")
        }
    }

    @Test
    fun eachCheckShowsItsMessageAndSignUpWaitsForAllOfThem() {
        val (activity, reg) = openRegistration()
        // The demo member's number, which is valid, so the form starts out ready to submit.
        fillForm(activity, reg, "012-345 6789")
        assertTrue(view(reg, R.id.btn_sign_up).isEnabled)
        // getDrawable returns a new instance on each call, so backgrounds are compared by their
        // shared constant state.
        val red = ContextCompat.getDrawable(activity, R.drawable.et_red_bg)!!.constantState

        // A name made only of spaces counts as empty: the field turns red and Sign up is disabled.
        type(reg, R.id.et_name, "   ")
        assertEquals(red, view(reg, R.id.et_name).background.constantState)
        assertFalse(view(reg, R.id.btn_sign_up).isEnabled)
        type(reg, R.id.et_name, "Aina")
        type(reg, R.id.et_email, "aina@example")
        assertEquals(red, view(reg, R.id.et_email).background.constantState)
        // Spaces around an otherwise valid e-mail are accepted.
        type(reg, R.id.et_email, " aina@example.com ")
        assertTrue(view(reg, R.id.btn_sign_up).isEnabled)

        type(reg, R.id.et_password, "secret123")
        // "secret123" has no uppercase letter, so the rule about mixing character kinds is shown
        // first.
        assertEquals("At least one character must be a number, lowercase, or uppercase", text(reg, R.id.tv_new_error))
        type(reg, R.id.et_password, "Secre1")
        // "Secre1" meets that rule but has only six characters.
        assertEquals("Minimum 8 characters required", text(reg, R.id.tv_new_error))
        // The confirm field still holds "Secret123" from fillForm, so it no longer matches and its
        // error shows.
        assertEquals(View.VISIBLE, view(reg, R.id.tv_confirm_error).visibility)
        type(reg, R.id.et_password, "Secret123")
        assertEquals(View.GONE, view(reg, R.id.tv_new_error).visibility)
        // Confirm and password differ in the last digit, so the error stays and Sign up is
        // disabled.
        type(reg, R.id.et_confirm_password, "Secret124")
        assertEquals(View.VISIBLE, view(reg, R.id.tv_confirm_error).visibility)
        assertFalse(view(reg, R.id.btn_sign_up).isEnabled)
        type(reg, R.id.et_confirm_password, "Secret123")
        // Turning off the agreement alone disables Sign up.
        reg.requireView().findViewById<SwitchCompat>(R.id.switch_agree)!!.isChecked = false
        assertFalse(view(reg, R.id.btn_sign_up).isEnabled)
        reg.requireView().findViewById<SwitchCompat>(R.id.switch_agree)!!.isChecked = true

        // The demo member's number is taken.
        (view(reg, R.id.btn_sign_up) as com.norlelio.pavilionbj.tools.LoadingButton).performClickInner()
        // Submitting the demo member's number brings the already-registered alert.
        assertEquals(reg.getString(R.string.mobile_number_registered), waitForAlert(reg.getString(R.string.sign_up)))
    }

    @Test
    fun dateOfBirthPickerOffersOnlyDaysAtLeastEighteenYearsAgo() {
        val (activity, reg) = openRegistration()
        view(reg, R.id.et_date).performClick()
        // The day of the month of the date 18 years ago. If today is the 15th, the shown cells 1
        // to 15 should be enabled and 16 onward disabled.
        val cutoff = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }.get(Calendar.DAY_OF_MONTH)
        val days = dayCells(activity)
        assertEquals(days.map { it.text.toString().toInt() <= cutoff }, days.map { it.isEnabled })
    }

    companion object {
        fun view(reg: LoginRegistrationFragment, id: Int): View = reg.requireView().findViewById(id)!!
        fun text(reg: LoginRegistrationFragment, id: Int) = (view(reg, id) as TextView).text.toString()
        /**
         * Setting the text runs the field's text watchers, as typing does.
         */
        fun type(reg: LoginRegistrationFragment, id: Int, value: String) { (view(reg, id) as TextView).text = value }

        fun openRegistration(): Pair<MainActivity, LoginRegistrationFragment> {
            val activity = TestSupport.launch().get()
            activity.findViewById<BottomNavigationView>(R.id.bnv_tabs)!!.selectedItemId = R.id.m_account
            TestSupport.waitFor { find(activity.supportFragmentManager, EmptyStateFragment::class.java)?.isResumed == true }
            find(activity.supportFragmentManager, EmptyStateFragment::class.java)!!
                .requireView().findViewById<View>(R.id.ll_sign_up)!!.performClick()
            TestSupport.waitFor { find(activity.supportFragmentManager, LoginRegistrationFragment::class.java)?.isResumed == true }
            return activity to find(activity.supportFragmentManager, LoginRegistrationFragment::class.java)!!
        }

        /** Fills every required field as a member does, with the pickers for gender and birth date. */
        fun fillForm(activity: MainActivity, reg: LoginRegistrationFragment, mobile: String) {
            // Keyboards' word suggestions leave a trailing space, which the checks allow.
            type(reg, R.id.et_name, "Aina ")
            type(reg, R.id.et_surname, "Rahman ")
            type(reg, R.id.et_email, "aina@example.com ")
            type(reg, R.id.et_phone_number, mobile)
            view(reg, R.id.et_gender).performClick()
            pickCode(activity, reg, "Female")
            view(reg, R.id.et_date).performClick()
            // Picks day 1 from the first shown grid; the grid needs the cell's position for the
            // item click.
            val day = dayCells(activity).first { it.text == "1" }
            val grid = day.parent as GridView
            grid.performItemClick(day, grid.getPositionForView(day), 0)
            val picker = activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().first()
            // The date is only applied to the form once the picker's confirm button is pressed.
            picker.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
            // The field shows a two-digit day followed by a space, so day 1 appears as "01 ".
            TestSupport.waitFor { text(reg, R.id.et_date).startsWith("01 ") }
            type(reg, R.id.et_password, "Secret123")
            type(reg, R.id.et_confirm_password, "Secret123")
            reg.requireView().findViewById<SwitchCompat>(R.id.switch_agree)!!.isChecked = true
        }

        /** Taps the row showing [label] in the system-code list and waits to be back on the form. */
        fun pickCode(activity: MainActivity, reg: LoginRegistrationFragment, label: String) {
            // Written inside the wait, so the search is retried until the list has resumed and a
            // laid-out row shows the label.
            var row: View? = null
            TestSupport.waitFor {
                val list = find(activity.supportFragmentManager, SystemCodeFragment::class.java)
                    ?.takeIf { it.isResumed }?.view?.let { findRecycler(it) }
                // Only rows already laid out (the RecyclerView's children) are searched, so the
                // label must be on screen.
                row = list?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { label in TestSupport.shownTexts(it) } }
                row != null
            }
            row!!.performClick()
            // Choosing a row closes the list; the form must be resumed with its view created again
            // before the next step.
            TestSupport.waitFor { reg.isResumed && reg.view != null }
        }

        /**
         * Depth-first search that returns the first RecyclerView found, or null if there is none.
         */
        private fun findRecycler(v: View): RecyclerView? = when (v) {
            is RecyclerView -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findRecycler(v.getChildAt(it)) }
            else -> null
        }

        /** The day cells of the months the opened date picker has laid out. */
        fun dayCells(activity: MainActivity): List<TextView> {
            // The picker shows its dialog later, so its cells exist only once the dialog is
            // showing.
            TestSupport.waitFor {
                activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().firstOrNull()?.dialog?.isShowing == true
            }
            val picker = activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().first()
            val grids = mutableListOf<GridView>()
            fun walk(v: View) {
                // Grids are recognised by the simple class name MaterialCalendarGridView.
                if (v is GridView && v.javaClass.simpleName == "MaterialCalendarGridView") grids.add(v)
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(picker.dialog!!.window!!.decorView)
            // Keeps only visible grids and drops cells with no text, so just numbered days remain,
            // in grid order.
            return grids.filter { it.isShown }.flatMap { grid -> (0 until grid.childCount).map { grid.getChildAt(it) as TextView } }
                .filter { it.text.isNotEmpty() }
        }

        /** Taps Sign up and returns the code screen it opens. */
        fun signUp(activity: MainActivity, reg: LoginRegistrationFragment): LoginOTPFragment {
            val button = view(reg, R.id.btn_sign_up) as com.norlelio.pavilionbj.tools.LoadingButton
            // Checked first, so a form that fails a check stops the test here instead of waiting
            // for a code screen that never opens.
            assertTrue(button.isEnabled)
            button.performClickInner()
            TestSupport.waitFor { find(activity.supportFragmentManager, LoginOTPFragment::class.java)?.isResumed == true }
            return find(activity.supportFragmentManager, LoginOTPFragment::class.java)!!
        }

        /**
         * Runs the tasks posted to the main Looper within the given seconds, which moves
         * Robolectric's clock forward by that much.
         */
        fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }
}
