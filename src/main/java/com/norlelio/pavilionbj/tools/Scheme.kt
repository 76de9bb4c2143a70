/*
 * Routes a URI handled inside a fragment either to an app screen or to an external launch.
 * Custom-scheme deep links and web links on one scanner host both go to processPavilion. That
 * function reads the action and its value from different parts of the URI depending on the form.
 * It then opens a detail fragment or the map dialog, or switches the bottom tab. Actions that need
 * a login fall back to a tab switch plus the login dialog. Unknown schemes and actions do nothing.
 */
package com.norlelio.pavilionbj.tools

import android.net.Uri

import androidx.fragment.app.Fragment

import com.norlelio.pavilionbj.account.JuniorFragment
import com.norlelio.pavilionbj.account.ProfileEditFragment
import com.norlelio.pavilionbj.account.ScanReceipt
import com.norlelio.pavilionbj.account.ScanReceiptArgs
import com.norlelio.pavilionbj.account.ScanReceiptFragment
import com.norlelio.pavilionbj.directory.ShopDetailArgs
import com.norlelio.pavilionbj.directory.ShopDetailFragment
import com.norlelio.pavilionbj.home.EventDetailArgs
import com.norlelio.pavilionbj.home.EventDetailFragment
import com.norlelio.pavilionbj.home.PromotionDetailArgs
import com.norlelio.pavilionbj.home.PromotionDetailFragment
import com.norlelio.pavilionbj.login.LoginPhoneFragment
import com.norlelio.pavilionbj.map.MapArgs
import com.norlelio.pavilionbj.map.MapFragment
import com.norlelio.pavilionbj.models.TABS
import com.norlelio.pavilionbj.models.TabSwitch
import com.norlelio.pavilionbj.models.VoucherKind
import com.norlelio.pavilionbj.navigation.getDialog
import com.norlelio.pavilionbj.navigation.launchDialog
import com.norlelio.pavilionbj.navigation.launchFragment
import com.norlelio.pavilionbj.navigation.switchTab
import com.norlelio.pavilionbj.offer.VoucherDetailArgs
import com.norlelio.pavilionbj.offer.VoucherDetailFragment
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services_cxm.CXMGetDealsAPI
import com.norlelio.pavilionbj.services_cxm.CXMGetRewardsAPI

// Static form of the extension below; its own JVM name keeps the two apart.
@JvmName("processSchemeOf")
fun processScheme(fragment: Fragment, url: Uri?) = fragment.processScheme(url)

fun Fragment.processScheme(url: Uri?) {
	val scheme = url?.scheme
	// A null URI or a relative URI without a scheme is ignored.
	if (url == null || scheme == null) return
	when (scheme) {
		"pavilionbj" -> processPavilion(url, true)
		"http", "https" -> {
			// Web links on any other host are handed to launchURL.
			if (url.host == "qr.scanto.app") processPavilion(url, false)
			else launchURL(url)
		}
	}
}

