package com.zendetor.job.ui.chat.subscribe;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivity;

/** Picks the subareas the signed-in user subscribes to: the home subareas' screen, stored under "subscribe". */
public class SubscribeActivity extends HomeSubareaChooseActivity {

    public static void skipTo(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.requireContext(), SubscribeActivity.class));
    }

    @Override
    protected String path() {
        return "subscribe";
    }
}
