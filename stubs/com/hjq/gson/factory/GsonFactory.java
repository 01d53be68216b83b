// Stand-in for GsonFactory (com.github.getActivity:GsonFactory), which no registry serves: only the members this app calls.
package com.hjq.gson.factory;

import com.google.gson.Gson;

public final class GsonFactory {

    private static final Gson GSON = new Gson();

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        return GSON;
    }
}
