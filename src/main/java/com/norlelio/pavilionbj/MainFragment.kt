/*
 * Hosts the bottom-tab shell: five NavFragment containers, one per tab, are swapped into one child
 * container as the user or the view model picks a tab. Each container gets its root screen from
 * its property setter, so assigning a fresh NavFragment resets that tab's stack. The wallet and
 * account roots depend on isLoggedIn, which must be set before those containers are rebuilt.
 * View-model observers drive tab switches, login-driven rebuilds, a one-time pop-up and the terms
 * dialog. Deep-link inputs (blast IDs or an intent URI) go through processArguments once the first
 * tab is installed, and onBackPress unwinds the current tab before falling back to home.
 */
package com.norlelio.pavilionbj

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.lifecycle.ViewModelProvider
import com.norlelio.pavilionbj.account.AccountFragment
import com.norlelio.pavilionbj.databinding.FragmentMainBinding
import com.norlelio.pavilionbj.directory.DirectoryFragment
import com.norlelio.pavilionbj.general.EmptyStateFragment
import com.norlelio.pavilionbj.home.HomeFragment
import com.norlelio.pavilionbj.home.InboxDetailArgs
import com.norlelio.pavilionbj.home.InboxDetailFragment
import com.norlelio.pavilionbj.home.InboxListFragment
import com.norlelio.pavilionbj.models.Member
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.TABS
import com.norlelio.pavilionbj.models.TabSwitch
import com.norlelio.pavilionbj.navigation.NavFragment
import com.norlelio.pavilionbj.navigation.launchDialog
import com.norlelio.pavilionbj.navigation.launchFragment
import com.norlelio.pavilionbj.offer.OfferFragment
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.tools.isResumed
import com.norlelio.pavilionbj.tools.logScreenView
import com.norlelio.pavilionbj.tools.processScheme
import com.norlelio.pavilionbj.tools.showSimpleToast
import com.norlelio.pavilionbj.wallet.WalletListFragment
import java.util.concurrent.atomic.AtomicBoolean

class MainFragment : Fragment() {

    private lateinit var binding : FragmentMainBinding
    
    private lateinit var viewModel : MainViewModel

    /**
     * Container now on screen; stays null until setRootFragment runs in onCreateView, which is how
     * the intent setter tells whether the view exists yet.
     */
    private  var currentFragment : NavFragment? = null

    /**
     * Set through setArguments and checked in this order by processArguments; nothing here clears
     * them after use.
     */
    private var blastID : String? = null
    private var  blastHeaderID : String? = null

    /**
     * Read by the n4 and n5 setters at assignment time. It starts false, so the first wallet and
     * account containers get EmptyStateFragment roots.
     */
    private var isLoggedIn : Boolean = false

    // Every newly assigned tab container gets a fresh root fragment
    private var n1 : NavFragment? = null
        set(value) {
            value?.root = HomeFragment()
            field = value
        }

    private var n2 : NavFragment? = null
        set(value) {
            value?.root = DirectoryFragment()
            field = value
        }

    private var n3 : NavFragment? = null
        set(value) {
            value?.root = OfferFragment()
            field = value
        }

    private var n4 : NavFragment? = null
        set(value) {
            // The root is picked when the container is assigned, not when it is shown, so a login
            // change only takes effect once n4 is replaced.
            if (isLoggedIn)
                value?.root = WalletListFragment()
            else
                value?.root = EmptyStateFragment()
            field = value
        }

    private var n5 : NavFragment? = null
        set(value) {
            if (isLoggedIn)
                value?.root = AccountFragment()
            else
                value?.root = EmptyStateFragment()
            field = value
        }

    /**
     * Runs after isLoggedIn is initialised to false (declaration order), so tabs 4 and 5 begin
     * with empty-state roots.
     */
    init {
        n1 = NavFragment()
        n2 = NavFragment()
        n3 = NavFragment()
        n4 = NavFragment()
        n5 = NavFragment()
    }

    /**
     * When the view is already set up the new intent is handled at once; otherwise setRootFragment
     * handles it during onCreateView.
     */
    var intent : Intent? = null
        set(value){
            field = value
            if (currentFragment != null)
                processArguments()
        }

    /**
     * Only stores the IDs; they are acted on the next time processArguments runs.
     */
    fun setArguments(blastID : String?, blastHeaderID : String?){
        this.blastID = blastID
        this.blastHeaderID = blastHeaderID
    }

