package com.norlelio.pavilionbj.account

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import com.norlelio.pavilionbj.MainActivity
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.TestSupport
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.SharedPreferences
import com.norlelio.pavilionbj.services_srm.SRMGetOTPAPI
import com.norlelio.pavilionbj.services_srm.SRMLoginAPI
import com.norlelio.pavilionbj.services_srm.SRMManager
import com.norlelio.pavilionbj.services_srm.SRMRegisterAPI
import com.norlelio.pavilionbj.services_srm.SRMValidateOTPAPI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileAndJuniorJobsTest {
    @Before fun setUp() = SharedPreferences.clear()
    @After fun tearDown() = SharedPreferences.clear()

    @Test
    fun editProfileSendsNameEmailBirthDateAndInterests_andLeavingWithChangesAsksFirst() {
        val activity = openAccount(registerMember())
        TestSupport.waitFor { SRMManager.apiData.member != null }
        find(activity, AccountFragment::class.java)!!.binding.btnProfile.performClick()
        await { find(activity, ProfileFragment::class.java)?.isResumed == true }
        find(activity, ProfileFragment::class.java)!!.requireView().findViewById<View>(R.id.btn_edit).performClick()
        await { find(activity, ProfileEditFragment::class.java)?.isResumed == true }
        val edit = find(activity, ProfileEditFragment::class.java)!!
        val b = edit.binding
        // A local number (+60) hides nationality and visit type.
        assertEquals(View.GONE, b.etNationality.visibility)
        assertEquals(View.GONE, b.etVisitType.visibility)

        b.etName.setText("Nadia")
        b.etSurname.setText("Ismail")
        b.etEmail.setText("not-an-email")
        assertTrue(!b.btnUpdate.isEnabled)
        b.etEmail.setText("nadia@example.com")
        assertTrue(b.btnUpdate.isEnabled)

        // Leaving with changes asks first; "No" keeps the screen.
        activity.onBackPressed()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button2).performClick()
        TestSupport.waitFor { true }
        assertTrue(edit.isResumed)

        // Birth date is unset, so it can be picked.
        assertTrue(b.etDate.isEnabled)
        b.etDate.performClick()
        pickFirstDay(activity)
        await { edit.viewModel.date.value != null }

        b.etInterests.performClick()
        val rows = rows(activity, 2)
        rows.forEach { it.findViewById<View>(R.id.cl_parent).performClick() }
        val codes = find(activity, SystemCodeFragment::class.java)!!
        codes.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.i_toolbar).menu.findItem(R.id.m_done).actionView.let { it as ViewGroup }.getChildAt(0).performClick()
        await { edit.isResumed }
        assertEquals(2, edit.viewModel.interestList.value?.size)

        b.btnUpdate.findViewById<View>(R.id.btn).performClick()
        assertEquals(edit.getString(R.string.profile_updated), waitForAlert(edit.getString(R.string.edit_profile)))
        await { find(activity, ProfileFragment::class.java)?.isResumed == true }
        val member = DataRepository.member.value!!
        assertEquals("Nadia" to "nadia@example.com", member.name to member.email)
        assertTrue(member.dobDate != null && member.interestGroupList?.size == 2)
    }

    @Test
    fun juniorsListsCards_addsAJuniorAndUpdatesIt() {
        val activity = openAccount(registerMember())
        TestSupport.waitFor { SRMManager.apiData.card != null }
        find(activity, AccountFragment::class.java)!!.binding.btnPavilionJunior.performClick()
        await { find(activity, JuniorFragment::class.java)?.isResumed == true }
        val juniors = find(activity, JuniorFragment::class.java)!!
        fun v() = juniors.requireView()
        await { v().findViewById<View>(R.id.btn_add).isEnabled }
        v().findViewById<View>(R.id.btn_add).findViewById<View>(R.id.btn).performClick()
        await { find(activity, JuniorDetailsFragment::class.java)?.isResumed == true }
        val add = find(activity, JuniorDetailsFragment::class.java)!!
        add.binding.etName.setText("Adam")
        add.binding.etGender.performClick()
        rows(activity, 1).first().findViewById<View>(R.id.cl_parent).performClick()
        await { add.isResumed && add.viewModel.genderCode.value != null }
        add.binding.etDate.performClick()
        pickFirstDay(activity)
        await { add.binding.btnSubmit.isEnabled }
        add.binding.btnSubmit.findViewById<View>(R.id.btn).performClick()
        assertEquals(add.getString(R.string.junior_added), waitForAlert(add.getString(R.string.pavilion_junior)))
        await { find(activity, JuniorFragment::class.java)?.isResumed == true }

        val list = find(activity, JuniorFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rv_juniors)
        await { list.childCount == 1 }
        assertTrue(TestSupport.shownTexts(list).toString(), TestSupport.shownTexts(list).any { "Adam" in it })
        list.getChildAt(0).performClick()
        await { find(activity, JuniorDetailsFragment::class.java)?.let { it !== add && it.isResumed } == true }
        val upd = find(activity, JuniorDetailsFragment::class.java)!!
        await { upd.binding.etName.text.toString() == "Adam" }
        upd.binding.etName.setText("Adam Jr")
        upd.binding.btnSubmit.findViewById<View>(R.id.btn).performClick()
        assertEquals(upd.getString(R.string.junior_updated), waitForAlert(upd.getString(R.string.pavilion_junior)))
        await { find(activity, JuniorFragment::class.java)?.isResumed == true }
    }

    @Test
    fun addingStopsAtFiveJuniors() {
        val activity = openAccount(registerMember())
        val dob = java.util.Calendar.getInstance().apply { add(java.util.Calendar.YEAR, -8) }.time
        repeat(5) { i ->
            var done: Outcome? = null
            com.norlelio.pavilionbj.services_srm.SRMAddJuniorAPI.request(com.norlelio.pavilionbj.models.SupplementaryMember(null, "", "Kid $i", "M", dob, null)) { done = it }
            TestSupport.waitFor { done != null }
            check(done is Outcome.Success) { "add failed: $done" }
        }
        find(activity, AccountFragment::class.java)!!.binding.btnPavilionJunior.performClick()
        await { find(activity, JuniorFragment::class.java)?.isResumed == true }
        val v = find(activity, JuniorFragment::class.java)!!.requireView()
        await { v.findViewById<RecyclerView>(R.id.rv_juniors).childCount == 5 }
        assertTrue(!v.findViewById<View>(R.id.btn_add).isEnabled)
    }

    companion object {
        private var counter = 0

        private fun login(mobile: String, password: String): Outcome {
            var done: Outcome? = null
            SRMLoginAPI.request(mobile, password) { done = it }
            TestSupport.waitFor { done != null }
            return done!!
        }

        private fun openAccount(mobile: String): MainActivity {
            val activity = TestSupport.launch().get()
            lastActivity = activity
            check(login(mobile, "Secret123") is Outcome.Success)
            activity.findViewById<BottomNavigationView>(R.id.bnv_tabs).selectedItemId = R.id.m_account
            await { find(activity, AccountFragment::class.java)?.isResumed == true }
            return activity
        }

        private fun registerMember(): String {
            TestSupport.server
            val mobile = "+6012" + (10_000_000 + (System.nanoTime() / 1000 + counter++) % 89_999_999)
            var done: Outcome? = null
            SRMGetOTPAPI.request(mobile) { done = it }
            TestSupport.waitFor { done != null }
            done = null
            SRMValidateOTPAPI.request(mobile, TestSupport.server.lastOtp(mobile)) { done = it }
            TestSupport.waitFor { done != null }
            done = null
            SRMRegisterAPI.request(mobile, "Test", "Member", "j$counter@example.com", "Secret123", "F", null, null, null, true, null) { done = it }
            TestSupport.waitFor { done != null }
            check(done is Outcome.Success) { "registration failed: $done" }
            return mobile
        }

        private var lastActivity: MainActivity? = null
        private fun dump(fm: FragmentManager): String = fm.fragments.joinToString(",", "[", "]") { it.javaClass.simpleName + ":" + it.lifecycle.currentState + dump(it.childFragmentManager) }

        private fun <T : Fragment> find(activity: MainActivity, type: Class<T>): T? = find(activity.supportFragmentManager, type)

        private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
            for (f in fm.fragments) {
                if (type.isInstance(f) && f.lifecycle.currentState != Lifecycle.State.DESTROYED) return type.cast(f)
                find(f.childFragmentManager, type)?.let { return it }
            }
            return null
        }

        /** The first [n] rows of the opened code picker. */
        private fun rows(activity: MainActivity, n: Int): List<View> {
            var rv: RecyclerView? = null
            await {
                rv = find(activity, SystemCodeFragment::class.java)?.takeIf { it.isResumed }?.view?.findViewById(R.id.rv_system_codes)
                (rv?.childCount ?: 0) >= n
            }
            return (0 until n).map { rv!!.getChildAt(it) }
        }

        /** Taps the first selectable day of the month the opened date picker shows, then OK. */
        private fun pickFirstDay(activity: MainActivity) {
            await { activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().firstOrNull()?.dialog?.isShowing == true }
            val picker = activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().first()
            val grids = mutableListOf<GridView>()
            fun walk(v: View) {
                if (v is GridView && v.javaClass.simpleName == "MaterialCalendarGridView") grids.add(v)
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(picker.dialog!!.window!!.decorView)
            val grid = grids.single { it.isShown }
            val day = (0 until grid.childCount).map { grid.getChildAt(it) as TextView }.first { it.text.isNotEmpty() && it.isEnabled }
            grid.performItemClick(day, grid.getPositionForView(day), 0)
            picker.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        }

        private fun waitForAlert(title: String): String {
            await { ShadowDialog.getLatestDialog()?.let { it.isShowing && title in TestSupport.shownTexts(it.window!!.decorView) } == true }
            val dialog = ShadowDialog.getLatestDialog()
            val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
            dialog.findViewById<View>(android.R.id.button1)!!.performClick()
            TestSupport.waitFor { !dialog.isShowing }
            return message
        }

        private fun await(done: () -> Boolean) = try {
            TestSupport.waitFor(done = done)
        } catch (e: IllegalStateException) {
            throw AssertionError("timed out: " + lastActivity?.let { dump(it.supportFragmentManager) } + " toast=" + ShadowToast.getTextOfLatestToast() +
                " dialog=" + ShadowDialog.getLatestDialog()?.let { TestSupport.shownTexts(it.window!!.decorView) })
        }
    }
}
