/*
 * Exercises the home tab's three recipe grids against the server. It covers paging by pulling up,
 * reloading by pulling down or by coming back to a page, each title showing its own recipe type,
 * and collecting with the star. The recommend list has 16 recipes in pages of 7, and the other two
 * lists have 4 each. Swipes go to the grid's parent, the layout that takes the pulls: -1 pulls up
 * to load more and 1 pulls down to refresh. Waits run the main looper so the server's replies are
 * delivered.
 */
package com.jalvivan.cookbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvivan.cookbook.bean.GetStarCookBookListBean;
import com.jalvivan.cookbook.http.RetrofitHelper;
import com.jalvivan.cookbook.response.ResourceResponse;
import com.jalvivan.cookbook.response.StarListResponse;
import com.jalvivan.cookbook.ui.MainActivity;
import com.jalvivan.cookbook.ui.fragment.ChildRecommendFragment;
import com.jalvivan.cookbook.ui.fragment.NorthEastFragment;
import com.jalvivan.cookbook.ui.fragment.XiangCuisineFragment;
import com.jalvivan.cookbook.utils.MySharedPreferences;
import com.jalvivan.cookbook.view.BookAdapter;

import cookbook.host.AppHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTestCase {
    @Test
    public void pullingUpAppendsTheNextPageAndPullingDownStartsAgain() {
        // Started with no intent, so signed out.
        MainActivity activity = startMain(null);
        RecyclerView grid = grid(activity, ChildRecommendFragment.class);
        AppHost.swipe((View) grid.getParent(), -1);
        // A pull up adds the second page of seven to the first.
        waitFor(() -> grid.getAdapter().getItemCount() == 14);
        List<ResourceResponse.ListBean> rows = ((BookAdapter) grid.getAdapter()).getData();
        assertEquals("1", rows.get(0).getId());
        // Row 7 is the first of the second page, so the ids run on from page one without a gap.
        assertEquals("8", rows.get(7).getId());

        grid.scrollToPosition(13);
        // Waits until the grid is scrolled to its end, so the next pull up is taken at the bottom.
        waitFor(() -> !grid.canScrollVertically(1));
        AppHost.swipe((View) grid.getParent(), -1);
        // The third page brings only 2 more rows, 16 in all.
        waitFor(() -> grid.getAdapter().getItemCount() == 16);
        grid.scrollToPosition(0);
        waitFor(() -> !grid.canScrollVertically(-1));
        AppHost.swipe((View) grid.getParent(), 1);
        // A pull down at the top replaces all rows with the first page again.
        waitFor(() -> grid.getAdapter().getItemCount() == 7);
        assertEquals("1", ((BookAdapter) grid.getAdapter()).getData().get(0).getId());
    }

    @Test
    public void comingBackAfterALoadMoreReloadsThePageInsteadOfAppendingIt() {
        MainActivity activity = signIn();
        // Signed in, the page loads twice: once when shown and once after the login.
        pause(1000);
        RecyclerView grid = grid(activity, ChildRecommendFragment.class);
        View layout = (View) grid.getParent();
        AppHost.swipe(layout, -1);
        waitFor(() -> grid.getAdapter().getItemCount() == 14);
        // Switching to another title and back makes the recommend page load again.
        activity.findViewById(R.id.tv_north_east).performClick();
        activity.findViewById(R.id.tv_recommend).performClick();
        waitFor(() -> grid.getAdapter().getItemCount() != 14);
        // Seven, not 21: the reload replaced the 14 rows instead of adding a page to them.
        assertEquals(7, grid.getAdapter().getItemCount());

        // A refused refresh still ends, so the next pull down is taken.
        MySharedPreferences preferences = new MySharedPreferences(activity, "Shared");
        Object token = preferences.getValue("token", "");
        // An invalid token makes the server refuse the next refresh. The old token is put back
        // after the refused reply has had time to come in.
        preferences.putValue("token", "expired");
        AppHost.swipe(layout, 1);
        pause(500);
        preferences.putValue("token", token);
        // The next pull down must then reload the first page, starting with id 1.
        pullDownUntilReloaded(grid);
        assertEquals("1", ((BookAdapter) grid.getAdapter()).getData().get(0).getId());
    }

    @Test
    public void pullingUpPastTheLastPageEndsAndComingBackShowsThePageOnce() {
        MainActivity activity = startMain(null);
        // Runs the same checks on the two lists that fit in a single page of four.
        for (int title : new int[]{R.id.tv_north_east, R.id.tv_xiang}) {
            activity.findViewById(title).performClick();
            RecyclerView grid = grid(activity, title == R.id.tv_xiang ? XiangCuisineFragment.class : NorthEastFragment.class);
            // The first load shows all four rows, less than a page, so there is nothing more to
            // load.
            waitFor(() -> grid.getAdapter().getItemCount() == 4);
            List<ResourceResponse.ListBean> shown = ((BookAdapter) grid.getAdapter()).getData();
            // A pull up past the last page, then a trip away and back.
            AppHost.swipe((View) grid.getParent(), -1);
            activity.findViewById(R.id.tv_recommend).performClick();
            activity.findViewById(title).performClick();
            // Waits for either a new data list or a changed count, so a reload is seen even when
            // the count stays at 4.
            waitFor(() -> ((BookAdapter) grid.getAdapter()).getData() != shown || grid.getAdapter().getItemCount() != 4);
            // Four rows, shown once: coming back does not add the page again.
            assertEquals(4, grid.getAdapter().getItemCount());
            // Pull down still works afterwards.
            pullDownUntilReloaded(grid);
        }
    }

    @Test
    public void eachTitleShowsItsOwnTypeOfRecipe() {
        MainActivity activity = startMain(null);
        // The north-east grid shows no rows until its title is chosen.
        assertEquals(0, items(activity, NorthEastFragment.class));
        activity.findViewById(R.id.tv_north_east).performClick();
        waitFor(() -> items(activity, NorthEastFragment.class) == 4);
        assertEquals("[2, 6, 10, 14]", ids(activity, NorthEastFragment.class));
        // Choosing a title marks it and unmarks the others.
        assertTrue(activity.findViewById(R.id.tv_north_east).isSelected());
        assertFalse(activity.findViewById(R.id.tv_recommend).isSelected());

        activity.findViewById(R.id.tv_xiang).performClick();
        waitFor(() -> items(activity, XiangCuisineFragment.class) == 4);
        assertEquals("[3, 7, 11, 15]", ids(activity, XiangCuisineFragment.class));
    }

    @Test
    public void tappingAStarCollectsTheRecipeAndTappingAgainUncollectsIt() throws Exception {
        MainActivity activity = startMain(null);
        activity.findViewById(R.id.tv_north_east).performClick();
        waitFor(() -> items(activity, NorthEastFragment.class) == 4);
        RecyclerView grid = grid(activity, NorthEastFragment.class);
        // The second row's bean. The star tap updates this same object, so the wait below watches
        // it directly.
        ResourceResponse.ListBean row = ((BookAdapter) grid.getAdapter()).getData().get(1);

        grid.getChildAt(1).findViewById(R.id.iv_star).performClick();
        // A collected row has star 1 and shows the add-success toast.
        waitFor(() -> row.getStar() == 1);
        assertEquals("添加收藏成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> grid.getChildAt(1).findViewById(R.id.iv_star).isSelected());
        // The server's collection now holds exactly this recipe.
        assertEquals("[" + row.getId() + "]", collected());

        grid.getChildAt(1).findViewById(R.id.iv_star).performClick();
        // A second tap uncollects: star 2, a different toast, and an empty collection on the
        // server.
        waitFor(() -> row.getStar() == 2);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", collected());
    }

    /**
     * Waits out the time while still running the main looper, so server replies keep being
     * delivered.
     */
    private static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * Pulls down until a refresh is taken and its page replaces the rows; a pull down while the
     * layout still loads is ignored.
     */
    private static void pullDownUntilReloaded(RecyclerView grid) {
        // Rows are compared by list identity, so only a new list installed by a reload ends the
        // loop.
        List<ResourceResponse.ListBean> shown = ((BookAdapter) grid.getAdapter()).getData();
        waitFor(() -> {
            // Each pass swipes again, so a pull that is ignored while loading is retried until one
            // is taken or the wait times out.
            AppHost.swipe((View) grid.getParent(), 1);
            return ((BookAdapter) grid.getAdapter()).getData() != shown;
        });
    }

    /**
     * The ids of the page's rows; the server's recipes of type 15 are 2, 6, 10 and 14, of type 17
     * 3, 7, 11 and 15.
     */
    private static String ids(MainActivity activity, Class<? extends Fragment> page) {
        // Builds text such as [2, 6, 10, 14], the form that ArrayList.toString gives.
        List<String> ids = new ArrayList<>();
        for (ResourceResponse.ListBean row : ((BookAdapter) grid(activity, page).getAdapter()).getData()) {
            ids.add(row.getId());
        }
        return ids.toString();
    }

    /**
     * The ids the server has in this user's collection.
     */
    private static String collected() throws Exception {
        GetStarCookBookListBean request = new GetStarCookBookListBean();
        request.setPageNum(1);
        request.setPageSize(10);
        List<String> ids = new ArrayList<>();
        // Asks the server directly with a synchronous call on the test thread. With page 1 of size
        // 10, only the first ten collected ids are seen.
        for (StarListResponse.ListBean recipe : RetrofitHelper.getApiService().getStarList(request).execute().body().getList()) {
            ids.add(recipe.getId());
        }
        return ids.toString();
    }
}
