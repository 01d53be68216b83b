package com.zendetor.job.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;

/** The app's list adapter: one item binder a row class. */
public class BinderAdapter extends BaseBinderAdapter {

    public BinderAdapter() {
        super(null);
    }
}
