/*
 * Hosts the four bottom tabs and logs the device in before any tab content is loaded.
 * initViewAndData wires the tab layouts to onClick and creates one fragment per tab. initLogin
 * then makes sure a "uuid" is stored and asks the presenter to log in with the User built by
 * loginType. The presenter answers through the two httpCallback methods. A login result stores the
 * token and starts the account request, and the account result stores membership fields, loads all
 * four fragments into the container and selects home.
 */
package com.jalvivan.cookbook.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jalvivan.cookbook.R;
import com.jalvivan.cookbook.base.BaseMvpActivity;
import com.jalvivan.cookbook.dragger.bean.User;
import com.jalvivan.cookbook.dragger.bean.UserInfo;
import com.jalvivan.cookbook.response.AccountInformationResponse;
import com.jalvivan.cookbook.response.LoginResponse;
import com.jalvivan.cookbook.ui.activity.LoginActivity;
import com.jalvivan.cookbook.ui.activity.contract.BaseLoginContract;
import com.jalvivan.cookbook.ui.activity.presenter.BaseLoginPresenter;
import com.jalvivan.cookbook.ui.fragment.CollectFragment;
import com.jalvivan.cookbook.ui.fragment.MainRecommendFragment;
import com.jalvivan.cookbook.ui.fragment.MineFragment;
import com.jalvivan.cookbook.ui.fragment.VideoFragment;
import com.jalvivan.cookbook.utils.CommUtils;
import com.jalvivan.cookbook.utils.MySharedPreferences;
import com.jalvivan.cookbook.utils.Util;

public class MainActivity extends BaseMvpActivity<BaseLoginPresenter> implements BaseLoginContract.View, View.OnClickListener {

