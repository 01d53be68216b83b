package com.zendetor.job.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.home.search.SearchActivity;
import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The screens the home page opens, their results, and the hand-offs. */
public class ScreensTest extends HomeTest {

    /**
     * Waits until the list has a first child, which holds the search and subscribe views, and then
     * clicks the view with the given id inside it.
     */
    void tapSearchRow(int id) throws InterruptedException {
        waitFor(() -> list().getChildCount() > 0);
        list().getChildAt(0).findViewById(id).performClick();
        waitFor(() -> true);
    }

    void confirmDialog() throws InterruptedException {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /**
     * Reads only intents started with startActivity; screens started for a result are read with
     * getNextStartedActivityForResult instead.
     */
    Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs a started screen, lets it load, ticks the given rows and saves; returns the finished screen. */
    Activity pickAndSave(Intent intent, Class<? extends Activity> screen, int... rows) throws InterruptedException {
        Activity picker = Robolectric.buildActivity(screen, intent).setup().get();
        ListView list = picker.findViewById(R.id.lv_choose);
        waitFor(() -> list.getCount() > 0);
        // Toggles each listed row rather than setting it, so a row already checked when loaded
        // becomes unchecked; for example, passing 1 when rows 0 and 2 start checked leaves rows 0,
        // 1 and 2 checked.
        for (int row : rows) list.setItemChecked(row, !list.isItemChecked(row));
        picker.findViewById(R.id.btn_save).performClick();
        // Saving finishes the picker; waiting for isFinishing makes its result intent and stored
        // values ready to read.
        waitFor(picker::isFinishing);
        return picker;
    }

    @Test
    public void searchOpensSearchAndAGuestsSubscribeLeadsToLogin() throws Exception {
        launch();
        tapSearchRow(R.id.search);
        assertEquals(SearchActivity.class.getName(), started().getComponent().getClassName());
        // A guest's subscribe tap raises a dialog, and confirming it starts login.
        tapSearchRow(R.id.csl_subscribe);
        confirmDialog();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void companySubscribeIsHandedToTheSitesMinePage() throws Exception {
        // Set before launch(), so the page starts as a company account.
        SystemConst.setAccount(2, 5, SystemConst.ACCOUNT_COMPANY);
        launch();
        tapSearchRow(R.id.csl_subscribe);
        confirmDialog();
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(SystemConst.getSiteUrl() + "/mine", web.getStringExtra("url"));
        // The expected prefix ties the mine page to site 1 on the local server's port 18080.
        assertTrue(web.getStringExtra("url").startsWith("http://127.0.0.1:18080/site/1"));
    }

    @Test
    public void offlineSubareaChoiceFillsTheInterestedList() throws Exception {
        launch();
        home.chooseSubarea();
        // In this flow the dialog's negative button leads to the chooser; the positive one leads
        // to login, as the next test shows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(HomeSubareaChooseActivity.class.getName(), chooser.getComponent().getClassName());
        // Ticks row 2, which the next assertion expects to be stored locally as subarea id "3".
        pickAndSave(chooser, HomeSubareaChooseActivity.class, 2);
        assertEquals("3", SystemConst.getLocalSubareaIdsStr());
        // The picker was built apart from the home activity, so its RESULT_OK is delivered to the
        // home activity by hand, for the chooser intent.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        // mInterestPos becomes positive once the interested list is placed; the row at that index
        // must then include a job from the chosen subarea.
        waitFor(() -> home.mInterestPos > 0);
        assertTrue(row(home.mInterestPos), row(home.mInterestPos).contains("咖啡店服务员"));
    }

    @Test
    public void signingInToEditSubareasStoresTheAccountAndOpensTheChooser() throws Exception {
        launch();
        home.chooseSubarea();
        confirmDialog();
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) screen.findViewById(R.id.et_account)).setText("person");
        screen.findViewById(R.id.btn_login).performClick();
        waitFor(screen::isFinishing);
        assertEquals(1, SystemConst.getUserId());
        assertEquals(SystemConst.ACCOUNT_PERSON, SystemConst.getAccountType());
        // The login screen's own result code is handed back, so the page goes on to open the
        // chooser.
        shadowOf(activity).receiveResult(login, shadowOf(screen).getResultCode(), null);
        waitFor(() -> true);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(HomeSubareaChooseActivity.class.getName(), chooser.getComponent().getClassName());
    }

    @Test
    public void chosenCategoriesChangeTheResumeAndRebuildTheCategoryTabs() throws Exception {
        // Set before launch(), so the page loads this person's resume; its two categories "11,21"
        // plus the fixed first tab give the three tabs waited for below.
        SystemConst.setAccount(1, 0, SystemConst.ACCOUNT_PERSON);
        launch();
        TabLayout tabs = home.requireView().findViewById(R.id.tab);
        waitFor(() -> tabs.getTabCount() == 3);
        home.requireView().findViewById(R.id.iv_tab_add).performClick();
        Intent choose = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The chooser receives the resume's current category ids.
        assertEquals("11,21", choose.getStringExtra("categoryIds"));
        // Toggling row 1 adds category 12, so the picker returns "11,12,21" and the tab count
        // grows from 3 to 4.
        Activity picker = pickAndSave(choose, MultiChooseActivity.class, 1);
        assertEquals("11,12,21", shadowOf(picker).getResultIntent().getStringExtra("selectRightIds"));
        // The picker's own result intent is passed on because it carries selectRightIds.
        shadowOf(activity).receiveResult(choose, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor(() -> tabs.getTabCount() == 4);
        assertEquals("关注", tabs.getTabAt(0).getText());
        // Tab 0 is the fixed first tab, so tab 2 shows the second category of the rebuilt resume.
        assertEquals(home.mResumeBean.getInfoCateforyArrObj().get(1).getName(), tabs.getTabAt(2).getText());
        assertEquals("11,12,21", home.mResumeBean.getInfo_category());
    }

    @Test
    public void categoryTabOpensTheSitesJobPageForIt() throws Exception {
        SystemConst.setAccount(1, 0, SystemConst.ACCOUNT_PERSON);
        launch();
        TabLayout tabs = home.requireView().findViewById(R.id.tab);
        waitFor(() -> tabs.getTabCount() == 3);
        // Selecting a category tab opens the site's job page for subarea 2 and category 21; the
        // selection then goes back to tab 0, as the last assertion checks.
        tabs.getTabAt(2).select();
        waitFor(() -> true);
        assertEquals(SystemConst.getSiteUrl() + "/job?subarea_id=2&category_id=21", started().getStringExtra("url"));
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void returningAsAPersonFetchesTheResumeAgain() throws Exception {
        SystemConst.setAccount(1, 0, SystemConst.ACCOUNT_PERSON);
        launch();
        waitFor(() -> home.mResumeBean != null);
        // Clearing the field proves that the next non-null value comes from a fresh fetch on
        // resume, not from the launch.
        home.mResumeBean = null;
        controller.pause().resume();
        waitFor(() -> home.mResumeBean != null);
        assertEquals("11,21", home.mResumeBean.getInfo_category());
    }
}
