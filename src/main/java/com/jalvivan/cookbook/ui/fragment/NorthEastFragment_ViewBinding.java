/*
 * Binds NorthEastFragment's fl_login_now and rv fields to views in the inflated layout and clears
 * them again on unbind. A lookup throws when an id is missing, and a second unbind throws because
 * target is already null.
 */
package com.jalvivan.cookbook.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.cookbook.R;

public class NorthEastFragment_ViewBinding implements Unbinder {
  private NorthEastFragment target;

  public NorthEastFragment_ViewBinding(NorthEastFragment target, View source) {
    this.target = target;

    target.fl_login_now = Utils.findRequiredViewAsType(source, R.id.fl_login_now, "field 'fl_login_now'", FrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NorthEastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_login_now = null;
    target.rv = null;
  }
}
