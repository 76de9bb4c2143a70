/*
 * Keeps app-wide state as one singleton of observable LiveData holders, grouped into lookup codes
 * and offers, content, signed-in user data, internal UI state and map data. The init block creates
 * every holder first and then runs the five reset methods, so most fields start with a defined
 * value (empty map, null, false or zero) instead of having no value. Other code reads and writes
 * each holder's value directly. Each reset method clears one group, and only resetUserData can
 * post its updates from a worker thread.
 */
package com.norlelio.pavilionbj.services

import androidx.lifecycle.MutableLiveData
import com.norlelio.pavilionbj.models.CMSHomeShop
import com.norlelio.pavilionbj.models.Card
import com.norlelio.pavilionbj.models.Category
import com.norlelio.pavilionbj.models.Event
import com.norlelio.pavilionbj.models.Feature
import com.norlelio.pavilionbj.models.Inbox
import com.norlelio.pavilionbj.models.Level
import com.norlelio.pavilionbj.models.Location
import com.norlelio.pavilionbj.models.MapLevel
import com.norlelio.pavilionbj.models.Member
import com.norlelio.pavilionbj.models.Node
import com.norlelio.pavilionbj.models.Outlet
import com.norlelio.pavilionbj.models.PopUp
import com.norlelio.pavilionbj.models.PopUpType
import com.norlelio.pavilionbj.models.Promotion
import com.norlelio.pavilionbj.models.Receipt
import com.norlelio.pavilionbj.models.Retailer
import com.norlelio.pavilionbj.models.Reward
import com.norlelio.pavilionbj.models.SupplementaryMember
import com.norlelio.pavilionbj.models.SystemCode
import com.norlelio.pavilionbj.models.TabSwitch
import com.norlelio.pavilionbj.models.Tourist
import com.norlelio.pavilionbj.models.Transaction
import com.norlelio.pavilionbj.models.Voucher
import java.util.Date

/**
 * Being an object, the init block runs on first access, and its resets call setValue, which
 * LiveData only allows on the main thread, so the first access must happen there.
 */
object DataRepository {

    /**
     * Starts as false because init calls resetUserData.
     */
    val isLoggedIn: MutableLiveData<Boolean>
    val token: MutableLiveData<String>
    val memberId: MutableLiveData<String>
    val member: MutableLiveData<Member>
    val card: MutableLiveData<Card>
    val pushToken: MutableLiveData<String>
    val walletVouchers: MutableLiveData<Map<String, Voucher>>
    val usedVouchers: MutableLiveData<Map<String, Voucher>>
    val receipts: MutableLiveData<Map<String, Receipt>>
    val salutations: MutableLiveData<Map<String, SystemCode>>
    val incomeGroups: MutableLiveData<Map<String, SystemCode>>
    val countries: MutableLiveData<Map<String, SystemCode>>
    val interestGroups: MutableLiveData<Map<String, SystemCode>>
    val maritalStatuses: MutableLiveData<Map<String, SystemCode>>
    val nationalities: MutableLiveData<Map<String, SystemCode>>
    val occupations: MutableLiveData<Map<String, SystemCode>>
    val races: MutableLiveData<Map<String, SystemCode>>
    val genders: MutableLiveData<Map<String, SystemCode>>
    val transactionTypes: MutableLiveData<Map<String, SystemCode>>
    val transactions: MutableLiveData<Map<String, Transaction>>
    val membershipRenewals: MutableLiveData<Map<String, SystemCode>>
    val typesOfVisit: MutableLiveData<Map<String, SystemCode>>
    val pavilionJuniors: MutableLiveData<Map<String, SupplementaryMember>>
    val inboxMessages: MutableLiveData<Map<String, Inbox>>
    val CXMToken: MutableLiveData<String>
    val openVouchers: MutableLiveData<Map<String, Reward>>
    val rewards: MutableLiveData<Map<String, Voucher>>
    val deals: MutableLiveData<Map<String, Voucher>>
    val outlets: MutableLiveData<Map<String, Outlet>>
    /**
     * Nullable because resetSRMData clears it to null rather than to an empty value.
     */
    val popUp: MutableLiveData<PopUp?>
    val popUpTypes: MutableLiveData<Map<String, PopUpType>>
    val advertisement: MutableLiveData<Map<String, PopUp>>
    val termsAndConditionVersion: MutableLiveData<String>
    /**
     * Starts as true and no reset method touches it, so it keeps its last value across every
     * reset.
     */
    val isCheckingTermsAndCondition: MutableLiveData<Boolean>
    /**
     * No reset method sets this, so it has no value until something assigns one.
     */
    val showReceiptGuide: MutableLiveData<Boolean>

