// Stand-in for OptionPicker (com.github.gzuliyujiang:WheelPicker), which no registry serves: only the members this app calls.
// A plain single-choice AlertDialog instead of a wheel.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker {

    private final Activity activity;
    private CharSequence title;
    private OnOptionPickedListener listener;
    private List<?> data = new ArrayList<>();
    private int defaultPosition;

    public OptionPicker(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public void setDefaultPosition(int position) {
        defaultPosition = position;
    }

    public void show() {
        CharSequence[] items = new CharSequence[data.size()];
        for (int i = 0; i < items.length; i++) items[i] = String.valueOf(data.get(i));
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(items, defaultPosition, null)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    int position = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                    // When no row is checked, for example with a default position outside the
                    // data, confirming reports nothing, whereas the library's wheel always has a
                    // current item to report.
                    if (listener != null && position >= 0) listener.onOptionPicked(position, data.get(position));
                })
                .show();
    }
}
