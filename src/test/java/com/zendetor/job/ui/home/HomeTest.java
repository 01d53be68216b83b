package com.zendetor.job.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import jobsite.JobSiteServer;

/** Base of the tests: the API stand-in, the launched home page, and reading its rows. */
@RunWith(RobolectricTestRunner.class)
public abstract class HomeTest {
    JobSiteServer server;
    ActivityController<MainActivity> controller;
    MainActivity activity;
    HomeFragment home;

    @Before
    public void startServer() throws Exception {
        server = JobSiteServer.start(18080);
        SPUtils.getInstance("system_const").clear();
        HomeFragment.mTabSelectPos = 0;
    }

    @After
    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    /** Launches the app and waits until the home page is built (its footer is added). */
    HomeFragment launch() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        waitFor(() -> home.mJobAdapter.hasFooterLayout());
        return home;
    }

    /** Runs the main looper until the condition holds (or about ten seconds pass). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    RecyclerView list() {
        return home.requireView().findViewById(R.id.rl);
    }

    /** Every row of the home list, footer included, as "Kind | text | text". */
    List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < home.mJobAdapter.getItemCount(); i++) rows.add(row(i));
        return rows;
    }

    /** The kind of the row at this position and the texts it shows. */
    String row(int position) {
        return texts(holder(position).itemView, new StringBuilder(kind(position))).toString();
    }

    String kind(int position) {
        List<Object> data = home.mJobAdapter.getData();
        return position < data.size() ? data.get(position).getClass().getName().replaceAll(".*\\.", "") : "Footer";
    }

    /** A freshly bound holder of the row at this position. */
    BaseViewHolder holder(int position) {
        BaseViewHolder holder = home.mJobAdapter.createViewHolder(list(), home.mJobAdapter.getItemViewType(position));
        home.mJobAdapter.bindViewHolder(holder, position);
        return holder;
    }

    static StringBuilder texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