    val categories: MutableLiveData<Map<String, Category>>
    val retailers: MutableLiveData<Map<String, Retailer>>
    val promotions: MutableLiveData<Map<String, Promotion>>
    val events: MutableLiveData<Map<String, Event>>
    /**
     * Filled by InternalManager.loadData, and resetCMSData leaves it alone.
     */
    val tourist: MutableLiveData<Map<String, Tourist>> // String = title
    val features: MutableLiveData<Map<String, Feature>>
    val shopping: MutableLiveData<Map<String, CMSHomeShop>>
    val dining: MutableLiveData<Map<String, CMSHomeShop>>
    val entertainmentLeisure: MutableLiveData<Map<String, CMSHomeShop>>

    /**
     * Cleared to null by resetInternalData.
     */
    val tabSwitch: MutableLiveData<TabSwitch?>
    val ipAddress: MutableLiveData<String>
    val isPopUpShown: MutableLiveData<Boolean>
    /**
     * Levels, locations, shops and nodes are keyed by Int, and resetCMSData clears them, not
     * resetMapData.
     */
    val levels: MutableLiveData<Map<Int, Level>>
    val locations: MutableLiveData<Map<Int, Location>>
    val shops: MutableLiveData<Map<Int, Location>>
    val nodes: MutableLiveData<Map<Int, Node>>
    /**
     * Declared var, so the holder itself can be swapped; observers attached to the old holder
     * would then miss later updates. No reset method assigns it a value.
     */
    var dataDate: MutableLiveData<Date>
    /**
     * These three are cleared by resetMapData, to an empty map and 0f sizes.
     */
    val mapLevels: MutableLiveData<Map<String, MapLevel>>
    val mapWidth: MutableLiveData<Float>
    val mapHeight: MutableLiveData<Float>

    /**
     * Every holder must be assigned before the reset calls below, because the resets dereference
     * these properties.
     */
    init {
        isLoggedIn = MutableLiveData()
        token = MutableLiveData()
        memberId = MutableLiveData()
        member = MutableLiveData()
        card = MutableLiveData()
        pushToken = MutableLiveData()
        walletVouchers = MutableLiveData()
        usedVouchers = MutableLiveData()
        receipts = MutableLiveData()
        salutations = MutableLiveData()
        incomeGroups = MutableLiveData()
        countries = MutableLiveData()
        interestGroups = MutableLiveData()
        maritalStatuses = MutableLiveData()
        nationalities = MutableLiveData()
        occupations = MutableLiveData()
        races = MutableLiveData()
        genders = MutableLiveData()
        transactionTypes = MutableLiveData()
        transactions = MutableLiveData()
        membershipRenewals = MutableLiveData()
        typesOfVisit = MutableLiveData()
        pavilionJuniors = MutableLiveData()
        inboxMessages = MutableLiveData()
        CXMToken = MutableLiveData()
        openVouchers = MutableLiveData()
        rewards = MutableLiveData()
        deals = MutableLiveData()
        outlets = MutableLiveData()
        popUp = MutableLiveData()
        popUpTypes = MutableLiveData()
        advertisement = MutableLiveData()
        termsAndConditionVersion = MutableLiveData()
        isCheckingTermsAndCondition = MutableLiveData(true)
        showReceiptGuide = MutableLiveData()

        categories = MutableLiveData()
        retailers = MutableLiveData()
        promotions = MutableLiveData()
        events = MutableLiveData()
        tourist = MutableLiveData()
        features = MutableLiveData()
        shopping = MutableLiveData()
        dining = MutableLiveData()
        entertainmentLeisure = MutableLiveData()

        tabSwitch = MutableLiveData()
        ipAddress = MutableLiveData()
        isPopUpShown = MutableLiveData(false)
        levels = MutableLiveData()
        locations = MutableLiveData()
        shops = MutableLiveData()
        nodes = MutableLiveData()
        dataDate = MutableLiveData()
        mapLevels = MutableLiveData()
        mapWidth = MutableLiveData()
        mapHeight = MutableLiveData()

        // Each reset writes a separate set of fields, so the order of these calls does not change
        // the result.
        this.resetSRMData()
        this.resetCMSData()
        this.resetUserData()
        this.resetInternalData()
        this.resetMapData()
    }

