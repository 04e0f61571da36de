/*
 * Supplies VipPresenter instances for Dagger: get() and newVipPresenter() each build a new
 * presenter with no arguments, while create() returns one shared stateless factory.
 */
package com.jalvivan.cookbook.ui.activity.presenter;

import dagger.internal.Factory;

public final class VipPresenter_Factory implements Factory<VipPresenter> {
  private static final VipPresenter_Factory INSTANCE = new VipPresenter_Factory();

  @Override
  public VipPresenter get() {
    return new VipPresenter();
  }

  public static VipPresenter_Factory create() {
    return INSTANCE;
  }

  public static VipPresenter newVipPresenter() {
    return new VipPresenter();
  }
}
