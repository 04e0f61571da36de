/*
 * Signs in through ShareSDK and exchanges the platform's user id for a server token. A button
 * click picks the platform, the platform listener builds the login body and hands it to the
 * presenter, and the presenter's reply reaches httpCallback. httpCallback saves the token and user
 * details in "Shared" preferences. Any failure, from the platform or from the server, shows the
 * same toast.
 */
package com.jalvivan.cookbook.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jalvivan.cookbook.R;
import com.jalvivan.cookbook.base.BaseMvpActivity;
import com.jalvivan.cookbook.dragger.bean.User;
import com.jalvivan.cookbook.dragger.bean.UserInfo;
import com.jalvivan.cookbook.response.LoginResponse;
import com.jalvivan.cookbook.ui.MainActivity;
import com.jalvivan.cookbook.ui.activity.contract.LoginContract;
import com.jalvivan.cookbook.ui.activity.presenter.LoginPresenter;
import com.jalvivan.cookbook.utils.MySharedPreferences;
import com.jalvivan.cookbook.utils.TitleBarUtils;
import com.jalvivan.cookbook.utils.ToastUtils;
import com.jalvivan.cookbook.utils.Util;

import java.util.HashMap;

/**
 * Signs in with WeChat (login type 3) or QQ (type 4), then starts a new MainActivity, which logs
 * in as that user.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener, PlatformActionListener {
    /**
     * Set by signIn and read again in httpCallback, so handling a login reply assumes a sign-in
     * ran first.
     */
    private Platform mPlatform;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setMiddleTitleText(getString(R.string.login));
        titleBarUtils.setLeftImageRes(R.mipmap.ic_back_black);
        titleBarUtils.setLeftImageListener(this);
        findViewById(R.id.bt_wechat).setOnClickListener(this);
        findViewById(R.id.bt_qq).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_wechat:
                signIn(Wechat.NAME);
                break;
            case R.id.bt_qq:
                signIn(QQ.NAME);
                break;
            // Any other view using this listener, here the title bar's back icon, closes the
            // screen.
            default:
                finish();
                break;
        }
    }

    private void signIn(String platformName) {
        mPlatform = ShareSDK.getPlatform(platformName);
        mPlatform.setPlatformActionListener(this);
        // The result comes back to this activity's onComplete, onError or onCancel.
        mPlatform.showUser(null);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        UserInfo userInfo = new UserInfo();
        // Any platform other than WeChat is sent as type 4; only the two buttons call signIn, so
        // that means QQ.
        userInfo.setType(Wechat.NAME.equals(platform.getName()) ? 3 : 4);
        // Takes the user id from the platform's stored record after sign-in.
        userInfo.setUnionInfo(platform.getDb().getUserId());
        userInfo.setChannel(Util.getChannel(this));
        userInfo.setAppId("YOUR_WECHAT_APP_ID");
        User user = new User();
        user.setParam(userInfo);
        mPresenter.login(user);
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        httpError(t.getMessage());
    }

    @Override
    public void onCancel(Platform platform, int action) {
        httpError(null);
    }

    @Override
    public void httpError(String error) {
        // The error text is ignored, so every failure shows the same message.
        ToastUtils.shortShowStr(this, getString(R.string.login_failure));
    }

    /**
     * Stores the sign-in only when the server handed out a token.
     */
    @Override
    public void httpCallback(LoginResponse response) {
        if (!response.isSuccess() || TextUtils.isEmpty(response.getResult())) {
            httpError(response.getMsg());
            return;
        }
        MySharedPreferences preferences = new MySharedPreferences(this, "Shared");
        preferences.putValue("token", response.getResult());
        preferences.putValue("loginType", mPlatform.getName());
        preferences.putValue("userId", mPlatform.getDb().getUserId());
        preferences.putValue("userName", mPlatform.getDb().getUserName());
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task makes the new main screen the only one, so back does not return to
        // login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
