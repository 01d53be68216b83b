package com.zendetor.job.ui;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.bean.HomeSubareaBean;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.tools.web.WebViewActivity;

/** The app's main screen; it hosts the home page. */
public class MainActivity extends BaseActivity {
    /** The ad position of the popup shown with the home page. */
    private static final int POPUP_AD = 26;

    /** Brings the main screen to the front; a non-empty path opens that page of the site. */
    public static void skipTo(Context context, String path, int code) {
        Intent intent = new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("path", path)
                .putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new HomeFragment()).commit();
        }
        LiveEventBus.get(InnerJumpBean.class).observe(this, this::openSitePage);
        LiveEventBus.get(HomeSubareaBean.class).observe(this, subarea -> openSitePage(
                new InnerJumpBean("/job", "subarea_id=" + subarea.getId() + "&category_id=" + subarea.getCatefory_id())));
        openPath(getIntent());
        if (savedInstanceState == null) {
            load("banner?type=" + POPUP_AD, null, BannerBean.class, (BannerBean data) -> ((HomeFragment) getSupportFragmentManager()
                    .findFragmentById(android.R.id.content)).showAdDialog(data.getData().getInfo().get(POPUP_AD).getItems()));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openPath(intent);
    }

    private void openPath(Intent intent) {
        String path = intent.getStringExtra("path");
        if (!TextUtils.isEmpty(path)) openSitePage(new InnerJumpBean(path));
    }

    /** Opens the site's page of a hand-off: the site URL and path, with its query and location. */
    private void openSitePage(InnerJumpBean jump) {
        String query = jump.query;
        if (jump.lat != null) query += (query.isEmpty() ? "" : "&") + "lat=" + jump.lat + "&lng=" + jump.lng;
        WebViewActivity.skipTo(this, SystemConst.getSiteUrl() + jump.path + (query.isEmpty() ? "" : "?" + query), "", false);
    }

    /** Results of the screens started from this activity (login, category choice) go on to the home page. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment home = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (home != null) home.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Takes the device's last known fix from the enabled providers and posts it as a LatLngBean of
     * this type; an empty one when there is none or no permission.
     */
    public void startLoc(int type) {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location fix = null;
        try {
            for (String provider : manager.getProviders(true)) {
                if (fix == null) fix = manager.getLastKnownLocation(provider);
            }
        } catch (SecurityException e) {
            fix = null;
        }
        LiveEventBus.get(LatLngBean.class).post(fix == null ? new LatLngBean("", "", type)
                : new LatLngBean(String.valueOf(fix.getLatitude()), String.valueOf(fix.getLongitude()), type));
    }
}
