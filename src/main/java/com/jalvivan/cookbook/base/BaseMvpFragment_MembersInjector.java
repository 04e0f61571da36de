/*
 * Assigns a fragment's presenter field directly, with no provider involved.
 */
package com.jalvivan.cookbook.base;

public final class BaseMvpFragment_MembersInjector {
  public static <T extends BasePresenter> void injectMPresenter(BaseMvpFragment<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
