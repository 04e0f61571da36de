package com.jalvivan.cookbook;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;

import com.jalvivan.cookbook.ui.MainActivity;
import com.jalvivan.cookbook.ui.activity.LoginActivity;
import com.jalvivan.cookbook.ui.fragment.ChildRecommendFragment;

import cookbook.server.CookbookServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app under Robolectric against the cookbook server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static CookbookServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = CookbookServer.start(0);
            System.setProperty("cookbook.server", server.baseUrl());
        }
    }

    /**
     * Runs what the test left queued, such as ButterKnife's re-enabling of clicks, which would
     * otherwise stay off for the next test.
     */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, and its clock, until the server's replies make the condition true.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            SystemClock.sleep(10);
        }
    }

    protected static MainActivity startMain(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> items(activity, ChildRecommendFragment.class) > 0);
        return activity;
    }

    /**
     * Signs in with WeChat on the login screen and starts the MainActivity that it hands on to.
     */
    protected static MainActivity signIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.bt_wechat).performClick();
        waitFor(login::isFinishing);
        return startMain(shadowOf(login).getNextStartedActivity());
    }

    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    protected static RecyclerView grid(FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment fragment = fragment(activity, type);
        return fragment == null || fragment.getView() == null ? null : (RecyclerView) fragment.getView().findViewById(R.id.rv);
    }

    /**
     * How many rows the fragment's list shows; 0 before it is there.
     */
    protected static int items(FragmentActivity activity, Class<? extends Fragment> type) {
        RecyclerView grid = grid(activity, type);
        return grid == null || grid.getAdapter() == null ? 0 : grid.getAdapter().getItemCount();
    }
}
