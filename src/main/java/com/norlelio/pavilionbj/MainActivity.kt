package com.norlelio.pavilionbj

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.norlelio.pavilionbj.databinding.ActivityMainBinding
import com.norlelio.pavilionbj.navigation.openFragment
import com.norlelio.pavilionbj.services.CMSDataManager
import com.norlelio.pavilionbj.services.InternalManager
import com.norlelio.pavilionbj.services.MapManager
import com.norlelio.pavilionbj.services_cxm.CXMGetContentConfigurationsAPI
import com.norlelio.pavilionbj.services_cxm.CXMGetDealsAPI
import com.norlelio.pavilionbj.services_cxm.CXMGetPopUpTypesAPI
import com.norlelio.pavilionbj.services_cxm.CXMGetPopUpsAPI
import com.norlelio.pavilionbj.services_cxm.CXMGetRewardsAPI
import com.norlelio.pavilionbj.services_cxm.CXMManager
import com.norlelio.pavilionbj.services_prodigious.ProdigiousGetDataAPI
import com.norlelio.pavilionbj.services_prodigious.ProdigiousManager
import com.norlelio.pavilionbj.services_srm.SRMManager

class MainActivity : AppCompatActivity() {

    private val mainFragment = MainFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        if (savedInstanceState == null)
            loadData()
        passIntent(intent)
        openFragment(mainFragment)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        passIntent(intent)
    }

    // The blast ids go first: MainFragment handles them before the intent's deep link.
    private fun passIntent(intent: Intent) {
        mainFragment.setArguments(intent.getStringExtra("blastID"), intent.getStringExtra("blastHeaderID"))
        mainFragment.intent = intent
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!mainFragment.onBackPress())
            super.onBackPressed()
    }

    /**
     * Publishes the cached data, then fetches fresh data. The stored login status brings back a
     * member who logged in before; MainFragment then fetches the card and profile.
     */
    private fun loadData() {
        SRMManager.loadData()
        CXMManager.loadData()
        CMSDataManager.loadData()
        MapManager.loadData()
        InternalManager.loadData()
        ProdigiousManager.loadData()
        SRMManager.loadLoginData()

        ProdigiousGetDataAPI.request { }
        CXMGetDealsAPI.request { }
        CXMGetRewardsAPI.request { }
        // The pop-up is picked by its type, so the types come first.
        CXMGetPopUpTypesAPI.request { CXMGetPopUpsAPI.request { } }
        CXMGetContentConfigurationsAPI.request { }
        CMSDataManager.getData { }
        MapManager.getData { }
    }
}