    /**
     * Lets the popUp observer launch the pop-up at most once per MainFragment instance.
     */
    private val isCreated = AtomicBoolean(false)
    /**
     * Set while a terms dialog is open and cleared by that dialog's destroy listener.
     */
    internal val isTermsDialogCreated = AtomicBoolean(false)
    private val popUpDialog = PopUpDialog()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel =  ViewModelProvider(this)[MainViewModel::class.java]
        binding = FragmentMainBinding.inflate(inflater, container, false)
        // Installs the home tab and runs processArguments before any listener or observer is
        // registered.
        setRootFragment(n1!!)
        // Returning true lets the bar mark the item selected; unknown ids return false and leave
        // the selection unchanged.
        binding.bnvTabs.setOnItemSelectedListener {
            when(it.itemId){
                R.id.m_home -> {
                    switchTabFragment(n1!!)
                    true
                }

                R.id.m_directory -> {
                    switchTabFragment(n2!!)
                    true
                }

                R.id.m_highlight -> {
                    switchTabFragment(n3!!)
                    true
                }

                R.id.m_wallet -> {
                    switchTabFragment(n4!!)
                    true
                }

                R.id.m_account -> {
                    switchTabFragment(n5!!)
                    true
                }

                else -> false
            }
        }

        // Reselecting the active tab replaces its container with a fresh NavFragment, whose setter
        // gives it a new root, dropping that tab's pushed screens.
        binding.bnvTabs.setOnItemReselectedListener {
            when(it.itemId){
                R.id.m_home -> {
                    n1 = NavFragment()
                    switchTabFragment(n1!!)
                }

                R.id.m_directory -> {
                    n2 = NavFragment()
                    switchTabFragment(n2!!)
                }

                R.id.m_highlight -> {
                    n3 = NavFragment()
                    switchTabFragment(n3!!)
                }

                R.id.m_wallet -> {
                    n4 = NavFragment()
                    switchTabFragment(n4!!)
                }

                R.id.m_account -> {
                    n5 = NavFragment()
                    switchTabFragment(n5!!)
                }
                else -> {

                }
            }
        }

        // Handles tab requests posted to the view model: optionally resets the tab, selects it in
        // the bar if it is not already selected, shows its container, then queues target on it.
        // Example: TabSwitch(TAB2) with reset true and tabArgs set rebuilds n2, hands tabArgs to
        // the new DirectoryFragment root, selects m_directory and shows n2.
        viewModel.tabSwitch.observe(viewLifecycleOwner){
            when (it?.tab) {
                TABS.TAB1 -> {
                    if (it.reset)
                        n1 = NavFragment()
                    if (binding.bnvTabs.selectedItemId != R.id.m_home) binding.bnvTabs.selectedItemId = R.id.m_home
                    switchTabFragment(n1!!)
                    it.target?.let { target -> n1?.pushWhenReady(target) }
                }
                TABS.TAB2 -> {
                    if (it.reset)
                        n2 = NavFragment()
                    // Only tabs 2 and 3 forward tabArgs to their root; with reset false the
                    // existing root's arguments are overwritten.
                    n2?.root?.arguments = it.tabArgs
                    if (binding.bnvTabs.selectedItemId != R.id.m_directory) binding.bnvTabs.selectedItemId = R.id.m_directory
                    switchTabFragment(n2!!)
                    it.target?.let { target -> n2?.pushWhenReady(target) }
                }
                TABS.TAB3 -> {
                    if (it.reset)
                        n3 = NavFragment()
                    n3?.root?.arguments = it.tabArgs
                    if (binding.bnvTabs.selectedItemId != R.id.m_highlight) binding.bnvTabs.selectedItemId = R.id.m_highlight
                    switchTabFragment(n3!!)
                    it.target?.let { target -> n3?.pushWhenReady(target) }
                }
                TABS.TAB4 -> {
                    if (it.reset)
                        n4 = NavFragment()
                    if (binding.bnvTabs.selectedItemId != R.id.m_wallet) binding.bnvTabs.selectedItemId = R.id.m_wallet
                    switchTabFragment(n4!!)
                    it.target?.let { target -> n4?.pushWhenReady(target) }
                }
                TABS.TAB5 -> {
                    if (it.reset)
                        n5 = NavFragment()
                    if (binding.bnvTabs.selectedItemId != R.id.m_account) binding.bnvTabs.selectedItemId = R.id.m_account
                    switchTabFragment(n5!!)
                    it.target?.let { target -> n5?.pushWhenReady(target) }
                }
                else -> it?.target?.let { target -> currentFragment?.pushFragment(target) }
            }
        }

        // isLoggedIn must be updated before n4 and n5 are reassigned, since their setters choose
        // the root from it; a null value counts as logged out. Both containers are rebuilt on
        // every emission, but only a wallet or account tab already on screen is re-shown.
        viewModel.isLoggedIn().observe(viewLifecycleOwner) { gotLoggedIn ->
            isLoggedIn = gotLoggedIn ?: false
            n4 = NavFragment()
            n5 = NavFragment()

            when(binding.bnvTabs.selectedItemId){
                R.id.m_wallet -> {
                    switchTabFragment(n4!!)
                }

                R.id.m_account -> {
                    switchTabFragment(n5!!)
                }
            }

            if (gotLoggedIn == true)
                // Runs on each emission of true, with an empty callback.
                viewModel.callAPI {  }
        }

