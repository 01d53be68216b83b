/*
 * Drives the home page's list rows after launch(): each test finds a row by the class of its item,
 * taps a view inside it, and checks the screen that gets started, the selected labels or a field
 * of the list. position scans the adapter's data and fails the test when no item of the wanted
 * class is present, so these tests need the loaded page to hold a subarea row, a tab row and an
 * immediate-job row. The last test points the server's page background at an image path expected
 * not to load and checks that no uncaught exception is recorded.
 */
package com.zendetor.job.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;

import com.donkingliang.labels.LabelsView;
import com.google.gson.JsonArray;
import com.zendetor.job.R;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The rows' binders and what their taps start. */
public class RowsTest extends HomeTest {

    /**
     * Returns the index of the first adapter item that is an instance of kind; it throws
     * AssertionError instead of returning -1, so a missing row fails the test with the class
     * named.
     */
    int position(Class<?> kind) {
        for (int i = 0; i < home.mJobAdapter.getData().size(); i++) {
            if (kind.isInstance(home.mJobAdapter.getData().get(i))) return i;
        }
        throw new AssertionError("no " + kind);
    }

    @Test
    public void subareaAddButtonLeadsAGuestToTheChooser() throws Exception {
        launch();
        ViewGroup content = holder(position(HomeData.Subarea.class)).getView(R.id.ll_content);
        // The last child of ll_content is taken as the add button; for a guest the tap raises a
        // dialog, and its negative button, not the positive one, is the path to the chooser.
        content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tv_entry).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        // The chooser is started for a result, so it is read with getNextStartedActivityForResult
        // rather than getNextStartedActivity.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(HomeSubareaChooseActivity.class.getName(), chooser.getComponent().getClassName());
    }

    @Test
    public void tabRowTapSelectsTheSameTypeInTheFloatingLabels() throws Exception {
        launch();
        LabelsView rowLabels = holder(position(HomeData.JobTab.class)).getView(R.id.lv_job_type);
        // Child 1 is the second tab in the row; the assertions expect it to be the type "latest",
        // and expect both the floating LabelsView and HomeFragment.mTabSelectPos to follow it to
        // index 1.
        rowLabels.getChildAt(1).performClick();
        waitFor(() -> true);
        LabelsView floating = home.requireView().findViewById(R.id.lv_job_type);
        assertEquals("latest", ((HomeData.JobTab.TabBean) floating.getSelectLabelDatas().get(0)).type);
        assertEquals(1, HomeFragment.mTabSelectPos);
    }

    @Test
    public void jobRowTapOpensItsDetail() throws Exception {
        launch();
        int position = position(ImmediateJobBean.Items.class);
        // The row may be off screen, so the list scrolls to it and waits until a view holder is
        // bound at that position before clicking its itemView.
        list().scrollToPosition(position);
        waitFor(() -> list().findViewHolderForAdapterPosition(position) != null);
        list().findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(JobDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen must receive the item's info id under the extra "id"; 0 is only the
        // fallback when the extra is absent.
        assertEquals(((ImmediateJobBean.Items) home.mJobAdapter.getItem(position)).getInfo_id(), detail.getIntExtra("id", 0));
    }

    @Test
    public void pageBackgroundReachesTheList() throws Exception {
        launch();
        // The list keeps the page background in a field named bitmap, read here by reflection and
        // polled until it is non-null.
        waitFor(() -> ReflectionHelpers.getField(list(), "bitmap") != null);
        assertNotNull(ReflectionHelpers.getField(list(), "bitmap"));
    }

    @Test
    public void aBackgroundThatFailsToLoadLeavesTheAppRunning() throws Exception {
        ((JsonArray) ReflectionHelpers.getField(server, "sites")).get(0).getAsJsonObject().getAsJsonObject("page").addProperty("background", "/img/none.png");
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Any uncaught exception on any thread during launch is collected here instead of ending
        // the run.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            launch();
            // Stops at the first crash or at the first error logged under the tag zendetor whose
            // message starts with the background-image prefix, whichever comes first.
            waitFor(() -> !crashes.isEmpty() || ShadowLog.getLogsForTag("zendetor").stream().anyMatch(log -> log.type == Log.ERROR && log.msg.startsWith("背景图")));
        } finally {
            // The previous handler is restored in finally, so a failing launch does not leave the
            // collector installed for later tests.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // An empty list means the failed load ended in a logged error rather than an uncaught
        // exception.
        assertEquals(List.of(), crashes);
    }
}
