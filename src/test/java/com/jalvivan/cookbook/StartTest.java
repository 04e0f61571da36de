/*
 * Robolectric tests of what MainActivity shows on launch. On a first start a dialog appears. Its
 * positive button dismisses it and leaves a recommendation grid of seven books, with 红烧肉 first and
 * the main tab selected. A second start shows no dialog. The negative button finishes the
 * activity.
 */
package com.jalvivan.cookbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.jalvivan.cookbook.ui.MainActivity;
import com.jalvivan.cookbook.ui.fragment.ChildRecommendFragment;
import com.jalvivan.cookbook.view.BookAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTestCase {
    @Test
    public void firstStartShowsTheProtocolThenTheRecommendGridFromTheServer() {
        MainActivity activity = startMain(null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dismissal is polled for rather than asserted, so the grid is checked only once the
        // click has taken effect.
        waitFor(() -> !dialog.isShowing());

        RecyclerView grid = grid(activity, ChildRecommendFragment.class);
        BookAdapter adapter = (BookAdapter) grid.getAdapter();
        assertEquals(7, adapter.getItemCount());
        assertEquals("红烧肉", adapter.getData().get(0).getName());
        assertTrue(activity.findViewById(R.id.ll_main_main).isSelected());

        // Clearing the shadow's dialog record means any dialog found afterwards can only have come
        // from the second start.
        ShadowDialog.reset();
        startMain(null);
        assertNull("agreeing is asked once", ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeingClosesTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Finishing is polled for, since the negative button's effect may land after the click
        // returns.
        waitFor(activity::isFinishing);
    }
}
