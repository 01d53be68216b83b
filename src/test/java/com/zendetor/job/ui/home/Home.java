package com.zendetor.job.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;

import java.util.function.BooleanSupplier;

/** Test helpers: the launched home page, waiting for the API, and a row's texts. */
final class Home {

    static HomeFragment of(FragmentActivity activity) {
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Runs the main looper until the condition holds (or about ten seconds pass). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView list(HomeFragment home) {
        return home.requireView().findViewById(R.id.rl);
    }

    /** The kind of the adapter row at this position and the texts it shows, as bound now. */
    static String row(HomeFragment home, int position) {
        BaseViewHolder holder = home.mJobAdapter.createViewHolder(list(home), home.mJobAdapter.getItemViewType(position));
        home.mJobAdapter.bindViewHolder(holder, position);
        Object item = position < home.mJobAdapter.getData().size() ? home.mJobAdapter.getData().get(position) : null;
        StringBuilder text = new StringBuilder(item == null ? "Footer" : item.getClass().getName().replaceAll(".*\\.", ""));
        texts(holder.itemView, text);
        return text.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
