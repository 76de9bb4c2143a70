/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, and maps
 * tags and numeric ids back to names. A layout resource id is first turned into a dense local
 * number from 1 to 73 through a static sparse table. A switch on that number then checks the root
 * view's tag against one expected string and builds the matching binding class from the component
 * and view. Two nested tables answer the reverse questions, tag string to layout id and numeric id
 * to a name such as "viewModel", and are each filled on first access. Every layout appears in the
 * constants, the sparse table, the switch and the tag table, so these four must stay in step.
 */
package com.norlelio.pavilionbj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.databinding.ActivityMainBindingImpl;
import com.norlelio.pavilionbj.databinding.DialogPopUpBindingImpl;
import com.norlelio.pavilionbj.databinding.DialogTermsAndConditionsBindingImpl;
import com.norlelio.pavilionbj.databinding.ExtractedMapStartContainerBindingImpl;
import com.norlelio.pavilionbj.databinding.ExtractedMapStopContainerBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentAboutAppBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentAccountBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentBottomSheetBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentChangePasswordBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentComingSoonBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentDirectoryBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentEventDetailBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentFeatureDetailBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentFeatureItemBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentHighlightBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentHomeBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentInboxDetailBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentInboxListBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentLoginOtpBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentLoginPhoneBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentLoginRegistrationBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentMapBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentMapSearchBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentModalDialogBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentNavBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentPavilionJuniorBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentPavilionJuniorDetailsBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentProfileBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentProfileEditBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentProfileQRCodeBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentPromotionDetailBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentReceiptDetailBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentRedeemBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentRedeemScanBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentRedeemSuccessBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentScanReceiptBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentShopDetailBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentSystemCodeBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentTouristBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentUrbanLeisureBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentUsedVouchersBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentVoucherDetailBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentVouchersBindingImpl;
import com.norlelio.pavilionbj.databinding.FragmentWalletsBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemAdvertisementBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemEventBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemEventSmallBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemFeatureBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemFeatureItemBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemFeatureSmallBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemFilterCodeBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemHomeShopBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemInboxBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemMallOfferBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemPavilionJuniorBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemPromotionBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemReceiptBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemReceiptDetailImageBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemShopBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemShopSearchBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemSimilarPromotionBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemSimilarShopBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemSimilarVoucherBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemStoreBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemSystemCodeBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemTouristBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemTouristGridBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemUrbanLeisureGridBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemVoucherBindingImpl;
import com.norlelio.pavilionbj.databinding.ItemWalletBindingImpl;
import com.norlelio.pavilionbj.databinding.ToolbarBindingImpl;
import com.norlelio.pavilionbj.databinding.ToolbarRedBindingImpl;
import com.norlelio.pavilionbj.databinding.ToolbarWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every method reads only the static tables, so any instance behaves like
 * any other, and calls do not affect each other apart from the one-time filling of the nested
 * tables on first use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put. getDataBinder treats 0 as "not handled here" and returns null, so a layout numbered 0
   * could never be bound.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Each constant must be distinct. If two layouts shared a number, the switch could build only
   * one binding class for both, and the other layout's tag check would always fail with
   * IllegalArgumentException.
   */
  private static final int LAYOUT_DIALOGPOPUP = 2;

  private static final int LAYOUT_DIALOGTERMSANDCONDITIONS = 3;

  private static final int LAYOUT_EXTRACTEDMAPSTARTCONTAINER = 4;

  private static final int LAYOUT_EXTRACTEDMAPSTOPCONTAINER = 5;

  private static final int LAYOUT_FRAGMENTABOUTAPP = 6;

  private static final int LAYOUT_FRAGMENTACCOUNT = 7;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEET = 8;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 9;

  private static final int LAYOUT_FRAGMENTCOMINGSOON = 10;

  private static final int LAYOUT_FRAGMENTDIRECTORY = 11;

  private static final int LAYOUT_FRAGMENTEVENTDETAIL = 12;

  private static final int LAYOUT_FRAGMENTFEATUREDETAIL = 13;

  private static final int LAYOUT_FRAGMENTFEATUREITEM = 14;

  private static final int LAYOUT_FRAGMENTHIGHLIGHT = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_FRAGMENTINBOXDETAIL = 17;

  private static final int LAYOUT_FRAGMENTINBOXLIST = 18;

  private static final int LAYOUT_FRAGMENTLOGINOTP = 19;

  private static final int LAYOUT_FRAGMENTLOGINPHONE = 20;

  private static final int LAYOUT_FRAGMENTLOGINREGISTRATION = 21;

  private static final int LAYOUT_FRAGMENTMAP = 22;

  private static final int LAYOUT_FRAGMENTMAPSEARCH = 23;

  private static final int LAYOUT_FRAGMENTMODALDIALOG = 24;

  private static final int LAYOUT_FRAGMENTNAV = 25;

  private static final int LAYOUT_FRAGMENTPAVILIONJUNIOR = 26;

  private static final int LAYOUT_FRAGMENTPAVILIONJUNIORDETAILS = 27;

  private static final int LAYOUT_FRAGMENTPROFILE = 28;

  private static final int LAYOUT_FRAGMENTPROFILEEDIT = 29;

  private static final int LAYOUT_FRAGMENTPROFILEQRCODE = 30;

  private static final int LAYOUT_FRAGMENTPROMOTIONDETAIL = 31;

  private static final int LAYOUT_FRAGMENTRECEIPTDETAIL = 32;

  private static final int LAYOUT_FRAGMENTREDEEM = 33;

  private static final int LAYOUT_FRAGMENTREDEEMSCAN = 34;

  private static final int LAYOUT_FRAGMENTREDEEMSUCCESS = 35;

  private static final int LAYOUT_FRAGMENTSCANRECEIPT = 36;

  private static final int LAYOUT_FRAGMENTSHOPDETAIL = 37;

  private static final int LAYOUT_FRAGMENTSYSTEMCODE = 38;

  private static final int LAYOUT_FRAGMENTTOURIST = 39;

  private static final int LAYOUT_FRAGMENTURBANLEISURE = 40;

  private static final int LAYOUT_FRAGMENTUSEDVOUCHERS = 41;

  private static final int LAYOUT_FRAGMENTVOUCHERDETAIL = 42;

  private static final int LAYOUT_FRAGMENTVOUCHERS = 43;

  private static final int LAYOUT_FRAGMENTWALLETS = 44;

  private static final int LAYOUT_ITEMADVERTISEMENT = 45;

  private static final int LAYOUT_ITEMEVENT = 46;

  private static final int LAYOUT_ITEMEVENTSMALL = 47;

  private static final int LAYOUT_ITEMFEATURE = 48;

  private static final int LAYOUT_ITEMFEATUREITEM = 49;

  private static final int LAYOUT_ITEMFEATURESMALL = 50;

  private static final int LAYOUT_ITEMFILTERCODE = 51;

  private static final int LAYOUT_ITEMHOMESHOP = 52;

  private static final int LAYOUT_ITEMINBOX = 53;

  private static final int LAYOUT_ITEMMALLOFFER = 54;

  private static final int LAYOUT_ITEMPAVILIONJUNIOR = 55;

  private static final int LAYOUT_ITEMPROMOTION = 56;

  private static final int LAYOUT_ITEMRECEIPT = 57;

  private static final int LAYOUT_ITEMRECEIPTDETAILIMAGE = 58;

  private static final int LAYOUT_ITEMSHOP = 59;

  private static final int LAYOUT_ITEMSHOPSEARCH = 60;

  private static final int LAYOUT_ITEMSIMILARPROMOTION = 61;

  private static final int LAYOUT_ITEMSIMILARSHOP = 62;

  private static final int LAYOUT_ITEMSIMILARVOUCHER = 63;

  private static final int LAYOUT_ITEMSTORE = 64;

  private static final int LAYOUT_ITEMSYSTEMCODE = 65;

  private static final int LAYOUT_ITEMTOURIST = 66;

  private static final int LAYOUT_ITEMTOURISTGRID = 67;

  private static final int LAYOUT_ITEMURBANLEISUREGRID = 68;

  private static final int LAYOUT_ITEMVOUCHER = 69;

  private static final int LAYOUT_ITEMWALLET = 70;

  private static final int LAYOUT_TOOLBAR = 71;

  private static final int LAYOUT_TOOLBARRED = 72;

  /**
   * This is the highest number, and the lookup table below is sized 73 to match. A further layout
   * would take 74 and would need its own put, switch case and entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_TOOLBARWHITE = 73;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so a lookup among 73 keys takes about 7
   * comparisons without boxing the int keys. The 73 is only the starting capacity, so more puts
   * would still succeed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Filled once when the class is initialized, before any method can run. Example: a call with
    // R.layout.activity_main as layoutId finds 1 here, which selects the LAYOUT_ACTIVITYMAIN case
    // in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pop_up, LAYOUT_DIALOGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_terms_and_conditions, LAYOUT_DIALOGTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extracted_map_start_container, LAYOUT_EXTRACTEDMAPSTARTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extracted_map_stop_container, LAYOUT_EXTRACTEDMAPSTOPCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_app, LAYOUT_FRAGMENTABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet, LAYOUT_FRAGMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coming_soon, LAYOUT_FRAGMENTCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_directory, LAYOUT_FRAGMENTDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_detail, LAYOUT_FRAGMENTEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feature_detail, LAYOUT_FRAGMENTFEATUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feature_item, LAYOUT_FRAGMENTFEATUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_highlight, LAYOUT_FRAGMENTHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_detail, LAYOUT_FRAGMENTINBOXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_list, LAYOUT_FRAGMENTINBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_otp, LAYOUT_FRAGMENTLOGINOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_phone, LAYOUT_FRAGMENTLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_registration, LAYOUT_FRAGMENTLOGINREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_search, LAYOUT_FRAGMENTMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modal_dialog, LAYOUT_FRAGMENTMODALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav, LAYOUT_FRAGMENTNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pavilion_junior, LAYOUT_FRAGMENTPAVILIONJUNIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pavilion_junior_details, LAYOUT_FRAGMENTPAVILIONJUNIORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit, LAYOUT_FRAGMENTPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_q_r_code, LAYOUT_FRAGMENTPROFILEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion_detail, LAYOUT_FRAGMENTPROMOTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipt_detail, LAYOUT_FRAGMENTRECEIPTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem, LAYOUT_FRAGMENTREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_scan, LAYOUT_FRAGMENTREDEEMSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_success, LAYOUT_FRAGMENTREDEEMSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_receipt, LAYOUT_FRAGMENTSCANRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_detail, LAYOUT_FRAGMENTSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_code, LAYOUT_FRAGMENTSYSTEMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tourist, LAYOUT_FRAGMENTTOURIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_urban_leisure, LAYOUT_FRAGMENTURBANLEISURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_used_vouchers, LAYOUT_FRAGMENTUSEDVOUCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_detail, LAYOUT_FRAGMENTVOUCHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vouchers, LAYOUT_FRAGMENTVOUCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallets, LAYOUT_FRAGMENTWALLETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advertisement, LAYOUT_ITEMADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_small, LAYOUT_ITEMEVENTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature, LAYOUT_ITEMFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature_item, LAYOUT_ITEMFEATUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature_small, LAYOUT_ITEMFEATURESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_code, LAYOUT_ITEMFILTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_shop, LAYOUT_ITEMHOMESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbox, LAYOUT_ITEMINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_offer, LAYOUT_ITEMMALLOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pavilion_junior, LAYOUT_ITEMPAVILIONJUNIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion, LAYOUT_ITEMPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receipt, LAYOUT_ITEMRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receipt_detail_image, LAYOUT_ITEMRECEIPTDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop, LAYOUT_ITEMSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_search, LAYOUT_ITEMSHOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_similar_promotion, LAYOUT_ITEMSIMILARPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_similar_shop, LAYOUT_ITEMSIMILARSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_similar_voucher, LAYOUT_ITEMSIMILARVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store, LAYOUT_ITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_code, LAYOUT_ITEMSYSTEMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tourist, LAYOUT_ITEMTOURIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tourist_grid, LAYOUT_ITEMTOURISTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_urban_leisure_grid, LAYOUT_ITEMURBANLEISUREGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet, LAYOUT_ITEMWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_red, LAYOUT_TOOLBARRED);
    // This is the last of 73 puts. The puts here, the constants above and the entries in
    // InnerLayoutIdLookup all number 73, and the switch relies on having one case for each value
    // stored here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_white, LAYOUT_TOOLBARWHITE);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not in the table
   * and throws RuntimeException when a known layout's view has no tag. It throws
   * IllegalArgumentException when the tag differs from the one string its case accepts. Otherwise
   * it returns a new binding object, created fresh on each call because nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered id yields 0 from SparseIntArray.get. Example: a layout absent from the
    // static block, or any non-layout id, gives 0, and the method returns null below without
    // touching the view. A null view is therefore only dereferenced for registered layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers enter the switch. Every stored value lies between 1 and 73, so this
    // test amounts to "found in the table".
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by the cases. It is an Object, so each case calls equals
      // on the expected String literal rather than on the tag, and a non-String tag simply fails
      // the comparison instead of being cast.
      final Object tag = view.getTag();
      // The missing tag is checked before the switch, so every registered layout reports the same
      // RuntimeException rather than its own IllegalArgumentException, and the message does not
      // name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Each value that can reach here has a case, and each case
      // either returns or throws. Control leaves the switch only if a number is stored in the
      // table without a case, and then the method returns null.
      switch(localizedLayoutId) {
        // Every case repeats this pattern and accepts one exact tag. Example: a view tagged
        // "layout/activity_main_0" yields a new ActivityMainBindingImpl. A view tagged
        // "layout/fragment_home_0" passed with R.layout.activity_main throws
        // IllegalArgumentException that names activity_main and echoes the received tag.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // The component is passed through without a null check, so how a null component is
            // handled is left to the binding class.
            return new ActivityMainBindingImpl(component, view);
          }
          // Throwing here, rather than returning null, lets the caller tell a known layout with a
          // wrong tag apart from an unknown layout, which comes back as null.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // R.layout.dialog_pop_up maps to 2, and only "layout/dialog_pop_up_0" builds
        // DialogPopUpBindingImpl. A null tag was already rejected above, so this throw only ever
        // sees a non-null wrong tag.
        case  LAYOUT_DIALOGPOPUP: {
          if ("layout/dialog_pop_up_0".equals(tag)) {
            return new DialogPopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pop_up is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTERMSANDCONDITIONS: {
          if ("layout/dialog_terms_and_conditions_0".equals(tag)) {
            return new DialogTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_terms_and_conditions is invalid. Received: " + tag);
        }
        // Cases 4 and 5 expect tags that differ only in start versus stop. Passing one view with
        // the other layout's id therefore throws, and the message shows the other layout's tag.
        case  LAYOUT_EXTRACTEDMAPSTARTCONTAINER: {
          if ("layout/extracted_map_start_container_0".equals(tag)) {
            return new ExtractedMapStartContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for extracted_map_start_container is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTRACTEDMAPSTOPCONTAINER: {
          if ("layout/extracted_map_stop_container_0".equals(tag)) {
            return new ExtractedMapStopContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for extracted_map_stop_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTAPP: {
          if ("layout/fragment_about_app_0".equals(tag)) {
            return new FragmentAboutAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEET: {
          if ("layout/fragment_bottom_sheet_0".equals(tag)) {
            return new FragmentBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMINGSOON: {
          if ("layout/fragment_coming_soon_0".equals(tag)) {
            return new FragmentComingSoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coming_soon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIRECTORY: {
          if ("layout/fragment_directory_0".equals(tag)) {
            return new FragmentDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_directory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTDETAIL: {
          if ("layout/fragment_event_detail_0".equals(tag)) {
            return new FragmentEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATUREDETAIL: {
          if ("layout/fragment_feature_detail_0".equals(tag)) {
            return new FragmentFeatureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feature_detail is invalid. Received: " + tag);
        }
        // fragment_feature_item (14) and item_feature_item (49) accept different tags. The tag of
        // one passed with the other's layout id throws, even though both tags are valid keys in
        // InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTFEATUREITEM: {
          if ("layout/fragment_feature_item_0".equals(tag)) {
            return new FragmentFeatureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feature_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHIGHLIGHT: {
          if ("layout/fragment_highlight_0".equals(tag)) {
            return new FragmentHighlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_highlight is invalid. Received: " + tag);
        }
        // Worked trace: getDataBinder(c, v, R.layout.fragment_home) finds 16 in the table. v's tag
        // "layout/fragment_home_0" passes the null check and this comparison, and a new
        // FragmentHomeBindingImpl(c, v) is returned. A second call builds a second, separate
        // binding object for the same view.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOXDETAIL: {
          if ("layout/fragment_inbox_detail_0".equals(tag)) {
            return new FragmentInboxDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOXLIST: {
          if ("layout/fragment_inbox_list_0".equals(tag)) {
            return new FragmentInboxListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINOTP: {
          if ("layout/fragment_login_otp_0".equals(tag)) {
            return new FragmentLoginOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPHONE: {
          if ("layout/fragment_login_phone_0".equals(tag)) {
            return new FragmentLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINREGISTRATION: {
          if ("layout/fragment_login_registration_0".equals(tag)) {
            return new FragmentLoginRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPSEARCH: {
          if ("layout/fragment_map_search_0".equals(tag)) {
            return new FragmentMapSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODALDIALOG: {
          if ("layout/fragment_modal_dialog_0".equals(tag)) {
            return new FragmentModalDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modal_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAV: {
          if ("layout/fragment_nav_0".equals(tag)) {
            return new FragmentNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAVILIONJUNIOR: {
          if ("layout/fragment_pavilion_junior_0".equals(tag)) {
            return new FragmentPavilionJuniorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pavilion_junior is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAVILIONJUNIORDETAILS: {
          if ("layout/fragment_pavilion_junior_details_0".equals(tag)) {
            return new FragmentPavilionJuniorDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pavilion_junior_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEEDIT: {
          if ("layout/fragment_profile_edit_0".equals(tag)) {
            return new FragmentProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
        }
        // The accepted tag spells the layout as fragment_profile_q_r_code, matching
        // R.layout.fragment_profile_q_r_code. A tag written with "qr_code" would not match and
        // would throw here.
        case  LAYOUT_FRAGMENTPROFILEQRCODE: {
          if ("layout/fragment_profile_q_r_code_0".equals(tag)) {
            return new FragmentProfileQRCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_q_r_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONDETAIL: {
          if ("layout/fragment_promotion_detail_0".equals(tag)) {
            return new FragmentPromotionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIPTDETAIL: {
          if ("layout/fragment_receipt_detail_0".equals(tag)) {
            return new FragmentReceiptDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receipt_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEM: {
          if ("layout/fragment_redeem_0".equals(tag)) {
            return new FragmentRedeemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMSCAN: {
          if ("layout/fragment_redeem_scan_0".equals(tag)) {
            return new FragmentRedeemScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_scan is invalid. Received: " + tag);
        }
        // The tags of cases 33, 34 and 35 all start with "layout/fragment_redeem". equals compares
        // whole strings, so "layout/fragment_redeem_scan_0" never satisfies case 33 and only
        // reaches a binding through case 34.
        case  LAYOUT_FRAGMENTREDEEMSUCCESS: {
          if ("layout/fragment_redeem_success_0".equals(tag)) {
            return new FragmentRedeemSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANRECEIPT: {
          if ("layout/fragment_scan_receipt_0".equals(tag)) {
            return new FragmentScanReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPDETAIL: {
          if ("layout/fragment_shop_detail_0".equals(tag)) {
            return new FragmentShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMCODE: {
          if ("layout/fragment_system_code_0".equals(tag)) {
            return new FragmentSystemCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURIST: {
          if ("layout/fragment_tourist_0".equals(tag)) {
            return new FragmentTouristBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tourist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTURBANLEISURE: {
          if ("layout/fragment_urban_leisure_0".equals(tag)) {
            return new FragmentUrbanLeisureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_urban_leisure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSEDVOUCHERS: {
          if ("layout/fragment_used_vouchers_0".equals(tag)) {
            return new FragmentUsedVouchersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_used_vouchers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOUCHERDETAIL: {
          if ("layout/fragment_voucher_detail_0".equals(tag)) {
            return new FragmentVoucherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voucher_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOUCHERS: {
          if ("layout/fragment_vouchers_0".equals(tag)) {
            return new FragmentVouchersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vouchers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETS: {
          if ("layout/fragment_wallets_0".equals(tag)) {
            return new FragmentWalletsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallets is invalid. Received: " + tag);
        }
        // Like every case, this one builds its exception message by string concatenation. That
        // calls String.valueOf on the tag, so a non-String tag shows its toString output.
        case  LAYOUT_ITEMADVERTISEMENT: {
          if ("layout/item_advertisement_0".equals(tag)) {
            return new ItemAdvertisementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENT: {
          if ("layout/item_event_0".equals(tag)) {
            return new ItemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
        }
        // item_event_small (47) sits next to item_event (46). Passing R.layout.item_event_small
        // with a view tagged "layout/item_event_0" reaches this case and throws. The case is
        // chosen by layoutId, and the tag only confirms it.
        case  LAYOUT_ITEMEVENTSMALL: {
          if ("layout/item_event_small_0".equals(tag)) {
            return new ItemEventSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATURE: {
          if ("layout/item_feature_0".equals(tag)) {
            return new ItemFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREITEM: {
          if ("layout/item_feature_item_0".equals(tag)) {
            return new ItemFeatureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATURESMALL: {
          if ("layout/item_feature_small_0".equals(tag)) {
            return new ItemFeatureSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERCODE: {
          if ("layout/item_filter_code_0".equals(tag)) {
            return new ItemFilterCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESHOP: {
          if ("layout/item_home_shop_0".equals(tag)) {
            return new ItemHomeShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINBOX: {
          if ("layout/item_inbox_0".equals(tag)) {
            return new ItemInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMALLOFFER: {
          if ("layout/item_mall_offer_0".equals(tag)) {
            return new ItemMallOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mall_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAVILIONJUNIOR: {
          if ("layout/item_pavilion_junior_0".equals(tag)) {
            return new ItemPavilionJuniorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pavilion_junior is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTION: {
          if ("layout/item_promotion_0".equals(tag)) {
            return new ItemPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIPT: {
          if ("layout/item_receipt_0".equals(tag)) {
            return new ItemReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIPTDETAILIMAGE: {
          if ("layout/item_receipt_detail_image_0".equals(tag)) {
            return new ItemReceiptDetailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receipt_detail_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOP: {
          if ("layout/item_shop_0".equals(tag)) {
            return new ItemShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPSEARCH: {
          if ("layout/item_shop_search_0".equals(tag)) {
            return new ItemShopSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMILARPROMOTION: {
          if ("layout/item_similar_promotion_0".equals(tag)) {
            return new ItemSimilarPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_similar_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMILARSHOP: {
          if ("layout/item_similar_shop_0".equals(tag)) {
            return new ItemSimilarShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_similar_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMILARVOUCHER: {
          if ("layout/item_similar_voucher_0".equals(tag)) {
            return new ItemSimilarVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_similar_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORE: {
          if ("layout/item_store_0".equals(tag)) {
            return new ItemStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMCODE: {
          if ("layout/item_system_code_0".equals(tag)) {
            return new ItemSystemCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOURIST: {
          if ("layout/item_tourist_0".equals(tag)) {
            return new ItemTouristBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tourist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOURISTGRID: {
          if ("layout/item_tourist_grid_0".equals(tag)) {
            return new ItemTouristGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tourist_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMURBANLEISUREGRID: {
          if ("layout/item_urban_leisure_grid_0".equals(tag)) {
            return new ItemUrbanLeisureGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_urban_leisure_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOUCHER: {
          if ("layout/item_voucher_0".equals(tag)) {
            return new ItemVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLET: {
          if ("layout/item_wallet_0".equals(tag)) {
            return new ItemWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet is invalid. Received: " + tag);
        }
        // Cases 71 to 73 are three separate layouts with their own binding classes.
        // "layout/toolbar_0" is accepted only here, never for toolbar_red or toolbar_white.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARRED: {
          if ("layout/toolbar_red_0".equals(tag)) {
            return new ToolbarRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_red is invalid. Received: " + tag);
        }
        // This is the final case, number 73. A layout added to the table needs its case inside
        // this switch, or the method falls through and returns null for it.
        case  LAYOUT_TOOLBARWHITE: {
          if ("layout/toolbar_white_0".equals(tag)) {
            return new ToolbarWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_white is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is absent from the table, so localizedLayoutId is 0, or when a stored
    // number has no case.
    return null;
  }

  /**
   * Takes several views for one layout id. No layout has a case in this method, so every input
   * that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so index 0 is accessed only when
    // at least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup is the same as in the single-view method. An unknown id gives 0 and skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; later elements are ignored. A null element at index 0
      // throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view lacks a tag throws. A first view with any tag, correct
        // or not, falls through to null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id, answered from
   * InnerLayoutIdLookup, with 0 meaning no match. Example: "layout/toolbar_red_0" returns
   * R.layout.toolbar_red. "layout/toolbar_red_1" and "toolbar_red" both return 0, because keys
   * must match exactly, case and suffix included.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered directly with 0. This also leaves InnerLayoutIdLookup unfilled,
    // because its table is built only on the first access to its sKeys field.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, which
    // puts all 73 entries. The JVM does this once, and later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly as an int would throw
    // NullPointerException for any unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric id to its name through InnerBrLookup. Example: 19 gives "viewModel" and 0 gives
   * "_all". 21, -1 and any other unlisted id give null, which is returned as is with no default
   * substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to consult besides this one: a single mapper from the androidx
   * baseAdapters package. A new list and a new mapper object are made on each call, so a caller
   * changing the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table. As a nested static class it is initialized on first access to
   * sKeys, so the table is built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * The ids are consecutive from 0 to 20, giving 21 entries to match the capacity.
     * SparseArray.get returns null for any id not put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 is "_all", and ids 1 to 20 follow the names in alphabetical order.
      // convertBrIdToString only reads this table, so renumbering an entry changes which name that
      // id reports.
      sKeys.put(0, "_all");
      sKeys.put(1, "advertisement");
      sKeys.put(2, "event");
      sKeys.put(3, "feature");
      sKeys.put(4, "featureItem");
      sKeys.put(5, "filterCode");
      sKeys.put(6, "homeShop");
      sKeys.put(7, "image");
      sKeys.put(8, "inbox");
      sKeys.put(9, "junior");
      sKeys.put(10, "outlet");
      sKeys.put(11, "promotion");
      sKeys.put(12, "receipt");
      sKeys.put(13, "shop");
      sKeys.put(14, "sourceShop");
      sKeys.put(15, "systemCode");
      sKeys.put(16, "targetShop");
      sKeys.put(17, "time");
      sKeys.put(18, "tourist");
      sKeys.put(19, "viewModel");
      // This is the last entry, id 20. With no gaps, the ids that return a name are exactly 0 to
      // 20.
      sKeys.put(20, "voucher");
    }
  }

  /**
   * Holds the tag-to-layout table used only by getLayoutId. It is filled on the first access to
   * sKeys, not when the outer class is initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 73 rounds its table up to 128 buckets. With the default load
     * factor of 0.75 it resizes only past 96 entries, so the 73 entries below fit without
     * rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // The keys are the same strings the switch in getDataBinder accepts, so each accepted tag
      // maps back to its layout's id here. Example: "layout/activity_main_0" maps to
      // R.layout.activity_main, which the outer table turns into 1. The fully qualified R names
      // the same class as the outer table's unqualified R, since the file sits in that package and
      // imports no other R.
      sKeys.put("layout/activity_main_0", com.norlelio.pavilionbj.R.layout.activity_main);
      sKeys.put("layout/dialog_pop_up_0", com.norlelio.pavilionbj.R.layout.dialog_pop_up);
      sKeys.put("layout/dialog_terms_and_conditions_0", com.norlelio.pavilionbj.R.layout.dialog_terms_and_conditions);
      sKeys.put("layout/extracted_map_start_container_0", com.norlelio.pavilionbj.R.layout.extracted_map_start_container);
      sKeys.put("layout/extracted_map_stop_container_0", com.norlelio.pavilionbj.R.layout.extracted_map_stop_container);
      sKeys.put("layout/fragment_about_app_0", com.norlelio.pavilionbj.R.layout.fragment_about_app);
      sKeys.put("layout/fragment_account_0", com.norlelio.pavilionbj.R.layout.fragment_account);
      sKeys.put("layout/fragment_bottom_sheet_0", com.norlelio.pavilionbj.R.layout.fragment_bottom_sheet);
      sKeys.put("layout/fragment_change_password_0", com.norlelio.pavilionbj.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_coming_soon_0", com.norlelio.pavilionbj.R.layout.fragment_coming_soon);
      sKeys.put("layout/fragment_directory_0", com.norlelio.pavilionbj.R.layout.fragment_directory);
      sKeys.put("layout/fragment_event_detail_0", com.norlelio.pavilionbj.R.layout.fragment_event_detail);
      sKeys.put("layout/fragment_feature_detail_0", com.norlelio.pavilionbj.R.layout.fragment_feature_detail);
      sKeys.put("layout/fragment_feature_item_0", com.norlelio.pavilionbj.R.layout.fragment_feature_item);
      sKeys.put("layout/fragment_highlight_0", com.norlelio.pavilionbj.R.layout.fragment_highlight);
      sKeys.put("layout/fragment_home_0", com.norlelio.pavilionbj.R.layout.fragment_home);
      sKeys.put("layout/fragment_inbox_detail_0", com.norlelio.pavilionbj.R.layout.fragment_inbox_detail);
      sKeys.put("layout/fragment_inbox_list_0", com.norlelio.pavilionbj.R.layout.fragment_inbox_list);
      sKeys.put("layout/fragment_login_otp_0", com.norlelio.pavilionbj.R.layout.fragment_login_otp);
      sKeys.put("layout/fragment_login_phone_0", com.norlelio.pavilionbj.R.layout.fragment_login_phone);
      sKeys.put("layout/fragment_login_registration_0", com.norlelio.pavilionbj.R.layout.fragment_login_registration);
      sKeys.put("layout/fragment_map_0", com.norlelio.pavilionbj.R.layout.fragment_map);
      sKeys.put("layout/fragment_map_search_0", com.norlelio.pavilionbj.R.layout.fragment_map_search);
      sKeys.put("layout/fragment_modal_dialog_0", com.norlelio.pavilionbj.R.layout.fragment_modal_dialog);
      sKeys.put("layout/fragment_nav_0", com.norlelio.pavilionbj.R.layout.fragment_nav);
      sKeys.put("layout/fragment_pavilion_junior_0", com.norlelio.pavilionbj.R.layout.fragment_pavilion_junior);
      sKeys.put("layout/fragment_pavilion_junior_details_0", com.norlelio.pavilionbj.R.layout.fragment_pavilion_junior_details);
      sKeys.put("layout/fragment_profile_0", com.norlelio.pavilionbj.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_edit_0", com.norlelio.pavilionbj.R.layout.fragment_profile_edit);
      // The key keeps the q_r_code spelling used by the matching switch case. A different spelling
      // in either place would make getLayoutId and getDataBinder disagree for this layout.
      sKeys.put("layout/fragment_profile_q_r_code_0", com.norlelio.pavilionbj.R.layout.fragment_profile_q_r_code);
      sKeys.put("layout/fragment_promotion_detail_0", com.norlelio.pavilionbj.R.layout.fragment_promotion_detail);
      sKeys.put("layout/fragment_receipt_detail_0", com.norlelio.pavilionbj.R.layout.fragment_receipt_detail);
      sKeys.put("layout/fragment_redeem_0", com.norlelio.pavilionbj.R.layout.fragment_redeem);
      sKeys.put("layout/fragment_redeem_scan_0", com.norlelio.pavilionbj.R.layout.fragment_redeem_scan);
      sKeys.put("layout/fragment_redeem_success_0", com.norlelio.pavilionbj.R.layout.fragment_redeem_success);
      sKeys.put("layout/fragment_scan_receipt_0", com.norlelio.pavilionbj.R.layout.fragment_scan_receipt);
      sKeys.put("layout/fragment_shop_detail_0", com.norlelio.pavilionbj.R.layout.fragment_shop_detail);
      sKeys.put("layout/fragment_system_code_0", com.norlelio.pavilionbj.R.layout.fragment_system_code);
      sKeys.put("layout/fragment_tourist_0", com.norlelio.pavilionbj.R.layout.fragment_tourist);
      sKeys.put("layout/fragment_urban_leisure_0", com.norlelio.pavilionbj.R.layout.fragment_urban_leisure);
      sKeys.put("layout/fragment_used_vouchers_0", com.norlelio.pavilionbj.R.layout.fragment_used_vouchers);
      sKeys.put("layout/fragment_voucher_detail_0", com.norlelio.pavilionbj.R.layout.fragment_voucher_detail);
      sKeys.put("layout/fragment_vouchers_0", com.norlelio.pavilionbj.R.layout.fragment_vouchers);
      sKeys.put("layout/fragment_wallets_0", com.norlelio.pavilionbj.R.layout.fragment_wallets);
      sKeys.put("layout/item_advertisement_0", com.norlelio.pavilionbj.R.layout.item_advertisement);
      sKeys.put("layout/item_event_0", com.norlelio.pavilionbj.R.layout.item_event);
      sKeys.put("layout/item_event_small_0", com.norlelio.pavilionbj.R.layout.item_event_small);
      sKeys.put("layout/item_feature_0", com.norlelio.pavilionbj.R.layout.item_feature);
      sKeys.put("layout/item_feature_item_0", com.norlelio.pavilionbj.R.layout.item_feature_item);
      sKeys.put("layout/item_feature_small_0", com.norlelio.pavilionbj.R.layout.item_feature_small);
      sKeys.put("layout/item_filter_code_0", com.norlelio.pavilionbj.R.layout.item_filter_code);
      sKeys.put("layout/item_home_shop_0", com.norlelio.pavilionbj.R.layout.item_home_shop);
      sKeys.put("layout/item_inbox_0", com.norlelio.pavilionbj.R.layout.item_inbox);
      sKeys.put("layout/item_mall_offer_0", com.norlelio.pavilionbj.R.layout.item_mall_offer);
      sKeys.put("layout/item_pavilion_junior_0", com.norlelio.pavilionbj.R.layout.item_pavilion_junior);
      sKeys.put("layout/item_promotion_0", com.norlelio.pavilionbj.R.layout.item_promotion);
      sKeys.put("layout/item_receipt_0", com.norlelio.pavilionbj.R.layout.item_receipt);
      sKeys.put("layout/item_receipt_detail_image_0", com.norlelio.pavilionbj.R.layout.item_receipt_detail_image);
      sKeys.put("layout/item_shop_0", com.norlelio.pavilionbj.R.layout.item_shop);
      sKeys.put("layout/item_shop_search_0", com.norlelio.pavilionbj.R.layout.item_shop_search);
      sKeys.put("layout/item_similar_promotion_0", com.norlelio.pavilionbj.R.layout.item_similar_promotion);
      sKeys.put("layout/item_similar_shop_0", com.norlelio.pavilionbj.R.layout.item_similar_shop);
      sKeys.put("layout/item_similar_voucher_0", com.norlelio.pavilionbj.R.layout.item_similar_voucher);
      sKeys.put("layout/item_store_0", com.norlelio.pavilionbj.R.layout.item_store);
      sKeys.put("layout/item_system_code_0", com.norlelio.pavilionbj.R.layout.item_system_code);
      sKeys.put("layout/item_tourist_0", com.norlelio.pavilionbj.R.layout.item_tourist);
      sKeys.put("layout/item_tourist_grid_0", com.norlelio.pavilionbj.R.layout.item_tourist_grid);
      sKeys.put("layout/item_urban_leisure_grid_0", com.norlelio.pavilionbj.R.layout.item_urban_leisure_grid);
      sKeys.put("layout/item_voucher_0", com.norlelio.pavilionbj.R.layout.item_voucher);
      sKeys.put("layout/item_wallet_0", com.norlelio.pavilionbj.R.layout.item_wallet);
      sKeys.put("layout/toolbar_0", com.norlelio.pavilionbj.R.layout.toolbar);
      sKeys.put("layout/toolbar_red_0", com.norlelio.pavilionbj.R.layout.toolbar_red);
      // This is the last of 73 entries, matching the outer table's puts. A layout added there
      // without a key here would still bind by id, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/toolbar_white_0", com.norlelio.pavilionbj.R.layout.toolbar_white);
    }
  }
}
