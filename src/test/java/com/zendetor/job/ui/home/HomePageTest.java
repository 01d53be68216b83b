package com.zendetor.job.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zendetor.job.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import jobsite.JobSiteServer;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    private JobSiteServer server;

    @Before
    public void startServer() throws Exception {
        server = JobSiteServer.start(18080);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void startShowsHomeFragment() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = Home.of(activity);
        assertNotNull(home);
    }
}
