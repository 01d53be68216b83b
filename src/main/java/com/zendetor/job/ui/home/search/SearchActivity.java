/*
 * Shows jobs matching a typed keyword: tapping the search button requests the first page of up to
 * twenty results and replaces the list's rows with the items returned.
 */
package com.zendetor.job.ui.home.search;

import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.ui.person.job.list.JobBinder;

/** Searches the jobs by a keyword. */
public class SearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        BinderAdapter adapter = new BinderAdapter();
        // The one-argument JobBinder passes false for the date, so these white rows hide the
        // refresh date.
        adapter.addItemBinder(JobBean.Items.class, new JobBinder(R.color.color_FFFFFF));
        RecyclerView list = findViewById(R.id.rv_jobs);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        EditText keyword = findViewById(R.id.et_keyword);
        // Uri.encode keeps a space or "&" in the keyword from splitting the query; every tap asks
        // for page 1 again.
        findViewById(R.id.btn_search).setOnClickListener(v -> load("jobs/search?keyword=" + Uri.encode(keyword.getText().toString()) + "&page=1&size=20",
                null, JobBean.class, (JobBean data) -> adapter.setList(data.getItems())));
    }
}
