/*
 * Assigns the presenter field directly; DaggerActivityComponent uses it for LoginActivity.
 */
package com.jalvivan.cookbook.base;

public final class BaseMvpActivity_MembersInjector {
  public static <T extends BasePresenter> void injectMPresenter(BaseMvpActivity<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
