/*
 * Opens a page in an embedded WebView; the URL, title and title flag travel as intent extras, and
 * the title bar shows only when the flag is set.
 */
package com.zendetor.job.ui.tools.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;

/** Shows a web page, with its title above it when asked. */
public class WebViewActivity extends BaseActivity {

    public static void skipTo(Fragment fragment, String url, String title, boolean showTitle) {
        skipTo(fragment.requireContext(), url, title, showTitle);
    }

    public static void skipTo(Context context, String url, String title, boolean showTitle) {
        Intent intent = new Intent(context, WebViewActivity.class).putExtra("url", url).putExtra("title", title).putExtra("showTitle", showTitle);
        // Starting an activity from a non-activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK or Android rejects the start.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        TextView title = findViewById(R.id.tv_title);
        title.setText(getIntent().getStringExtra("title"));
        // A missing flag reads as false and hides the title.
        title.setVisibility(getIntent().getBooleanExtra("showTitle", false) ? View.VISIBLE : View.GONE);
        WebView web = findViewById(R.id.web_view);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(getIntent().getStringExtra("url"));
    }
}
