package com.zendetor.job.base;

import android.content.Context;
import android.location.LocationManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.location.LocationManagerCompat;

/** Base of the app's activities. */
public class BaseActivity extends AppCompatActivity {

    /** Whether location is switched on for the device. */
    public boolean isLocEnable() {
        return LocationManagerCompat.isLocationEnabled((LocationManager) getSystemService(Context.LOCATION_SERVICE));
    }
}
