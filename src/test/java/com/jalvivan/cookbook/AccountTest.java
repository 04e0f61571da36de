/*
 * Drives sign-in, log-out and two account screens under Robolectric, against the server the base
 * class starts. Each test builds its own activity. The log-out test uses the base class's signIn
 * helper to reach a signed-in MainActivity first.
 */
package com.jalvivan.cookbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivan.cookbook.ui.MainActivity;
import com.jalvivan.cookbook.ui.activity.AboutUsActivity;
import com.jalvivan.cookbook.ui.activity.AddFriendsActivity;
import com.jalvivan.cookbook.ui.activity.LoginActivity;
import com.jalvivan.cookbook.utils.CommUtils;
import com.jalvivan.cookbook.utils.MySharedPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTestCase {
    @Test
    public void signingInWithWeChatStoresTheLoginAndTheServerSeesAType3Login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.bt_wechat).performClick();
        waitFor(login::isFinishing);

        MySharedPreferences preferences = new MySharedPreferences(login, "Shared");
        // A successful sign-in leaves loginType, token, userName and userId in the Shared file.
        assertEquals("Wechat", preferences.getValue("loginType", ""));
        assertFalse(((String) preferences.getValue("token", "")).isEmpty());
        assertFalse(((String) preferences.getValue("userName", "")).isEmpty());
        // The server knows the stored userId under login type 3 and not under type 4.
        assertNotNull(server.userId(3, (String) preferences.getValue("userId", "")));
        assertNull(server.userId(4, (String) preferences.getValue("userId", "")));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is started with CLEAR_TASK, so the login screen is not left behind it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void loggingOutOnTheMineTabReturnsToTheSignedOutState() {
        MainActivity activity = signIn();
        // Opens the Mine tab. Its name field fills in once the stored user name, which begins with
        // Wechat, is shown.
        activity.findViewById(R.id.ll_main_mine).performClick();
        TextView name = activity.findViewById(R.id.tv_user_name);
        waitFor(() -> name.getText().toString().startsWith("Wechat"));

        activity.findViewById(R.id.rl_log_out).performClick();
        // Log out updates the screen at once: the name falls back to the click-to-login text and
        // the token is blank.
        assertEquals("点击登录", name.getText().toString());
        assertFalse(CommUtils.isLogin(activity));
        assertEquals("", new MySharedPreferences(activity, "Shared").getValue("token", ""));

        // Runs queued looper work so the next tap on the user row is handled.
        idle();
        activity.findViewById(R.id.ll_login).performClick();
        // When signed out, the user row opens the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutUsShowsItsTitle() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_title_middle)).getText().toString());
        // The title bar's left image closes the screen.
        about.findViewById(R.id.iv_title_left).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void invitingAFriendAsksForANumberThenTextsIt() {
        AddFriendsActivity invite = Robolectric.buildActivity(AddFriendsActivity.class).setup().get();
        // With the number field empty, the confirm tap only shows a toast and starts nothing.
        invite.findViewById(R.id.bt_sure).performClick();
        assertEquals("请输入好友的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(invite).getNextStartedActivity());

        ((EditText) invite.findViewById(R.id.tv_mobile_num)).setText("13800138000");
        idle();
        invite.findViewById(R.id.bt_sure).performClick();
        // With a number entered, the tap opens an SMS composer addressed to it, with a message
        // body filled in.
        Intent sms = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13800138000", sms.getDataString());
        assertFalse(sms.getStringExtra("sms_body").isEmpty());
    }
}
