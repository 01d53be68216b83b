/*
 * Checks the home page built from the local test server's page config: the views it hosts, the
 * order and text of its rows, paging in feed mode, the guest interest list, switching site, and
 * the licence footer. Each test calls launch, which returns once the footer marking a finished
 * build exists, then inspects adapter data or rows bound and read back as text.
 */
package com.zendetor.job.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.widget.BgRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** The home page's build from the page config. */
public class HomePageTest extends HomeTest {

    @Test
    public void startHostsHomeWithListAndTabBar() throws Exception {
        launch();
        assertTrue(home.isAdded());
        assertTrue(list() instanceof BgRecyclerView);
        assertNotNull(home.requireView().findViewById(R.id.lv_job_type));
        assertNotNull(home.requireView().findViewById(R.id.tab));
    }

    @Test
    public void rowsFollowTheConfigOrderAndEndWithTheFooter() throws Exception {
        launch();
        List<String> rows = rows();
        StringBuilder kinds = new StringBuilder();
        for (int i = 0; i < rows.size(); i++) kinds.append(kind(i)).append(' ');
        // kind strips the package from each class name, so nested classes keep their "$"; the
        // trailing "Footer" is the position past the data.
        assertEquals("HomeData$Search HomeData$Banner HomeData$Notice HomeData$Menu HomeData$Ad HomeData$Stats HomeData$Special "
                + "HomeData$CompaniesVip HomeData$Subarea HomeData$JobTab ImmediateJobBean$Items ImmediateJobBean$Items "
                + "ImmediateJobBean$Items JobBottomBean JobBean$Items JobBean$Items JobBean$Items JobBean$Items JobBottomBean "
                + "JobBottomBean JobBottomBean Footer ", kinds.toString());
        // texts joins each visible, non-empty TextView with " | ", so counts and their labels
        // alternate in row 5.
        assertEquals("HomeData$Stats | 3 今日招聘 | 1718 看搜过的职位 | 1585 看搜过的公司", rows.get(5));
        // Index 14 is the first JobBean$Items row: ten HomeData rows, three urgent rows and one
        // bottom row come before it.
        assertTrue(rows.get(14), rows.get(14).contains("同城快递员"));
        assertFalse(((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) home.requireView().findViewById(R.id.srl)).isRefreshing());
    }

    @Test
    public void feedModeLoadsTheFirstTypeAndPagesUntilAShortPage() throws Exception {
        SystemConst.setSiteId(2);
        launch();
        assertTrue(home.urgentJobItems.isEmpty());
        // Each pass scrolls back a little, then far down, so the end of the list is reached again
        // and the next page is asked for; 200 passes cap the loop.
        for (int i = 0; i < 200 && !home.isLatestJobLoadFinish; i++) {
            list().scrollBy(0, -300);
            list().scrollBy(0, 100000);
            waitFor(() -> home.isLatestJobCurrentIndexLoadFinish);
        }
        // These counts come from site 2's data on the test server: 14 jobs, and the page index
        // ending at 3.
        assertEquals(14, home.latestJobItems.size());
        assertEquals(3, home.latestJobIndex);
        assertTrue(home.urgentJobItems.isEmpty());
    }

    @Test
    public void aPageConfigWithoutDataLeavesAnEmptyPage() throws Exception {
        launch();
        MainViewModel model = new ViewModelProvider(home).get(MainViewModel.class);
        ((MutableLiveData<Resource<String>>) model.getHomePageConfigDataLiveData()).postValue(Resource.success("null"));
        waitFor(() -> home.mJobAdapter.getData().isEmpty());
        assertTrue(home.mJobAdapter.getData().isEmpty());
    }

    @Test
    public void feedModeInterestListPagesOnWithoutRepeatingAPage() throws Exception {
        SystemConst.setSiteId(2);
        SystemConst.setLocalSubareaIdsStr("1,3");
        launch();
        ((LabelsView) home.requireView().findViewById(R.id.lv_job_type)).getChildAt(3).performClick();
        waitFor(() -> home.mInterestPos > 0);
        for (int i = 0; i < 200 && !home.isInterestLoadFinish; i++) {
            list().scrollBy(0, -300);
            list().scrollBy(0, 100000);
            waitFor(() -> home.isInterestJobCurrentIndexLoadFinish);
        }
        List<Integer> ids = new ArrayList<>();
        for (Object row : home.mJobAdapter.getData()) {
            // Only rows tagged "interested" are counted, so other job rows in the adapter are left
            // out.
            if (row instanceof JobBean.Items && "interested".equals(((JobBean.Items) row).getItemType())) ids.add(((JobBean.Items) row).getId());
        }
        assertEquals(8, ids.size());
        // Equal sizes of list and set mean no id repeats, so no page was appended twice.
        assertEquals(8, new HashSet<>(ids).size());
    }

    @Test
    public void guestInterestListComesFromStoredSubareas() throws Exception {
        launch();
        // -1 means no interest list for a guest with no stored subareas.
        assertEquals(-1, home.mInterestPos);
        SystemConst.setLocalSubareaIdsStr("3");
        home.onRefresh();
        waitFor(() -> home.mInterestPos > 0);
        assertTrue(row(home.mInterestPos), row(home.mInterestPos).contains("咖啡店服务员"));
        assertEquals("interested", ((com.zendetor.job.bean.JobBean.Items) home.mJobAdapter.getItem(home.mInterestPos)).getItemType());
    }

    @Test
    public void pickingASiteRebuildsThePageForIt() throws Exception {
        launch();
        waitFor(() -> list().getChildCount() > 0);
        list().getChildAt(0).findViewById(R.id.csl_city).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(picker).clickOnItem(1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The footer alone could still belong to the page built before the switch, so the new city
        // is awaited too.
        waitFor(() -> home.mJobAdapter.hasFooterLayout() && row(0).contains("杭州"));
        assertEquals(2, SystemConst.getSiteId());
        assertTrue(row(0), row(0).contains("搜索杭州好工作"));
    }

    @Test
    public void footerShowsTheLicencesWithColouredNumbers() throws Exception {
        launch();
        TextView licence = home.mJobAdapter.getFooterLayout().findViewById(R.id.tv_business_license);
        assertEquals("增值电信经营许可证: 沪B2-00000000", licence.getText().toString());
        ForegroundColorSpan[] spans = ((Spanned) licence.getText()).getSpans(0, licence.length(), ForegroundColorSpan.class);
        // The nine-character label, colon and space fill indices 0 to 10, so the colour starts at
        // the licence number.
        assertEquals(11, ((Spanned) licence.getText()).getSpanStart(spans[0]));
        licence.performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
