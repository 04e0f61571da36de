/*
 * Shows the signed-in state of the Mine tab from the Shared preferences file and handles taps on
 * its rows. showUser reads that state each time the view is made and each time the tab becomes
 * visible again, so a change made elsewhere, such as a sign-in, appears on return. The log-out and
 * account-cancel taps write the preferences and then call showUser at once, so the screen follows
 * without waiting for a visibility change.
 */
package com.jalvivan.cookbook.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvivan.cookbook.R;
import com.jalvivan.cookbook.ui.activity.AboutUsActivity;
import com.jalvivan.cookbook.ui.activity.AddFriendsActivity;
import com.jalvivan.cookbook.ui.activity.LoginActivity;
import com.jalvivan.cookbook.utils.CommUtils;
import com.jalvivan.cookbook.utils.MySharedPreferences;
import com.jalvivan.cookbook.utils.ToastUtils;
import com.jalvivan.cookbook.view.XCRoundImageView;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The Mine tab: who is signed in, the VIP due time, and the account and app rows.
 */
public class MineFragment extends SupportFragment {
    XCRoundImageView img_user;
    TextView tv_user_name;
    TextView tv_vesion;
    LinearLayout ll_view;
    LinearLayout ll_Vip;
    RelativeLayout rl_log_out;
    RelativeLayout rl_zx;
    TextView tv_vip_time;
    /**
     * Opened on the Shared file, the same one CommUtils.isLogin reads, so the name shown and the
     * signed-in check agree.
     */
    private MySharedPreferences mMySharedPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        // Must be set before showUser below, which reads it.
        mMySharedPreferences = new MySharedPreferences(getActivity(), "Shared");
        tv_vesion.setText(getVersionName());
        showUser();
        return view;
    }

    @Override
    public void onSupportVisible() {
        // Refreshes on every return to the tab, for example after the login screen closes.
        super.onSupportVisible();
        showUser();
    }

    /**
     * Counts as signed in when loginType is non-blank; then the name comes from userName,
     * otherwise the click-to-login text shows. The due time is shown from the file either way and
     * is empty once the file is cleared. The log-out and cancel rows are hidden when signed out.
     */
    private void showUser() {
        boolean login = CommUtils.isLogin(getActivity());
        tv_user_name.setText(login ? (String) mMySharedPreferences.getValue("userName", "") : getString(R.string.click_to_login));
        tv_vip_time.setText((String) mMySharedPreferences.getValue("dueTime", ""));
        rl_log_out.setVisibility(login ? View.VISIBLE : View.GONE);
        rl_zx.setVisibility(login ? View.VISIBLE : View.GONE);
    }

    /**
     * The installed package's version name, or an empty string when the package manager cannot
     * find this package.
     */
    private String getVersionName() {
        try {
            return getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public void btn_Login_Click(View view) {
        // The signed-in state is read once, before the switch, and each case below uses that
        // value.
        boolean login = CommUtils.isLogin(getActivity());
        switch (view.getId()) {
            case R.id.ll_login:
                // When signed in, a tap on the user row does nothing.
                if (!login) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_vip:
                if (!login) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // level is read with an Integer default of 0 and dueTime with a String
                    // default, and both fill vip_info's format arguments.
                    ToastUtils.longShowStr(getActivity(), getString(R.string.vip_info,
                            mMySharedPreferences.getValue("level", 0), mMySharedPreferences.getValue("dueTime", "")));
                }
                break;
            case R.id.rl_log_out:
                // Blanking loginType is what signs the user out, because isLogin treats an empty
                // value as signed out. Other keys, such as level and dueTime, are left as they
                // are.
                for (String key : new String[]{"loginType", "userId", "userName", "token"}) {
                    mMySharedPreferences.putValue(key, "");
                }
                showUser();
                break;
            case R.id.rl_zx:
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.cancel_account_confirm)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Unlike log out, this empties the whole Shared file, every key
                                // included.
                                mMySharedPreferences.clear();
                                showUser();
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
            case R.id.rl_give_me_a_good_comment:
                // Opens the store page of this package through a market link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                break;
            case R.id.rl_bzfk:
                // A SENDTO intent with a mailto address opens a mail app addressed to the
                // feedback_email string.
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email))));
                break;
            case R.id.rl_fxhy:
                startActivity(new Intent(getActivity(), AddFriendsActivity.class));
                break;
            case R.id.rl_yszc:
                // The privacy text is shown in place, with one button that only closes the dialog.
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.privacy_title)
                        .setMessage(R.string.privacy_policy)
                        .setPositiveButton(R.string.ok, null)
                        .show();
                break;
            case R.id.rl_gywm:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.img_setting:
                // Opens the system's app details screen for this package.
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getActivity().getPackageName())));
                break;
            case R.id.rl_bbgx:
                // Shows the version name in the version_now text; the name is blank if it cannot
                // be read.
                ToastUtils.shortShowStr(getActivity(), getString(R.string.version_now, getVersionName()));
                break;
        }
    }
}
