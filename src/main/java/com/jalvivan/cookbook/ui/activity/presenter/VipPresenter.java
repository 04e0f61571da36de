/*
 * An injectable presenter for a plain BaseView that adds no calls of its own to the base class.
 */
package com.jalvivan.cookbook.ui.activity.presenter;

import com.jalvivan.cookbook.base.BasePresenter;
import com.jalvivan.cookbook.base.BaseView;

import javax.inject.Inject;

public class VipPresenter extends BasePresenter<BaseView> {
    @Inject
    public VipPresenter() {
    }
}
