/*
 * Binds AddFriendsActivity's views and clicks and later undoes the binding. The constructor finds
 * the confirm button, the mobile-number field and the back image under the source view and assigns
 * them to the activity's fields. It routes both clicks to onViewClicked through
 * DebouncingOnClickListener. unbind clears those fields and removes both listeners.
 */
package com.jalvivan.cookbook.ui.activity;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.cookbook.R;

public class AddFriendsActivity_ViewBinding implements Unbinder {
  private AddFriendsActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners.
   */
  private View view2131296345;

  private View view2131296492;

  public AddFriendsActivity_ViewBinding(AddFriendsActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AddFriendsActivity_ViewBinding(final AddFriendsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'bt_Sure' and method 'onViewClicked'");
    target.bt_Sure = Utils.castView(view, R.id.bt_sure, "field 'bt_Sure'", TextView.class);
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Mobile_Num = Utils.findRequiredViewAsType(source, R.id.tv_mobile_num, "field 'tv_Mobile_Num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", AppCompatImageView.class);
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFriendsActivity target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_Sure = null;
    target.tv_Mobile_Num = null;
    target.iv_Back = null;

    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
