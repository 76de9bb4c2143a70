/*
 * Declares the typed binding for the account layout. It exposes 33 views of that layout as public
 * final fields and keeps the AccountViewModel whose values the concrete subclass writes into some
 * of them. The constructor only stores the views handed over by the subclass, in parameter order.
 * The static inflate and bind methods all resolve to the account layout resource and return this
 * abstract type.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.account.AccountViewModel;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  /**
   * The subclass never writes to this button or btnTiers, so any listeners or state for them must
   * be set by the code that holds the binding.
   */
  @NonNull
  public final AppCompatButton btnBankAcc;

  /**
   * The same holds for these five floating action buttons: the subclass's executeBindings does not
   * touch them, and they are exposed for the holder to wire.
   */
  @NonNull
  public final FloatingActionButton btnBenefits;

  @NonNull
  public final FloatingActionButton btnHistory;

  @NonNull
  public final FloatingActionButton btnPavilionJunior;

  @NonNull
  public final FloatingActionButton btnProfile;

  @NonNull
  public final FloatingActionButton btnSpend;

  @NonNull
  public final AppCompatButton btnTiers;

  /**
   * These are container layouts for the buttons and for the expiry, renew and total rows; in those
   * rows the value text views are bound, while the label text views are not.
   */
  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout clExpiry;

  @NonNull
  public final ConstraintLayout clRenew;

  @NonNull
  public final ConstraintLayout clTotal;

  @NonNull
  public final MaterialCardView cvDetails;

  @NonNull
  public final MaterialCardView cvQr;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * The binding sets no refresh listener on this container, so handling a pull to refresh is up to
   * the holder.
   */
  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final ScrollView svChild;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Of the text views, the subclass writes only tvEffective, tvExpiry, tvName, tvRenew and
   * tvTotal: the first two from the card's tier dates, the other three from LiveData strings.
   */
  @NonNull
  public final TextView tvEffective;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvLblExpiry;

  @NonNull
  public final TextView tvLblRenew;

  @NonNull
  public final TextView tvLblTotal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPavilionJunior;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ConstraintLayout vCard;

  /**
   * Set through the subclass's setViewModel, which also marks it dirty and requests a rebind; null
   * is allowed, and the bound views then receive null values.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks, which is 4 for its
   * LiveData sources. The views arrive already cast, and their order here must match the
   * subclass's super call.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBankAcc, FloatingActionButton btnBenefits,
      FloatingActionButton btnHistory, FloatingActionButton btnPavilionJunior,
      FloatingActionButton btnProfile, FloatingActionButton btnSpend, AppCompatButton btnTiers,
      ConstraintLayout clButtons, ConstraintLayout clExpiry, ConstraintLayout clRenew,
      ConstraintLayout clTotal, MaterialCardView cvDetails, MaterialCardView cvQr, ImageView ivBg,
      ImageView ivCard, LinearLayout llBg, LinearLayout llButtons, LinearLayout llDetails,
      SwipeRefreshLayout srLayout, ScrollView svChild, TextView textView, TextView textView2,
      TextView textView3, TextView tvEffective, TextView tvExpiry, TextView tvLblExpiry,
      TextView tvLblRenew, TextView tvLblTotal, TextView tvName, TextView tvPavilionJunior,
      TextView tvRenew, TextView tvTotal, ConstraintLayout vCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBankAcc = btnBankAcc;
    this.btnBenefits = btnBenefits;
    this.btnHistory = btnHistory;
    this.btnPavilionJunior = btnPavilionJunior;
    this.btnProfile = btnProfile;
    this.btnSpend = btnSpend;
    this.btnTiers = btnTiers;
    this.clButtons = clButtons;
    this.clExpiry = clExpiry;
    this.clRenew = clRenew;
    this.clTotal = clTotal;
    this.cvDetails = cvDetails;
    this.cvQr = cvQr;
    this.ivBg = ivBg;
    this.ivCard = ivCard;
    this.llBg = llBg;
    this.llButtons = llButtons;
    this.llDetails = llDetails;
    this.srLayout = srLayout;
    this.svChild = svChild;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvEffective = tvEffective;
    this.tvExpiry = tvExpiry;
    this.tvLblExpiry = tvLblExpiry;
    this.tvLblRenew = tvLblRenew;
    this.tvLblTotal = tvLblTotal;
    this.tvName = tvName;
    this.tvPavilionJunior = tvPavilionJunior;
    this.tvRenew = tvRenew;
    this.tvTotal = tvTotal;
    this.vCard = vCard;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root supplies layout params and receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  /**
   * Inflates detached, without a parent.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from the account layout instead of creating a new one.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