private fun Fragment.processPavilion(url: Uri, isDeepLink: Boolean) {
	// For a deep link, the action is the host and the value is the last path segment, so host
	// promotion with path ending 123 gives promotion and 123. For a web link, the action is the
	// first query key and the value is that key's value, so a query of shop=45 gives shop and 45.
	// A missing action becomes an empty string, which matches no branch.
	val action = if (isDeepLink) url.host ?: "" else url.queryParameterNames.firstOrNull() ?: ""
	val paramValue = if (isDeepLink) url.lastPathSegment else url.getQueryParameter(action)
	when (action) {
		"promotion" -> {
			paramValue?.let {
				val fragment = PromotionDetailFragment()
				fragment.arguments = PromotionDetailArgs(it).toBundle()
				launchFragment(fragment)
			}
		}
		"event" -> {
			paramValue?.let {
				val fragment = EventDetailFragment()
				fragment.arguments = EventDetailArgs(it).toBundle()
				launchFragment(fragment)
			}
		}
		"map" -> {
			// The map reads its own tnode and snode query parameters in both link forms.
			// Non-numeric values become null.
			val tenant = url.getQueryParameter("tnode")?.toIntOrNull()
			val store = url.getQueryParameter("snode")?.toIntOrNull()
			val fragment = MapFragment()
			// A store without a tenant passes no arguments, so the map opens with no target.
			fragment.arguments = (if (tenant != null && store != null) MapArgs(tenant, store)
			else if (tenant != null) MapArgs(tenant)
			else null)?.toBundle()
			launchDialog(this, fragment.getDialog(true))
		}
		"shop" -> {
			paramValue?.let {
				val fragment = ShopDetailFragment()
				fragment.arguments = ShopDetailArgs(it).toBundle()
				launchFragment(fragment)
			}
		}
		"reward-catalogue" -> switchTab(TabSwitch(TABS.TAB3, true))
		"mall-offers" -> {
			// With a value, this opens that promotion. Otherwise it switches to TAB3, the same as
			// reward-catalogue.
			if (!paramValue.isNullOrEmpty()) {
				val fragment = PromotionDetailFragment()
				fragment.arguments = PromotionDetailArgs(paramValue).toBundle()
				launchFragment(fragment)
			} else switchTab(TabSwitch(TABS.TAB3, true))
		}
		"profile-edit" -> if (isLoggedIn()) switchTab(TabSwitch(TABS.TAB5, true, null, ProfileEditFragment())) else {
			switchTab(TabSwitch(TABS.TAB5, true))
			launchDialog(this, LoginPhoneFragment().getDialog(true))
		}
		"pavilion-junior" -> if (isLoggedIn()) launchFragment(JuniorFragment()) else {
			switchTab(TabSwitch(TABS.TAB5, true))
			launchDialog(this, LoginPhoneFragment().getDialog(true))
		}
		"submit-spend" -> if (isLoggedIn()) {
			val fragment = ScanReceiptFragment()
			fragment.arguments = ScanReceiptArgs(ScanReceipt.SPEND).toBundle()
			launchFragment(fragment)
		} else {
			switchTab(TabSwitch(TABS.TAB5, true))
			launchDialog(this, LoginPhoneFragment().getDialog(true))
		}
		"members-exclusive" -> if (!paramValue.isNullOrEmpty()) {
			// Joins cached rewards and deals, with a missing map counting as empty. Rewards are
			// searched first, and the first voucher with a matching code gives the kind.
			val allVouchers = (DataRepository.rewards.value?.values?.toList() ?: emptyList()) +
					(DataRepository.deals.value?.values?.toList() ?: emptyList())
			val kind = allVouchers.find { voucher -> voucher.code == paramValue }?.kind
			if (kind != null) {
				val fragment = VoucherDetailFragment()
				fragment.arguments = VoucherDetailArgs(paramValue, kind).toBundle()
				launchFragment(fragment)
			} else CXMGetDealsAPI.request {
				// Vouchers not cached yet: fetch deals and rewards, then look the code up again
				CXMGetRewardsAPI.request {
					val retrievedVouchers = (DataRepository.rewards.value?.values?.toList() ?: emptyList()) +
							(DataRepository.deals.value?.values?.toList() ?: emptyList())
					val retrievedKind = retrievedVouchers.find { voucher -> voucher.code == paramValue }?.kind
					// If the code is still unknown after both fetches, nothing is shown.
					if (retrievedKind != null) {
						val fragment = VoucherDetailFragment()
						fragment.arguments = VoucherDetailArgs(paramValue, retrievedKind).toBundle()
						launchFragment(fragment)
					}
				}
			}
		}
		"reward-wallet" -> if (isLoggedIn()) {
			paramValue?.let {
				val fragment = VoucherDetailFragment()
				// Wallet vouchers skip the cache lookup and use the WALLET kind directly.
				fragment.arguments = VoucherDetailArgs(paramValue, VoucherKind.WALLET).toBundle()
				launchFragment(fragment)
			}
		} else {
			// Unlike the other login fallbacks, this one switches to TAB4 rather than TAB5.
			switchTab(TabSwitch(TABS.TAB4, true))
			launchDialog(this, LoginPhoneFragment().getDialog(true))
		}
	}
}
