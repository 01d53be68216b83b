/*
 * Loads the first page of urgent jobs into a binder adapter, then asks the view model for the next
 * page each time the list can no longer scroll down. The busy flag ties the scroll listener to the
 * LiveData observer: the listener only fires while busy is false, and each result decides whether
 * it may fire again.
 */
package com.zendetor.job.ui.home.adapter;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.ui.MainViewModel;

/** The urgent jobs, a page more each time the list is scrolled to its bottom. */
public class ImmediateJobListActivity extends BaseActivity {
    private static final int SIZE = 10;
    private MainViewModel model;
    private int page = 1;
    /** Set while a page loads, and for good once the last page has come. */
    private boolean busy = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_list);
        BinderAdapter adapter = new BinderAdapter();
        adapter.addItemBinder(ImmediateJobBean.Items.class, new JobImmediateBinder(R.color.color_FFFFFF));
        RecyclerView list = findViewById(R.id.rv_jobs);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // busy starts true, so scroll events that come before the first page, or before model is
        // assigned below, do nothing; setting it before the request stops repeated calls while the
        // bottom stays reached.
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!busy && !recyclerView.canScrollVertically(1)) {
                    busy = true;
                    model.getImmediateJob(++page, SIZE);
                }
            }
        });
        model = new ViewModelProvider(this).get(MainViewModel.class);
        model.getImmediateJobLiveData().observe(this, r -> r.handler(data -> {
            adapter.addData(data.getExpedited());
            // A short page marks the end: with SIZE 10, a page of 10 clears busy for another load,
            // while a page of 4 leaves it true and no more requests are made.
            busy = data.getExpedited().size() < SIZE;
        }));
        model.getImmediateJob(page, SIZE);
    }
}
