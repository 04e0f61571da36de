/*
 * Connects MineFragment to the views of its inflated layout and removes that link again. The
 * constructor looks up each id in source and stores the typed views into the fragment's fields. It
 * also gives eleven views debouncing click listeners that all call btn_Login_Click with the
 * clicked view, so that method has to tell the views apart itself. unbind reverses this work: it
 * clears the fragment's fields, removes each listener and drops the held views, and it may run
 * only once per binding.
 */
package com.jalvivan.cookbook.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.cookbook.R;
import com.jalvivan.cookbook.view.XCRoundImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private MineFragment target;

  /**
   * Each View field below keeps a clicked view so unbind can remove its listener. Eight of them
   * exist only for this, because the fragment has no field for those views.
   */
  private View llVipView;

  private View rlLogOutView;

  private View rlZxView;

  private View rlGiveMeAGoodCommentView;

  private View rlBzfkView;

  private View rlFxhyView;

  private View rlYszcView;

  private View rlGywmView;

  private View imgSettingView;

  private View rlBbgxView;

  private View llLoginView;

  /**
   * Every lookup is required: if an id is missing from source, ButterKnife throws an
   * IllegalStateException naming the field or method from the description string, and castView
   * throws if the view has a different type.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", XCRoundImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_vesion = Utils.findRequiredViewAsType(source, R.id.tv_vesion, "field 'tv_vesion'", TextView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    // ll_vip is looked up once as a plain View and then cast, so the same instance is both the
    // fragment's ll_Vip field and the click source kept in llVipView.
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'll_Vip' and method 'btn_Login_Click'");
    target.ll_Vip = Utils.castView(view, R.id.ll_vip, "field 'll_Vip'", LinearLayout.class);
    llVipView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread has handled the current one, so a fast double tap reaches btn_Login_Click
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_log_out, "field 'rl_log_out' and method 'btn_Login_Click'");
    target.rl_log_out = Utils.castView(view, R.id.rl_log_out, "field 'rl_log_out'", RelativeLayout.class);
    rlLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zx, "field 'rl_zx' and method 'btn_Login_Click'");
    target.rl_zx = Utils.castView(view, R.id.rl_zx, "field 'rl_zx'", RelativeLayout.class);
    rlZxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tv_vip_time'", TextView.class);
    // From here on only listeners are bound. The fragment gets no field for these views and must
    // tell them apart from the View passed to btn_Login_Click.
    view = Utils.findRequiredView(source, R.id.rl_give_me_a_good_comment, "method 'btn_Login_Click'");
    rlGiveMeAGoodCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bzfk, "method 'btn_Login_Click'");
    rlBzfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fxhy, "method 'btn_Login_Click'");
    rlFxhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yszc, "method 'btn_Login_Click'");
    rlYszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gywm, "method 'btn_Login_Click'");
    rlGywmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting, "method 'btn_Login_Click'");
    imgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bbgx, "method 'btn_Login_Click'");
    rlBbgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'btn_Login_Click'");
    llLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing it, so the rest of the method still has the
    // fragment while this binding already counts as cleared.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_user = null;
    target.tv_user_name = null;
    target.tv_vesion = null;
    target.ll_view = null;
    target.ll_Vip = null;
    target.rl_log_out = null;
    target.rl_zx = null;
    target.tv_vip_time = null;

    // Removing the listeners drops the anonymous listener objects, which hold the fragment, so the
    // views no longer keep it reachable.
    llVipView.setOnClickListener(null);
    llVipView = null;
    rlLogOutView.setOnClickListener(null);
    rlLogOutView = null;
    rlZxView.setOnClickListener(null);
    rlZxView = null;
    rlGiveMeAGoodCommentView.setOnClickListener(null);
    rlGiveMeAGoodCommentView = null;
    rlBzfkView.setOnClickListener(null);
    rlBzfkView = null;
    rlFxhyView.setOnClickListener(null);
    rlFxhyView = null;
    rlYszcView.setOnClickListener(null);
    rlYszcView = null;
    rlGywmView.setOnClickListener(null);
    rlGywmView = null;
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    rlBbgxView.setOnClickListener(null);
    rlBbgxView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
  }
}
