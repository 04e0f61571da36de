/*
 * Tests of MainActivity's bottom tabs and of CollectFragment's file listing. When signed out, the
 * collect and video tabs each launch LoginActivity, and the main tab stays selected with its
 * recommendation fragment visible. When signed in, two recipes are collected through the Retrofit
 * API service. After the collect tab is picked, the test checks their names in list order and that
 * the main fragment is hidden. The file test builds a temporary folder to pin down which entries
 * getFileName returns.
 */
package com.jalvivan.cookbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.jalvivan.cookbook.http.RetrofitHelper;
import com.jalvivan.cookbook.response.StarListResponse;
import com.jalvivan.cookbook.ui.MainActivity;
import com.jalvivan.cookbook.ui.activity.LoginActivity;
import com.jalvivan.cookbook.ui.fragment.CollectFragment;
import com.jalvivan.cookbook.ui.fragment.MainRecommendFragment;
import com.jalvivan.cookbook.view.CollectionAdapter;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TabsTest extends AppTestCase {
    @Test
    public void collectAndVideoOpenTheLoginScreenWhenSignedOut() {
        MainActivity activity = startMain(null);
        for (int tab : new int[]{R.id.ll_main_collect, R.id.ll_main_video}) {
            activity.findViewById(tab).performClick();
            // getNextStartedActivity takes the intent off Robolectric's queue, so each pass checks
            // the launch made by its own click.
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        assertTrue(activity.findViewById(R.id.ll_main_main).isSelected());
        assertFalse(activity.findViewById(R.id.ll_main_collect).isSelected());
        assertFalse(fragment(activity, MainRecommendFragment.class).isHidden());
    }

    @Test
    public void theCollectTabListsWhatTheUserCollected() throws Exception {
        MainActivity activity = signIn();
        for (String id : new String[]{"6", "2"}) {
            Map<String, String> body = new HashMap<>();
            body.put("id", id);
            body.put("star", "1");
            // Collecting goes through the API with a synchronous execute, not the UI, so the tab
            // only has to read back what was stored.
            assertTrue(RetrofitHelper.getApiService().changeCollect(body).execute().body().isSuccess());
        }
        activity.findViewById(R.id.ll_main_collect).performClick();
        View empty = fragment(activity, CollectFragment.class).getView().findViewById(R.id.ll_empty);
        // The empty placeholder turning GONE marks that the list has been filled.
        waitFor(() -> empty.getVisibility() == View.GONE);
        List<String> names = new ArrayList<>();
        for (StarListResponse.ListBean recipe : ((CollectionAdapter) grid(activity, CollectFragment.class).getAdapter()).getData()) {
            names.add(recipe.getName());
        }
        // The exact order is asserted, so a change in how the list is ordered fails here.
        assertEquals("[地三鲜, 锅包肉]", names.toString());
        assertTrue(activity.findViewById(R.id.ll_main_collect).isSelected());
        assertFalse(activity.findViewById(R.id.ll_main_main).isSelected());
        assertTrue(fragment(activity, MainRecommendFragment.class).isHidden());
    }

    @Test
    public void getFileNameListsOnlyTheTxtFilesDirectlyInTheFolder() throws Exception {
        File folder = Files.createTempDirectory("notes").toFile();
        // Two plain .txt files should be kept; the .md file and the .txt inside a subfolder should
        // be skipped.
        for (String name : new String[]{"a.txt", "b.txt", "c.md", "sub/d.txt"}) {
            File file = new File(folder, name);
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        // A directory whose name ends in .txt checks that only files are listed, not any entry
        // with a matching name.
        new File(folder, "e.txt").mkdir();
        List<String> names = new ArrayList<>(CollectFragment.getFileName(folder.getPath()));
        // Sorted first, so the assertion does not depend on the order the folder listing returns.
        Collections.sort(names);
        assertEquals("[a.txt, b.txt]", names.toString());
    }
}
