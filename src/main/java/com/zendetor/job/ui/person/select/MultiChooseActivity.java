/*
 * Lists every category of every subarea as one flat list and, on save, returns the chosen category
 * ids together with the distinct ids of their subareas. onSubareas fills subareaIds in step with
 * that list, so position i in both refers to the same category, and save reads the checked rows by
 * those positions.
 */
package com.zendetor.job.ui.person.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseChooseActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Picks categories; returns their subareas' ids ("selectLeftIds") and their own ("selectRightIds"). */
public class MultiChooseActivity extends BaseChooseActivity {
    /**
     * One entry per category row, not per subarea: a subarea with three categories appears three
     * times.
     */
    private final List<String> subareaIds = new ArrayList<>();

    public static void skipTo(Activity activity, int mode, String subareaIds, String categoryIds, int requestCode) {
        activity.startActivityForResult(new Intent(activity, MultiChooseActivity.class).putExtra("categoryIds", categoryIds), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Button) findViewById(R.id.btn_save)).setText(R.string.confirm);
    }

    @Override
    protected void onSubareas(JsonArray subareas) {
        JsonArray categories = new JsonArray();
        for (JsonElement subarea : subareas) {
            for (JsonElement category : subarea.getAsJsonObject().getAsJsonArray("categories")) {
                categories.add(category);
                subareaIds.add(subarea.getAsJsonObject().get("id").getAsString());
            }
        }
        show(categories, getIntent().getStringExtra("categoryIds"));
    }

    @Override
    protected void save(String ids) {
        Set<String> left = new LinkedHashSet<>();
        // Keeps first-seen order without repeats: rows from subareas 1, 1 and 3 with the first two
        // checked give "1".
        for (int i = 0; i < subareaIds.size(); i++) if (list.isItemChecked(i)) left.add(subareaIds.get(i));
        setResult(RESULT_OK, new Intent().putExtra("selectLeftIds", String.join(",", left)).putExtra("selectRightIds", ids));
        finish();
    }
}
