// Stand-in for the phone that hosts the app: Robolectric runs it here. This is the start command, not a test.
package cookbook.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivan.cookbook.ui.MainActivity;

import cookbook.server.CookbookServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Stand-in for the phone that runs the app (Robolectric plays it here), not a test. Starts the
 * cookbook server stand-in, launches MainActivity, runs the main looper until the server's
 * replies have arrived, then prints the texts on screen and writes a screenshot. The system
 * property taps lists, comma-separated, what to do next, each followed by a new print and
 * screenshot: the text of a view to tap (or its id's name, such as iv_star, the first one shown),
 * "back", "swipe up" or "swipe down".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private final Deque<Activity> screens = new ArrayDeque<>();
    private int shots;

    @Test
    public void start() throws Exception {
        CookbookServer server = CookbookServer.start(0);
        System.setProperty("cookbook.server", server.baseUrl());
        screens.push(Robolectric.buildActivity(MainActivity.class).setup().get());
        show("start");
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (!tap.trim().isEmpty()) {
                act(tap.trim());
                show(tap.trim());
            }
        }
        server.stop();
    }

    private void act(String tap) {
        Activity activity = screens.peek();
        if (tap.equals("back")) {
            // Unlike the back key on a phone, which a showing dialog gets first, this always goes
            // to the activity below the dialog.
            activity.onBackPressed();
        } else if (tap.startsWith("swipe")) {
            swipe(activity.getWindow().getDecorView(), tap.endsWith("up") ? -1 : 1);
        } else {
            // Unlike a finger on a phone, this skips hit-testing and touch events: performClick
            // goes to the first visible match in depth-first order, or to its nearest clickable
            // ancestor.
            View view = find(topWindow(), tap);
            if (view == null) {
                throw new IllegalArgumentException("Nothing on screen reads " + tap);
            }
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
        }
        settle();
        // Robolectric only records startActivity calls, unlike a phone, so the next screen is
        // built here from one recorded intent per step.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                screens.clear();
            }
            screens.push(Robolectric.buildActivity(classOf(next), next).setup().get());
        }
        while (!screens.isEmpty() && screens.peek().isFinishing()) {
            screens.pop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Drags a finger across the middle of the screen: up (-1) or down (1).
     */
    public static void swipe(View root, int direction) {
        float x = root.getWidth() / 2f;
        float from = root.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // Unlike a finger, the drag is 12 events sent straight to the decor view in one go,
        // spanning 110 ms of event time and 400 px from mid-screen, whatever the screen size.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, from + direction * step * 40, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, from + direction * 400, 0));
    }

    /**
     * Runs the main looper, its clock included, while the server's replies come in, and draws
     * frames, which move scrolling views on.
     */
    private void settle() {
        View screen = screens.peek().getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            // Unlike on a phone, the looper and its clock move only here: 30 steps of 100 ms make
            // 3 s per settle, with a frame drawn at each step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            screen.draw(frame);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private View topWindow() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return screens.peek().getWindow().getDecorView();
    }

    private static View find(View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) || text.equals(idName(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void show(String step) throws Exception {
        settle();
        Activity activity = screens.peek();
        View screen = activity.getWindow().getDecorView();
        View top = topWindow();
        System.out.println("== " + step + ": " + activity.getClass().getSimpleName() + (top != screen ? " with a dialog" : ""));
        StringBuilder texts = new StringBuilder();
        collect(screen, texts);
        if (top != screen) {
            texts.append("  [dialog]\n");
            collect(top, texts);
        }
        if (ShadowToast.getLatestToast() != null) {
            texts.append("  [toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n');
            ShadowToast.reset();
        }
        System.out.print(texts);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (top != screen) {
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            canvas.translate((screen.getWidth() - top.getWidth()) / 2f, (screen.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File file = new File("target/screenshots/" + (++shots) + ".png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file);
    }

    private static void collect(View view, StringBuilder texts) {
        Rect rect = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(rect)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
