/*
 * Checks the nearby-job list against a simulated GPS fix: with permission the nearest jobs come
 * first, without it the list stays empty yet the page completes, and switching location on in
 * settings reloads the list. device sets the location switches and pushes the fix, normally before
 * launch.
 */
package com.zendetor.job.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import com.zendetor.job.bean.JobBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

/** The nearby list on the device's location. */
public class NearbyTest extends HomeTest {

    ShadowLocationManager device(boolean on) {
        // The shadow LocationManager lets a test flip the location switch and GPS provider and
        // push a fix without hardware.
        ShadowLocationManager device = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        device.setLocationEnabled(on);
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        device.simulateLocation(fix);
        return device;
    }

    String nearbyIds() {
        StringBuilder ids = new StringBuilder();
        // Ids are joined with a trailing space, matching expectations like "1 7 2 ".
        for (JobBean.Items job : home.nearByJobItems) ids.append(job.getId()).append(' ');
        return ids.toString();
    }

    @Test
    public void withPermissionTheNearestJobsComeFirst() throws Exception {
        // Both permissions are granted before launch so the first build can read the location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        device(true);
        launch();
        assertEquals("1 7 2 ", nearbyIds());
        assertEquals("nearby", ((JobBean.Items) home.mJobAdapter.getItem(home.mNearByPos)).getItemType());
    }

    @Test
    public void withoutPermissionTheNearbyListIsEmptyAndThePageCompletes() throws Exception {
        // Location is on but no permission is granted; the flag and footer show the build does not
        // wait on location.
        device(true);
        launch();
        assertTrue(home.nearByJobItems.isEmpty());
        assertTrue(home.isNearbyLoadFinish);
        assertTrue(home.mJobAdapter.hasFooterLayout());
    }

    @Test
    public void locationSwitchedOnInSettingsReloadsTheNearbyList() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager device = device(false);
        launch();
        home.loadNearByJob(true);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((TextView) prompt.findViewById(android.R.id.message)).getText().toString().startsWith("定位已关闭"));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An always-true condition just drains the main looper so the started settings activity is
        // recorded.
        waitFor(() -> true);
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // Location is switched on before the result comes back, as if the user did it in settings.
        device.setLocationEnabled(true);
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The result is RESULT_CANCELED, so the reload must not depend on RESULT_OK.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        waitFor(() -> !home.nearByJobItems.isEmpty());
        assertEquals("1 7 2 ", nearbyIds());
    }
}
