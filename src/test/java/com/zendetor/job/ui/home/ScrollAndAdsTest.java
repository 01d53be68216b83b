/*
 * Covers the swipe-ad row, the bottom rows that close each job list, label selection while
 * scrolling, the header's fade and the popup ad. headerAlpha reads the alpha of the app bar's
 * background drawable, which the fade tests expect to follow the scroll offset and stay between 0
 * and 255. Conditions the page reads while loading are set before launch(): location is turned off
 * for the nearby prompt, and site 2 is used for the header tests.
 */
package com.zendetor.job.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.location.LocationManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.JobBottomBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The swipe and popup ads, the job lists' bottom rows, and what scrolling does to the labels and the header. */
public class ScrollAndAdsTest extends HomeTest {

    int headerAlpha() {
        return home.requireView().findViewById(R.id.abr).getBackground().getAlpha();
    }

    @Test
    public void swipeRowShowsTheSwipeAds() throws Exception {
        launch();
        // Index 1 holds the swipe-ad banner, and it is expected to carry three ads.
        assertEquals("HomeData$Banner | 春季招聘月 | 名企直招 | 应届生专场", row(1));
        assertEquals(3, ((HomeData.Banner) home.mJobAdapter.getItem(1)).adData.getItems().size());
    }

    @Test
    public void eachJobListEndsWithABottomRowAndTheEmptyNearbyOnePromptsForLocation() throws Exception {
        // Location is off before launch(), so the nearby list is expected to come up empty and its
        // bottom row to prompt about location.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        launch();
        StringBuilder bottoms = new StringBuilder();
        int nearby = -1;
        for (int i = 0; i < home.mJobAdapter.getData().size(); i++) {
            if (home.mJobAdapter.getItem(i) instanceof JobBottomBean) {
                JobBottomBean bottom = (JobBottomBean) home.mJobAdapter.getItem(i);
                // Each entry records the kind of the row just above a bottom row, then that bottom
                // row's job and type numbers joined together; for example, "JobBottomBean 32" is
                // job 3, type 2, placed right after another bottom row.
                bottoms.append(kind(i - 1)).append(' ').append(bottom.getJob()).append(bottom.getType()).append(", ");
                if (bottom.getJob() == 3) nearby = i;
            }
        }
        assertEquals("ImmediateJobBean$Items 11, JobBean$Items 21, JobBottomBean 32, JobBottomBean 42, ", bottoms.toString());
        // The click listener is called directly with the nearby bottom row's position, rather than
        // by tapping its view.
        home.mJobAdapter.getOnItemClickListener().onItemClick(home.mJobAdapter, list(), nearby);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((TextView) prompt.findViewById(android.R.id.message)).getText().toString().startsWith("定位已关闭"));
    }

    @Test
    public void scrollingFromTheUrgentIntoTheLatestListKeepsBothLists() throws Exception {
        launch();
        LabelsView labels = home.requireView().findViewById(R.id.lv_job_type);
        // Scrolls in 30-pixel steps, at most 100 of them (3000 px), until the floating labels
        // switch to index 1.
        for (int i = 0; i < 100 && HomeFragment.mTabSelectPos != 1; i++) {
            list().scrollBy(0, 30);
            waitFor(() -> true);
        }
        assertEquals("latest", ((HomeData.JobTab.TabBean) labels.getSelectLabelDatas().get(0)).type);
        // Both lists, 3 urgent items and 4 latest ones, are expected to stay in the adapter after
        // the switch rather than one replacing the other.
        assertEquals(3, home.urgentJobItems.size());
        assertEquals(4, home.latestJobItems.size());
        assertTrue(home.mJobAdapter.getData().containsAll(home.urgentJobItems));
        assertTrue(home.mJobAdapter.getData().containsAll(home.latestJobItems));
    }

    @Test
    public void headerFadeStopsOpaqueAndClearsAtTheTop() throws Exception {
        SystemConst.setSiteId(2);
        launch();
        // A 256-pixel scroll leaves the alpha capped at 255, and scrolling the same amount back to
        // the top brings it to 0.
        list().scrollBy(0, 256);
        assertEquals(255, headerAlpha());
        list().scrollBy(0, -256);
        assertEquals(0, headerAlpha());
    }

    @Test
    public void afterARefreshOneScrollFadesTheHeaderOnce() throws Exception {
        SystemConst.setSiteId(2);
        launch();
        // The footer appearing is taken as the sign that the refreshed data is in place before
        // scrolling.
        home.onRefresh();
        waitFor(() -> home.mJobAdapter.hasFooterLayout());
        list().scrollBy(0, 100);
        // A 100-pixel scroll is expected to give an alpha of 100 within 1, meaning the fade was
        // applied once and not twice.
        assertEquals(100, headerAlpha(), 1);
    }

    @Test
    public void popupAdShowsTheFirstAdAtStartAndCloses() throws Exception {
        launch();
        // The dialog can show before its image has loaded, so the wait also requires the ad
        // ImageView to have a drawable.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ((ImageView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.iv_ad_dialog)).getDrawable() != null);
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        ad.findViewById(R.id.iv_ad_close).performClick();
        assertFalse(ad.isShowing());
    }
}