        viewModel.popUp.observe(viewLifecycleOwner){
           // Because && evaluates left to right, isCreated flips as soon as a non-null pop-up
           // arrives, even if the shared flag or isAdded then blocks the dialog, so later
           // emissions never show it in this instance.
           if (it != null && isCreated.compareAndSet(false, true) && DataRepository.isPopUpShown.value == false && popUpDialog.isAdded.not()) {
               // Set before launching so the shared repository flag reads as shown to any other
               // MainFragment instance.
               DataRepository.isPopUpShown.value = true
               launchDialog(this, popUpDialog)
           }
        }

        // Only for a logged-in user: a missing member or version counts as "", so any non-null
        // latest version that differs opens the dialog. Example: member has "2", latest is "3",
        // dialog shown; latest null, nothing happens.
        viewModel.termsAndConditionVersion.observe(viewLifecycleOwner){
            if(isLoggedIn){
                val member = viewModel.member.value as? Member
                val currentTnCVersion = member?.currentTnCVersion?:""
                val latestTnCVersion = it
                if(latestTnCVersion != null && currentTnCVersion != latestTnCVersion){
                    // Blocks a second dialog while one is open; the destroy listener clears the
                    // flag so a later version change can show it again.
                    if (isTermsDialogCreated.compareAndSet(false, true)) {
                        val dialog = TermsAndConditionsDialog()
                        dialog.setOnDestroyListener = {
                            isTermsDialogCreated.set(false)
                        }
                        launchDialog(this, dialog)
                    }
                }


            }
        }

        return binding.root
    }

    /**
     * Chooses one deep-link source: a non-empty blastID first, then a non-empty blastHeaderID,
     * else the intent URI. With blastID "abc" and intent data both present, only the inbox path
     * runs.
     */
    private fun processArguments(){
        when {
            blastID != null && blastID!!.isNotEmpty() -> {
                // Messages are loaded first; on success the list is pushed and the detail goes on
                // top, so back from the detail lands on the list. Failure shows a toast and pushes
                // nothing.
                viewModel.getInboxMessages {
                    when (it) {
                        is Outcome.Success -> {
                            launchFragment(InboxListFragment())
                            launchFragment(InboxDetailFragment().apply {
                                arguments = InboxDetailArgs(blastID).toBundle()
                            })
                        }
                        is Outcome.Failure -> {
                            showSimpleToast(it.message)
                        }
                    }
                }
            }
            blastHeaderID != null && blastHeaderID!!.isNotEmpty() -> {
                // Fetches one message; the detail is opened with the blastID from the returned
                // inbox, and only the list is pushed when inbox is null.
                viewModel.getInboxMessage(blastHeaderID!!){ outcome, inbox ->
                    when (outcome) {
                        is Outcome.Success -> {
                            launchFragment(InboxListFragment())
                            inbox?.let {
                                launchFragment(InboxDetailFragment().apply {
                                    arguments = InboxDetailArgs(inbox.blastID).toBundle()
                                })
                            }
                        }

                        is Outcome.Failure -> {
                            showSimpleToast(outcome.message)
                        }
                    }
                }
            }
            else -> {
                // Reached only when neither ID is non-empty.
                if (intent?.data != null)
                    processScheme(this, intent?.data)
            }
        }
    }

    /**
     * Clears the whole child back stack, including its first entry, so the container becomes the
     * only entry, then handles any pending deep link.
     */
    private fun setRootFragment(fragment : NavFragment){
        currentFragment = fragment
        childFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
        childFragmentManager.beginTransaction()
            .replace(R.id.fcv_container, fragment, tag)
            .addToBackStack(null)
            .commit()
        processArguments()
    }

    /**
     * Adds each switch to the child back stack without clearing older entries; onBackPress works
     * through the container's popFragment, not this stack.
     */
    private fun switchTabFragment(fragment: NavFragment){
        currentFragment = fragment
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit)
            replace(R.id.fcv_container, fragment, fragment.tag)
            addToBackStack(null)
            commit()
        }
    }

    /**
     * Returns true when the press was consumed. On the directory tab with nothing pushed,
     * popFragment fails, so home is requested and true returned. On home with nothing to pop, when
     * not resumed, or with no current container, it returns false and leaves the press to the
     * caller.
     */
    fun onBackPress() : Boolean {
        return if (isResumed(lifecycle)) {
            currentFragment?.let {
                if (!it.popFragment()) {
                    if (binding.bnvTabs.selectedItemId != R.id.m_home)
                        viewModel.tabSwitch.value = TabSwitch(TABS.TAB1, false)
                    else
                        return false
                }
                true
            } ?: false
        }else
            false
    }

}