    /**
     * The four bottom-tab layouts; onClick and selectedBottom compare a view against them by
     * reference, not by id.
     */
    private LinearLayout mLlMain;
    private LinearLayout mLlCollect;
    private LinearLayout mLlMine;
    private LinearLayout mLlVideo;
    /**
     * One fragment per tab, all created up front in initViewAndData and reused on every tab
     * switch.
     */
    private MineFragment mMineFragment;
    private CollectFragment mCollectFragment;
    private MainRecommendFragment mainRecommendFragment;
    private VideoFragment mVideoFragment;
    private boolean isCollect;
    /**
     * Created only in initLogin, and its null state is what lets initLogin run just once per
     * instance; loginType and both callbacks read it and need it set.
     */
    private MySharedPreferences mMySharedPreferences;


    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mLlMain = findViewById(R.id.ll_main_main);
        mLlCollect = findViewById(R.id.ll_main_collect);
        mLlMine = findViewById(R.id.ll_main_mine);
        mLlVideo = findViewById(R.id.ll_main_video);
        mLlMain.setOnClickListener(this);
        mLlCollect.setOnClickListener(this);
        mLlMine.setOnClickListener(this);
        mLlVideo.setOnClickListener(this);
        mainRecommendFragment = new MainRecommendFragment();
        mVideoFragment = new VideoFragment();
        mCollectFragment = new CollectFragment();
        mMineFragment =  new MineFragment();
        isCollect = getIntent().getBooleanExtra("isCollect", false);
        // initLogin has to run before anything reads mMySharedPreferences, because it is the only
        // place that creates it.
        initLogin();
        dialogShow_Protocol();

    }

    /**
     * The body runs only while mMySharedPreferences is null, so a repeated call sends no second
     * login. An empty or missing uuid is replaced with CommUtils.getUniqueID before loginType
     * reads it.
     */
    protected void initLogin() {
        if (mMySharedPreferences == null) {
            mMySharedPreferences = new MySharedPreferences(MainActivity.this, "Shared");
            String uuid = (String) mMySharedPreferences.getValue("uuid", "");
            if (TextUtils.isEmpty(uuid)) {
                mMySharedPreferences.putValue("uuid", CommUtils.getUniqueID(MainActivity.this));
            }
            mPresenter.login(loginType());
        }
    }
    /**
     * 如果唯一标识存在再判断登录方式，登录方式存在证明已登录，没有则未登录取得唯一标识
     */
    private User loginType() {
        // Builds the login type from stored state. Not logged in, or logged in with no userId,
        // gives type 2 with the uuid. A Wechat login gives 3 and a QQ login gives 4, both with the
        // userId. A userId whose loginType matches neither name leaves type and union info unset.
        User mUser = new User();
        UserInfo userInfo = new UserInfo();
        if (CommUtils.isLogin(this)) {
            String type = (String) mMySharedPreferences.getValue("loginType", "");
            String userId = (String) mMySharedPreferences.getValue("userId", "");
            if (TextUtils.isEmpty(userId)) {
                String uuid = (String) mMySharedPreferences.getValue("uuid", "");
                if (TextUtils.isEmpty(uuid)){
                    // Falls back to a freshly computed ID when the stored uuid is empty.
                    uuid= CommUtils.getUniqueID(this);
                }
                userInfo.setType(2);
                userInfo.setUnionInfo(uuid);
                // clear() wipes every value in this store, uuid included, so after this the uuid
                // exists only in userInfo.
                mMySharedPreferences.clear();
            } else if (Wechat.NAME.equals(type)) {
                userInfo.setType(3);
                userInfo.setUnionInfo(userId);
            } else if (QQ.NAME.equals(type)) {
                userInfo.setType(4);
                userInfo.setUnionInfo(userId);
            }
        } else {
            String uuid = (String) mMySharedPreferences.getValue("uuid", "");
            userInfo.setType(2);
            userInfo.setUnionInfo(uuid);
        }
        // Channel is set whichever branch ran above.
        userInfo.setChannel(Util.getChannel(this));
        userInfo.setAppId("YOUR_WECHAT_APP_ID");
        mUser.setParam(userInfo);
        return mUser;
    }

    @Override
    public void onClick(View v) {

        // Home and Mine switch tabs with no login check. Collect and Video open LoginActivity
        // instead when CommUtils.isLogin is false, and the current tab stays as it was.
        if (v == mLlMain) {
            onSelectedHome();
        } else if (v == mLlCollect) {
            if(!CommUtils.isLogin(this)){
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            }else {
                onSelectedCollect();
            }
        } else if (v == mLlMine) {
            onSelectedMine();
        } else if (v == mLlVideo) {
            if (!CommUtils.isLogin(this)) {
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            }else {
                onSelectedVideo();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 2 && data != null){
        String result = data.getStringExtra("result");
    }
    }

    /**
     * Each onSelected method makes a new fragment only when its field is null, marks its tab
     * through selectedBottom, then shows the fragment with showHideFragment.
     */
    private void onSelectedVideo() {
        if (mVideoFragment == null) {
            mVideoFragment = new VideoFragment();

        }
        selectedBottom(mLlVideo);
        showHideFragment(mVideoFragment);
    }



    private void onSelectedCollect() {
        if (mCollectFragment == null) {
            mCollectFragment = new CollectFragment();
        }
        selectedBottom(mLlCollect);
        showHideFragment(mCollectFragment);
    }



    /**
     * Also called after account information arrives, making home the tab shown first.
     */
    private void onSelectedHome() {
        if (mainRecommendFragment == null) {
            mainRecommendFragment = new MainRecommendFragment();
        }
        selectedBottom(mLlMain);
        showHideFragment(mainRecommendFragment);
    }

    private void onSelectedMine() {
        if (mMineFragment == null) {
            mMineFragment = new MineFragment();
        }
        selectedBottom(mLlMine);
        showHideFragment(mMineFragment);
    }

    /**
     * Clears all four tabs and then sets only the given one, so exactly one tab ends up selected.
     * A layout that is none of the four changes nothing.
     */
    private void selectedBottom(LinearLayout linearLayout) {
        if (linearLayout == mLlMain) {
            mLlCollect.setSelected(false);
            mLlMine.setSelected(false);
            mLlMain.setSelected(false);
            mLlVideo.setSelected(false);
            mLlMain.setSelected(true);
        } else if (linearLayout == mLlCollect) {
            mLlCollect.setSelected(false);
            mLlMine.setSelected(false);
            mLlMain.setSelected(false);
            mLlVideo.setSelected(false);
            mLlCollect.setSelected(true);
        } else if (linearLayout == mLlMine) {
            mLlCollect.setSelected(false);
            mLlMine.setSelected(false);
            mLlMain.setSelected(false);
            mLlVideo.setSelected(false);
            mLlMine.setSelected(true);
        } else if (linearLayout == mLlVideo) {
            mLlCollect.setSelected(false);
            mLlMine.setSelected(false);
            mLlMain.setSelected(false);
            mLlVideo.setSelected(false);
            mLlVideo.setSelected(true);
        }
    }


    @Override
    public void httpError(String error) {

    }

    @Override
    public void httpCallback(LoginResponse response) {
        // Only a successful response with a non-empty result goes on. The result is saved as
        // "token" before getAccountInformation is called, so it is already stored when that
        // request starts.
        if (response.isSuccess()) {
            String result = response.getResult();
            if(!TextUtils.isEmpty(result)) {
                mMySharedPreferences.putValue("token", result);
                mPresenter.getAccountInformation();
            }
        }
    }

    @Override
    public void httpCallback(AccountInformationResponse accountInformationResponse) {

        // On success the fragments are loaded and home is selected even when result is null; the
        // member fields are stored only when result is present. A failed response loads no
        // fragments.
        if(accountInformationResponse.isSuccess()){
            AccountInformationResponse.AccountInformationInfo result = accountInformationResponse.getResult();
            if(result!=null){
                mMySharedPreferences.putValue("MemberUser",result.getId());
                mMySharedPreferences.putValue("level",result.getLevel());
                mMySharedPreferences.putValue("dueTime", result.getDueTime());
            }
            // The 0 lines up with mainRecommendFragment, listed first, which onSelectedHome
            // selects right after.
            loadMultipleRootFragment(R.id.fl_ttad, 0,
                    mainRecommendFragment,
                    mVideoFragment,
                    mCollectFragment,
                    mMineFragment);
            onSelectedHome();
        }

    }
}
