package com.zendetor.job.base;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zendetor.job.R;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

/** Base of the screens that pick rows out of the subareas (GET subareas) and save them with a button. */
public abstract class BaseChooseActivity extends BaseActivity {
    protected ListView list;
    private final List<String> ids = new ArrayList<>();

    protected abstract void onSubareas(JsonArray subareas);

    protected abstract void save(String ids);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        list = findViewById(R.id.lv_choose);
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            StringJoiner checked = new StringJoiner(",");
            for (int i = 0; i < ids.size(); i++) if (list.isItemChecked(i)) checked.add(ids.get(i));
            save(checked.toString());
        });
        load("subareas", null, JsonArray.class, this::onSubareas);
    }

    /** Lists the rows, checking those whose id is in checkedIds (a comma list). */
    protected void show(JsonArray rows, String checkedIds) {
        List<String> names = new ArrayList<>();
        for (JsonElement row : rows) {
            ids.add(row.getAsJsonObject().get("id").getAsString());
            names.add(row.getAsJsonObject().get("name").getAsString());
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        for (int i = 0; i < ids.size(); i++) list.setItemChecked(i, ("," + checkedIds + ",").contains("," + ids.get(i) + ","));
    }

    /** The comma list of the rows' ids. */
    protected static String ids(JsonArray rows) {
        StringJoiner joiner = new StringJoiner(",");
        rows.forEach(row -> joiner.add(row.getAsJsonObject().get("id").getAsString()));
        return joiner.toString();
    }
}
