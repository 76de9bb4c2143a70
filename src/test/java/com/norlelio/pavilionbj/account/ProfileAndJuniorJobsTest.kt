/*
 * Tests profile editing, juniors and the inactive-member alerts under Robolectric, reusing
 * openAccount and await from AccountJobsTest and dayCells from LoginRegistrationTest. Most tests
 * register a fresh member on the shared local server, open the account tab and click through
 * screens, waiting for each fragment to resume. Pickers open as separate fragments. The code
 * picker is read through rows and confirmed through its toolbar's done action, and the date picker
 * is driven by pickFirstDay, which may first move to the next month.
 */
package com.norlelio.pavilionbj.account

import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.norlelio.pavilionbj.MainActivity
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.TestSupport
import com.norlelio.pavilionbj.TestSupport.find
import com.norlelio.pavilionbj.TestSupport.registerMember
import com.norlelio.pavilionbj.TestSupport.waitForAlert
import com.norlelio.pavilionbj.account.AccountJobsTest.Companion.await
import com.norlelio.pavilionbj.account.AccountJobsTest.Companion.openAccount
import com.norlelio.pavilionbj.login.LoginRegistrationTest.Companion.dayCells
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.SupplementaryMember
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.SharedPreferences
import com.norlelio.pavilionbj.services_srm.SRMAddJuniorAPI
import com.norlelio.pavilionbj.services_srm.SRMManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileAndJuniorJobsTest {
    @Before fun setUp() = SharedPreferences.clear()
    @After fun tearDown() = SharedPreferences.clear()

    @Test
    fun editProfileSendsNameEmailBirthDateAndInterests_andLeavingWithChangesAsksFirst() {
        val activity = openAccount(registerMember(), "Secret123")
        TestSupport.waitFor { SRMManager.apiData.member != null }
        find(activity, AccountFragment::class.java)!!.binding.btnProfile.performClick()
        await(activity) { find(activity, ProfileFragment::class.java)?.isResumed == true }
        find(activity, ProfileFragment::class.java)!!.requireView().findViewById<View>(R.id.btn_edit).performClick()
        await(activity) { find(activity, ProfileEditFragment::class.java)?.isResumed == true }
        val edit = find(activity, ProfileEditFragment::class.java)!!
        val b = edit.binding
        // A local number (+60) hides nationality and visit type.
        assertEquals(View.GONE, b.etNationality.visibility)
        assertEquals(View.GONE, b.etVisitType.visibility)
        // Gender was given at sign-up, so it is locked.
        assertFalse(b.etGender.isEnabled)

        b.etName.setText("Nadia")
        b.etSurname.setText("Ismail")
        // A malformed email keeps Update disabled, and a well-formed one enables it once the names
        // are filled.
        b.etEmail.setText("not-an-email")
        assertTrue(!b.btnUpdate.isEnabled)
        b.etEmail.setText("nadia@example.com")
        assertTrue(b.btnUpdate.isEnabled)

        // Leaving with changes asks first; "No" keeps the screen.
        activity.onBackPressed()
        await(activity) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // button2 is the dialog's negative button. waitFor { true } runs the looper once, so any
        // dismissal or navigation it causes has happened before isResumed is checked.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button2).performClick()
        TestSupport.waitFor { true }
        assertTrue(edit.isResumed)

        // Birth date is unset, so it can be picked.
        assertTrue(b.etDate.isEnabled)
        b.etDate.performClick()
        pickFirstDay(activity)
        // The test waits on the view model's date rather than on the field's text.
        await(activity) { edit.viewModel.date.value != null }

        b.etInterests.performClick()
        // Clicks the first two interest rows to select them, then confirms with the done menu
        // item; its action view is a ViewGroup whose first child takes the click.
        val rows = rows(activity, 2)
        rows.forEach { it.findViewById<View>(R.id.cl_parent).performClick() }
        val codes = find(activity, SystemCodeFragment::class.java)!!
        codes.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.i_toolbar).menu.findItem(R.id.m_done).actionView.let { it as ViewGroup }.getChildAt(0).performClick()
        await(activity) { edit.isResumed }
        assertEquals(2, edit.viewModel.interestList.value?.size)

        b.btnUpdate.findViewById<View>(R.id.btn).performClick()
        assertEquals(edit.getString(R.string.profile_updated), waitForAlert(edit.getString(R.string.edit_profile)))
        await(activity) { find(activity, ProfileFragment::class.java)?.isResumed == true }
        // The stored member must carry the new name and email, a birth date and two interests.
        val member = DataRepository.member.value!!
        assertEquals("Nadia" to "nadia@example.com", member.name to member.email)
        assertTrue(member.dobDate != null && member.interestGroupList?.size == 2)
    }

    @Test
    fun aForeignNumberShowsNationalityAndVisitTypeInEditProfile() {
        // The prefix is +659, then 1,000,000 + (microseconds mod 8,999,999), which lies between
        // 1,000,000 and 9,999,998, so seven digits always follow the prefix.
        val activity = openAccount(registerMember(mobile = "+659" + (1_000_000 + System.nanoTime() / 1000 % 8_999_999)), "Secret123")
        val edit = AccountJobsTest.openFromProfile(activity, R.id.btn_edit, ProfileEditFragment::class.java)
        await(activity) { edit.binding.etNationality.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, edit.binding.etVisitType.visibility)

        // A change to the interests alone asks before leaving too.
        edit.binding.etInterests.performClick()
        rows(activity, 1).single().findViewById<View>(R.id.cl_parent).performClick()
        find(activity, SystemCodeFragment::class.java)!!.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.i_toolbar).menu.findItem(R.id.m_done).actionView.let { it as ViewGroup }.getChildAt(0).performClick()
        await(activity) { edit.isResumed }
        // The dialog shown before back is remembered, so the wait passes only for a new dialog
        // that is showing, not for an earlier one still referenced.
        val shown = ShadowDialog.getLatestDialog()
        activity.onBackPressed()
        await(activity) { ShadowDialog.getLatestDialog().let { it !== shown && it.isShowing } }
    }

    @Test
    fun juniorsListsCards_addsAJuniorAndUpdatesIt() {
        val activity = openAccount(registerMember(), "Secret123")
        TestSupport.waitFor { SRMManager.apiData.card != null }
        find(activity, AccountFragment::class.java)!!.binding.btnPavilionJunior.performClick()
        await(activity) { find(activity, JuniorFragment::class.java)?.isResumed == true }
        val juniors = find(activity, JuniorFragment::class.java)!!
        fun v() = juniors.requireView()
        // The add button is enabled only after the juniors load; the click goes to its inner btn.
        await(activity) { v().findViewById<View>(R.id.btn_add).isEnabled }
        v().findViewById<View>(R.id.btn_add).findViewById<View>(R.id.btn).performClick()
        await(activity) { find(activity, JuniorDetailsFragment::class.java)?.isResumed == true }
        val add = find(activity, JuniorDetailsFragment::class.java)!!
        add.binding.etName.setText("Adam")
        add.binding.etGender.performClick()
        // Takes the gender picker's first row, then waits for the details screen to resume with a
        // gender code set.
        rows(activity, 1).first().findViewById<View>(R.id.cl_parent).performClick()
        await(activity) { add.isResumed && add.viewModel.genderCode.value != null }
        add.binding.etDate.performClick()
        // The picker opens 13 years back and offers the days after today's date there (a junior is 4 to 13).
        val today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH)
        val days = dayCells(activity)
        // Each shown day is expected to be enabled exactly when its number is greater than
        // today's; on the 15th, days 1 to 15 are disabled and days 16 onward are enabled.
        assertEquals(days.map { it.text.toString().toInt() > today }, days.map { it.isEnabled })
        pickFirstDay(activity)
        await(activity) { add.binding.btnSubmit.isEnabled }
        add.binding.btnSubmit.findViewById<View>(R.id.btn).performClick()
        assertEquals(add.getString(R.string.junior_added), waitForAlert(add.getString(R.string.pavilion_junior)))
        await(activity) { find(activity, JuniorFragment::class.java)?.isResumed == true }

        val list = find(activity, JuniorFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rv_juniors)
        await(activity) { list.childCount == 1 }
        assertTrue(TestSupport.shownTexts(list).toString(), TestSupport.shownTexts(list).any { "Adam" in it })
        list.getChildAt(0).performClick()
        // The JuniorDetailsFragment found must be a new instance, not the add screen, and must be
        // resumed before its fields are read.
        await(activity) { find(activity, JuniorDetailsFragment::class.java)?.let { it !== add && it.isResumed } == true }
        val upd = find(activity, JuniorDetailsFragment::class.java)!!
        await(activity) { upd.binding.etName.text.toString() == "Adam" }
        upd.binding.etName.setText("Adam Jr")
        upd.binding.btnSubmit.findViewById<View>(R.id.btn).performClick()
        assertEquals(upd.getString(R.string.junior_updated), waitForAlert(upd.getString(R.string.pavilion_junior)))
        await(activity) { find(activity, JuniorFragment::class.java)?.isResumed == true }
    }

    @Test
    fun expiredJuniorsAreMarkedAndNotCounted_andAddingStopsAtFive() {
        val activity = openAccount(registerMember(), "Secret123")
        // Adds a junior directly through the add call, born yearsOld years before now, and fails
        // at once unless the server reports success.
        fun add(name: String, yearsOld: Int) {
            val dob = java.util.Calendar.getInstance().apply { add(java.util.Calendar.YEAR, -yearsOld) }.time
            var done: Outcome? = null
            SRMAddJuniorAPI.request(SupplementaryMember(null, "", name, "M", dob, null)) { done = it }
            TestSupport.waitFor { done != null }
            check(done is Outcome.Success) { "add failed: $done" }
        }
        // Opens the junior list from the account card and waits until the RecyclerView shows
        // exactly the given number of rows.
        fun openList(rows: Int): View {
            find(activity, AccountFragment::class.java)!!.binding.btnPavilionJunior.performClick()
            await(activity) { find(activity, JuniorFragment::class.java)?.isResumed == true }
            val v = find(activity, JuniorFragment::class.java)!!.requireView()
            await(activity) { v.findViewById<RecyclerView>(R.id.rv_juniors).childCount == rows }
            return v
        }
        // The server's cards expire once a child is older than the 13 years the picker allows.
        add("Old", 15)
        repeat(4) { add("Kid $it", 8) }
        // A refresh answers once every junior's details are stored.
        var stored: Int? = null
        // The count of 5 is the 15-year-old plus four 8-year-olds, so the expired junior is still
        // stored and listed.
        JuniorViewModel().getJuniors { stored = SRMManager.apiData.juniors?.size }
        TestSupport.waitFor { stored != null }
        assertEquals(5, stored)
        var v = openList(5)
        val list = v.findViewById<RecyclerView>(R.id.rv_juniors)
        // Exactly one of the five rows names Old; it must show the (Expired) suffix and its card
        // must be disabled.
        val old = (0 until 5).map { list.getChildAt(it) }.single { row -> TestSupport.shownTexts(row).any { "Old" in it } }
        assertTrue(TestSupport.shownTexts(old).toString(), "Old (Expired)" in TestSupport.shownTexts(old))
        assertFalse(old.findViewById<View>(R.id.cv_parent).isEnabled)
        // With one of the five expired, four count, so adding is still allowed.
        await(activity) { v.findViewById<View>(R.id.btn_add).isEnabled }

        // A fifth unexpired junior makes six rows. The list is reopened from the account so it
        // loads again, and waitFor { true } settles pending updates before the add button is
        // checked as disabled.
        add("Kid 4", 8)
        activity.onBackPressed()
        await(activity) { find(activity, AccountFragment::class.java)?.isResumed == true }
        v = openList(6)
        TestSupport.waitFor { true }
        assertFalse(v.findViewById<View>(R.id.btn_add).isEnabled)
    }

    @Test
    fun anInactiveMemberGetsTheAlertOnSpendAndAddJunior() {
        // Seeded by the local server with its card INACTIVE.
        val activity = openAccount("60123450000", "Demo1234")
        val account = find(activity, AccountFragment::class.java)!!
        await(activity) { SRMManager.apiData.card != null }
        val title = account.getString(R.string.account_inactive)
        // Spend on an inactive card must show the inactive alert and must not push Submit spend.
        account.binding.btnSpend.performClick()
        assertEquals(account.getString(R.string.account_inactive_text), waitForAlert(title))
        assertTrue(find(activity, ScanReceiptFragment::class.java) == null)

        account.binding.btnPavilionJunior.performClick()
        await(activity) { find(activity, JuniorFragment::class.java)?.isResumed == true }
        // Unlike spend, the junior list opens and its add button is enabled; only the click raises
        // the same alert, and no details screen is pushed.
        val add = find(activity, JuniorFragment::class.java)!!.requireView().findViewById<View>(R.id.btn_add)
        await(activity) { add.isEnabled }
        add.findViewById<View>(R.id.btn).performClick()
        assertEquals(account.getString(R.string.account_inactive_text), waitForAlert(title))
        assertTrue(find(activity, JuniorDetailsFragment::class.java) == null)
    }

    companion object {
        /** The first [n] rows of the opened code picker. */
        private fun rows(activity: MainActivity, n: Int): List<View> {
            var rv: RecyclerView? = null
            // rv is reassigned on each poll, because the picker's view may not exist yet, and the
            // wait ends once it has at least n laid-out children.
            await(activity) {
                rv = find(activity, SystemCodeFragment::class.java)?.takeIf { it.isResumed }?.view?.findViewById(R.id.rv_system_codes)
                (rv?.childCount ?: 0) >= n
            }
            return (0 until n).map { rv!!.getChildAt(it) }
        }

        /** Taps the first selectable day the opened date picker shows (on a month's last day, in the next month), then OK. */
        private fun pickFirstDay(activity: MainActivity) {
            if (dayCells(activity).none { it.isEnabled }) {
                // The picker is found in the activity's fragment manager. After its next-month
                // arrow is clicked, waitFor { true } runs the looper once so the new month's cells
                // exist.
                activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().first().dialog!!.findViewById<View>(com.google.android.material.R.id.month_navigation_next)!!.performClick()
                TestSupport.waitFor { true }
            }
            // The day is chosen through the GridView's item click at its position, and then the
            // confirm button commits the selection.
            val day = dayCells(activity).first { it.isEnabled }
            val grid = day.parent as GridView
            grid.performItemClick(day, grid.getPositionForView(day), 0)
            activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().first()
                .dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        }
    }
}
