/*
 * ButterKnife binding for ChildRecommendFragment: the constructor looks up fl_login_now and rv in
 * the given view tree and fails if either is missing or of the wrong type. unbind() nulls both
 * fields and throws if it is called a second time.
 */
package com.jalvivan.cookbook.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.cookbook.R;

public class ChildRecommendFragment_ViewBinding implements Unbinder {
  private ChildRecommendFragment target;

  public ChildRecommendFragment_ViewBinding(ChildRecommendFragment target, View source) {
    this.target = target;

    target.fl_login_now = Utils.findRequiredViewAsType(source, R.id.fl_login_now, "field 'fl_login_now'", FrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChildRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_login_now = null;
    target.rv = null;
  }
}
