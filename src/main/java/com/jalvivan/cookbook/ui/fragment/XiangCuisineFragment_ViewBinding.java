/*
 * Binds XiangCuisineFragment's fl_login_now and rv fields to the matching layout views and sets
 * them back to null on unbind. A missing view makes the constructor throw, and calling unbind a
 * second time throws IllegalStateException.
 */
package com.jalvivan.cookbook.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.cookbook.R;

public class XiangCuisineFragment_ViewBinding implements Unbinder {
  private XiangCuisineFragment target;

  public XiangCuisineFragment_ViewBinding(XiangCuisineFragment target, View source) {
    this.target = target;

    target.fl_login_now = Utils.findRequiredViewAsType(source, R.id.fl_login_now, "field 'fl_login_now'", FrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    XiangCuisineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.fl_login_now = null;
    target.rv = null;
  }
}
