/*
 * Signs in by sending the typed account name, then stores the user, company and account-type ids
 * from the reply and returns RESULT_OK to the caller.
 */
package com.zendetor.job.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;

import java.util.Map;

/** Signs in with an account name and stores the account. */
public class LoginActivity extends BaseActivity {

    /**
     * Started for a result so the caller learns of a successful sign-in through requestCode in
     * onActivityResult.
     */
    public static void skipTo(Activity activity, String from, int requestCode) {
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        EditText account = findViewById(R.id.et_account);
        findViewById(R.id.btn_login).setOnClickListener(v ->
                load("login", Map.of("account", account.getText().toString()), JsonObject.class, (JsonObject data) -> {
                    // All three keys must be present; a missing one throws inside the callback
                    // before the account is stored.
                    SystemConst.setAccount(data.get("user_id").getAsInt(), data.get("company_id").getAsInt(), data.get("account_type").getAsInt());
                    setResult(RESULT_OK);
                    finish();
                }));
    }
}
