/*
 * ButterKnife binding for CollectFragment: the constructor finds rv and ll_empty in the given view
 * tree and fails if either is missing or of the wrong type. unbind() clears both fields and throws
 * on a second call.
 */
package com.jalvivan.cookbook.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.cookbook.R;

public class CollectFragment_ViewBinding implements Unbinder {
  private CollectFragment target;

  public CollectFragment_ViewBinding(CollectFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ll_empty = null;
  }
}
