/*
 * Gives each binding variable name a fixed int id, alphabetically from advertisement at 1 to
 * voucher at 20; bindings receive these ids in setVariable and in change notices.
 */
package com.norlelio.pavilionbj;

/** Binding ids, as DataBinderMapperImpl.InnerBrLookup lists them. */
public class BR {
  /**
   * Id 0 means every property at once, so a change notice with it refreshes all of an observable's
   * bindings.
   */
  public static final int _all = 0;
  public static final int advertisement = 1;
  public static final int event = 2;
  public static final int feature = 3;
  public static final int featureItem = 4;
  public static final int filterCode = 5;
  public static final int homeShop = 6;
  public static final int image = 7;
  public static final int inbox = 8;
  public static final int junior = 9;
  public static final int outlet = 10;
  public static final int promotion = 11;
  public static final int receipt = 12;
  public static final int shop = 13;
  public static final int sourceShop = 14;
  public static final int systemCode = 15;
  public static final int targetShop = 16;
  public static final int time = 17;
  public static final int tourist = 18;
  public static final int viewModel = 19;
  public static final int voucher = 20;
}
