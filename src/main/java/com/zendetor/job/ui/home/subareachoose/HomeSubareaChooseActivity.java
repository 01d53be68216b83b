/*
 * Chooses home-page subareas, kept in local storage for a guest (user id 0) and on the server for
 * a signed-in user; save returns RESULT_OK once the choice is stored.
 */
package com.zendetor.job.ui.home.subareachoose;

import com.google.gson.JsonArray;
import com.zendetor.job.base.BaseChooseActivity;
import com.zendetor.job.base.SystemConst;

import java.util.Map;

/** Picks the home page's subareas: the account's when signed in, else the guest's stored ones. */
public class HomeSubareaChooseActivity extends BaseChooseActivity {

    /** Where a signed-in user's choice is kept. */
    protected String path() {
        return "subareas/custom";
    }

    @Override
    protected void onSubareas(JsonArray subareas) {
        // User id 0 means no sign-in, so the locally stored id string is shown as the current
        // choice.
        if (SystemConst.getUserId() == 0) {
            show(subareas, SystemConst.getLocalSubareaIdsStr());
        } else {
            load(path() + "?user_id=" + SystemConst.getUserId(), null, JsonArray.class, (JsonArray mine) -> show(subareas, ids(mine)));
        }
    }

    @Override
    protected void save(String ids) {
        if (SystemConst.getUserId() == 0) {
            SystemConst.setLocalSubareaIdsStr(ids);
            done();
        } else {
            // done runs only in the reply callback, so the screen stays open until the server
            // answers.
            load(path(), Map.of("user_id", String.valueOf(SystemConst.getUserId()), "subarea_ids", ids), Boolean.class, ok -> done());
        }
    }

    private void done() {
        setResult(RESULT_OK);
        finish();
    }
}