    /**
     * Clears lookup code tables together with offers, outlets and pop-up data. Advertisement is
     * not cleared here.
     */
    fun resetSRMData() {
        salutations.value = emptyMap()
        incomeGroups.value = emptyMap()
        countries.value = emptyMap()
        interestGroups.value = emptyMap()
        maritalStatuses.value = emptyMap()
        nationalities.value = emptyMap()
        occupations.value = emptyMap()
        races.value = emptyMap()
        genders.value = emptyMap()
        transactionTypes.value = emptyMap()
        membershipRenewals.value = emptyMap()
        typesOfVisit.value = emptyMap()
        openVouchers.value = emptyMap()
        rewards.value = emptyMap()
        deals.value = emptyMap()
        outlets.value = emptyMap()
        popUp.value = null
        popUpTypes.value = emptyMap()
    }

    /**
     * Clears content maps and the Int-keyed indoor map data. The tourist map is not included, so
     * it survives this reset.
     */
    fun resetCMSData() {
        categories.value = emptyMap()
        retailers.value = emptyMap()
        promotions.value = emptyMap()
        events.value = emptyMap()
        features.value = emptyMap()
        shopping.value = emptyMap()
        dining.value = emptyMap()
        entertainmentLeisure.value = emptyMap()
        levels.value = emptyMap()
        locations.value = emptyMap()
        shops.value = emptyMap()
        nodes.value = emptyMap()
    }

    /**
     * Clears only session and member fields; CXMToken and the terms-and-conditions fields are left
     * unchanged. The flag selects how values are written, so it must match the calling thread.
     */
    fun resetUserData(isBackgroundThread: Boolean = false) {
        // postValue queues the write for the main thread, so reading a value straight after this
        // call can still return the old one. For example, calling resetUserData(true) and then
        // reading isLoggedIn.value on the same thread may still see true.
        if (isBackgroundThread) {
            isLoggedIn.postValue(false)
            token.postValue(null)
            memberId.postValue(null)
            member.postValue(null)
            card.postValue(null)
            pushToken.postValue(null)
            walletVouchers.postValue(emptyMap())
            usedVouchers.postValue(emptyMap())
            receipts.postValue(emptyMap())
            transactions.postValue(emptyMap())
            pavilionJuniors.postValue(emptyMap())
            inboxMessages.postValue(emptyMap())
        } else {
            isLoggedIn.value = false
            token.value = null
            memberId.value = null
            member.value = null
            card.value = null
            pushToken.value = null
            walletVouchers.value = emptyMap()
            usedVouchers.value = emptyMap()
            receipts.value = emptyMap()
            transactions.value = emptyMap()
            pavilionJuniors.value = emptyMap()
            inboxMessages.value = emptyMap()
        }
    }

    /**
     * Resets only the tab switch request and the IP address, both to null.
     */
    fun resetInternalData() {
        tabSwitch.value = null
        ipAddress.value = null
    }

    /**
     * Sets the map size to 0f, so code that divides by mapWidth or mapHeight gets zero until real
     * sizes are loaded.
     */
    fun resetMapData() {
        mapLevels.value = emptyMap()
        mapWidth.value = 0f
        mapHeight.value = 0f
    }
}
