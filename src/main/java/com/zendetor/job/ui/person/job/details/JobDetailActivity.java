/*
 * Shows one job: the id from the intent's "id" extra is requested, and four text views are filled
 * from matching keys of the JSON reply.
 */
package com.zendetor.job.ui.person.job.details;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;

/** Shows a job: its title, company, salary and description. */
public class JobDetailActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public static class Companion {
        public void skipTo(Fragment fragment, int id, int requestCode) {
            // The id travels as the "id" extra; onCreate reads it back with 0 when it is missing.
            fragment.startActivityForResult(new Intent(fragment.requireContext(), JobDetailActivity.class).putExtra("id", id), requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_detail);
        // views and keys pair by index and must keep the same length and order: views[2], tv_wage,
        // gets keys[2], "wage".
        int[] views = {R.id.tv_title, R.id.tv_company, R.id.tv_wage, R.id.tv_description};
        String[] keys = {"jobname", "companyname", "wage", "description"};
        load("job?id=" + getIntent().getIntExtra("id", 0), null, JsonObject.class, (JsonObject data) -> {
            for (int i = 0; i < views.length; i++) ((TextView) findViewById(views[i])).setText(data.get(keys[i]).getAsString());
        });
    }
}
