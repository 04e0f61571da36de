/*
 * Shows a number field and, on confirm, opens the device's messaging app with an invitation
 * addressed to that number; back closes the screen. A LoginPresenter is injected through the base
 * class, but its error and login callbacks do nothing.
 */
package com.jalvivan.cookbook.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvivan.cookbook.R;
import com.jalvivan.cookbook.base.BaseMvpActivity;
import com.jalvivan.cookbook.response.LoginResponse;
import com.jalvivan.cookbook.ui.activity.contract.LoginContract;
import com.jalvivan.cookbook.ui.activity.presenter.LoginPresenter;
import com.jalvivan.cookbook.utils.ToastUtils;

/**
 * Invites a friend to the app by SMS to the number typed in.
 */
public class AddFriendsActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    TextView bt_Sure;
    EditText tv_Mobile_Num;
    AppCompatImageView iv_Back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate has set the content view, so the layout exists to bind.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_friends;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
    }

    /**
     * Handles the back icon and the confirm button by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_sure:
                String number = tv_Mobile_Num.getText().toString().trim();
                // Input that is empty after trimming, such as only spaces, shows a prompt and
                // sends nothing.
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.shortShowStr(this, getString(R.string.input_phone));
                    return;
                }
                // ACTION_SENDTO with an smsto: URI targets SMS apps, and the sms_body extra fills
                // in the message text.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
                intent.putExtra("sms_body", getString(R.string.invite_sms));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void httpError(String error) {
    }

    @Override
    public void httpCallback(LoginResponse response) {
    }
}
