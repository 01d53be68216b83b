/*
 * Sends API calls on one shared OkHttpClient to the base URL from resources plus a path. request
 * makes a GET, or a POST when given a form, reads the JSON reply's code, and hands a success or
 * error Resource to its consumer on OkHttp's callback thread. get and post feed that into LiveData
 * with postValue, while getSiteHost moves its result to the UI thread.
 */
package com.zendetor.job.utils.http;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ViewUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.gson.factory.GsonFactory;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The job site's API. Every reply is {"code":200,"message":..,"data":..}; its data is parsed into the
 * asked type (a String type gets the data's JSON as it is) and posted as a Resource.
 */
public class HttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public interface OnSiteHost {
        void onHost(String siteName, String host);
    }

    public static int getSiteId() {
        return SystemConst.getSiteId();
    }

    /** Asks for the current site's name and host; both are null when the site has none. */
    public static void getSiteHost(OnSiteHost callback) {
        request("site/host?site_id=" + getSiteId(), null, JsonObject.class, (Resource<JsonObject> result) ->
                ViewUtils.runOnUiThread(() -> result.handler(new BaseFragment.OnCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data) {
                        callback.onHost(data.get("sitename").getAsString(), data.get("host").getAsString());
                    }

                    @Override
                    public void onError(String message) {
                        callback.onHost(null, null);
                    }
                })));
    }

    public static <T> void get(String path, Type type, MutableLiveData<Resource<T>> liveData) {
        // postValue accepts calls from background threads; observers get the value on the main
        // thread, and only the latest of quick posts.
        request(path, null, type, liveData::postValue);
    }

    public static <T> void post(String path, Map<String, String> form, Type type, MutableLiveData<Resource<T>> liveData) {
        request(path, form, type, liveData::postValue);
    }

    /** Sends the request; a form makes it a POST. The result is handed over on OkHttp's thread. */
    @SuppressWarnings("unchecked")
    public static <T> void request(String path, Map<String, String> form, Type type, Consumer<Resource<T>> result) {
        Request.Builder builder = new Request.Builder().url(Utils.getApp().getString(R.string.api_base_url) + path);
        if (form != null) {
            FormBody.Builder body = new FormBody.Builder();
            // Each map entry becomes a form field; an empty map still makes a POST with an empty
            // body.
            form.forEach(body::add);
            builder.post(body.build());
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                result.accept(Resource.error(e.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // try-with-resources closes the response on every path, including the early
                // return.
                try (response) {
                    JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    // A code other than 200 in the JSON becomes an error with the reply's message,
                    // whatever the HTTP status.
                    if (reply.get("code").getAsInt() != 200) {
                        result.accept(Resource.error(reply.get("message").getAsString()));
                        return;
                    }
                    JsonElement data = reply.get("data");
                    // A String type passes the data's JSON text through, e.g. data [1,2] becomes
                    // "[1,2]"; other types go through the shared Gson.
                    result.accept(Resource.success(type == String.class ? (T) data.toString() : GsonFactory.getSingletonGson().fromJson(data, type)));
                } catch (RuntimeException e) {
                    result.accept(Resource.error("服务器数据错误: " + response.code()));
                }
            }
        });
    }
}
