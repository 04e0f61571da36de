/*
 * Tests of browsing history. Paging the video tab records the shown video, and the history screen
 * lists recorded recipes newest first. Both use the Retrofit API service synchronously to set up
 * or read state. The screens fill their lists on their own, so the tests poll until the expected
 * rows are there.
 */
package com.jalvivan.cookbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalvivan.cookbook.adapter.VideoAdapter;
import com.jalvivan.cookbook.bean.GetHistoryListBean;
import com.jalvivan.cookbook.http.RetrofitHelper;
import com.jalvivan.cookbook.response.HistoryListResponse;
import com.jalvivan.cookbook.ui.MainActivity;
import com.jalvivan.cookbook.ui.activity.BrowserRecordActivity;
import com.jalvivan.cookbook.ui.fragment.VideoFragment;
import com.jalvivan.cookbook.view.HistoryAdapter;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VideoTest extends AppTestCase {
    @Test
    public void selectingTheSecondVideoPageRecordsItOnTheServer() throws Exception {
        MainActivity activity = signIn();
        activity.findViewById(R.id.ll_main_video).performClick();
        RecyclerView pages = fragment(activity, VideoFragment.class).getView().findViewById(R.id.recyclerview);
        // Waits for four pages and at least one laid-out child, so the scroll has a view to move.
        waitFor(() -> pages.getAdapter().getItemCount() == 4 && pages.getChildCount() > 0);
        String second = ((VideoAdapter) pages.getAdapter()).getData().get(1).getId();

        pages.smoothScrollToPosition(1);
        // Polls until the newest history entry is the second video. A failed call is rethrown as
        // an AssertionError, so it aborts the test instead of counting as "not yet".
        waitFor(() -> {
            try {
                List<HistoryListResponse.ListBean> history = history();
                return !history.isEmpty() && history.get(0).getId().equals(second);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void theHistoryScreenListsTheRecordedRecipesNewestFirst() throws Exception {
        signIn();
        // Id 5 is recorded twice, the second time last. The three expected names differ, so the
        // repeated id is not listed twice among the top rows.
        for (String id : new String[]{"1", "5", "9", "5"}) {
            RetrofitHelper.getApiService().setHistoryState(Collections.singletonMap("id", id)).execute();
        }
        BrowserRecordActivity screen = Robolectric.buildActivity(BrowserRecordActivity.class).setup().get();
        assertEquals("浏览记录", ((TextView) screen.findViewById(R.id.tv_title_middle)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.rv_song_book);
        // At least three rows are waited for, since only the first three are checked.
        waitFor(() -> list.getAdapter().getItemCount() >= 3);
        List<HistoryListResponse.ListBean> rows = ((HistoryAdapter) list.getAdapter()).getData();
        assertEquals("宫保鸡丁", rows.get(0).getName());
        assertEquals("麻婆豆腐", rows.get(1).getName());
        assertEquals("红烧肉", rows.get(2).getName());

        screen.findViewById(R.id.iv_title_left).performClick();
        // No wait is used here, so the left title icon has to finish the screen within the click.
        assertTrue(screen.isFinishing());
    }

    /**
     * Fetches page 1 with up to five entries; the caller treats entry 0 as the latest record.
     */
    private static List<HistoryListResponse.ListBean> history() throws Exception {
        GetHistoryListBean request = new GetHistoryListBean();
        request.setPageNum(1);
        request.setPageSize(5);
        return RetrofitHelper.getApiService().getHistoryList(request).execute().body().getList();
    }
}
