package com.zendetor.job.base;

import android.content.Context;
import android.location.LocationManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.location.LocationManagerCompat;
import androidx.lifecycle.MutableLiveData;

import com.zendetor.job.utils.http.HttpUtils;

import java.lang.reflect.Type;
import java.util.Map;

/** Base of the app's activities. */
public class BaseActivity extends AppCompatActivity {

    /** Whether location is switched on for the device. */
    public boolean isLocEnable() {
        return LocationManagerCompat.isLocationEnabled((LocationManager) getSystemService(Context.LOCATION_SERVICE));
    }

    /** Sends a request (a form makes it a POST); the callback runs on the main thread. */
    protected <T> void load(String path, Map<String, String> form, Type type, BaseFragment.OnCallback<T> callback) {
        MutableLiveData<Resource<T>> data = new MutableLiveData<>();
        data.observe(this, r -> r.handler(callback));
        HttpUtils.request(path, form, type, data::postValue);
    }
}
