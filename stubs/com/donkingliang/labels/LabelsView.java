// Stand-in for LabelsView (com.donkingliang:labels), which no registry serves: only the members this app calls.
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup {

    public enum SelectType { NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    /**
     * Word and line spacing are a fixed 8dp in this stub, while the library lets them be set
     * through its margin attributes and setters.
     */
    private final int gap = dp(8);
    private SelectType selectType = SelectType.NONE;
    private OnLabelSelectChangeListener listener;
    private ColorStateList textColor;
    private List<?> labels = new ArrayList<>();
    private int usedWidth;

    public LabelsView(Context context) {
        this(context, null);
    }

    /**
     * The attrs are passed only to ViewGroup; this stub ignores LabelsView's own XML attributes,
     * such as select type and label colors, which the library reads here.
     */
    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectType(SelectType type) {
        selectType = type;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener l) {
        listener = l;
    }

    public void setLabelTextColor(ColorStateList color) {
        textColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(color);
        }
    }

    public <T> void setLabels(List<T> list, LabelTextProvider<T> provider) {
        apply(new boolean[getChildCount()]);
        removeAllViews();
        labels = list;
        for (int i = 0; i < list.size(); i++) {
            TextView label = new TextView(getContext());
            label.setPadding(dp(10), dp(4), dp(10), dp(4));
            if (textColor != null) label.setTextColor(textColor);
            label.setText(provider.getLabelText(label, i, list.get(i)));
            int position = i;
            label.setOnClickListener(v -> onTap(position));
            addView(label);
        }
        if (selectType == SelectType.SINGLE_IRREVOCABLY && !list.isEmpty()) setSelects(0);
    }

    public void setSelects(int... positions) {
        boolean single = selectType == SelectType.SINGLE || selectType == SelectType.SINGLE_IRREVOCABLY;
        boolean[] want = new boolean[getChildCount()];
        for (int p : positions) {
            if (p >= 0 && p < want.length) want[p] = true;
            if (single) break;
        }
        apply(want);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        return (List<T>) labels;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> out = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) out.add((T) labels.get(i));
        }
        return out;
    }

    private void onTap(int position) {
        boolean selected = getChildAt(position).isSelected();
        if (selectType == SelectType.NONE || selectType == SelectType.SINGLE_IRREVOCABLY && selected) return;
        boolean[] want = new boolean[getChildCount()];
        if (selectType == SelectType.MULTI) {
            for (int i = 0; i < want.length; i++) want[i] = getChildAt(i).isSelected();
        }
        want[position] = !selected;
        apply(want);
    }

    // Applies the whole new state first, then reports the changes: selections, then deselections.
    private void apply(boolean[] want) {
        List<Integer> on = new ArrayList<>();
        List<Integer> off = new ArrayList<>();
        for (int i = 0; i < want.length; i++) {
            View label = getChildAt(i);
            if (label.isSelected() == want[i]) continue;
            label.setSelected(want[i]);
            (want[i] ? on : off).add(i);
        }
        for (int i : on) fire(i, true);
        for (int i : off) fire(i, false);
    }

    private void fire(int position, boolean selected) {
        if (listener != null) {
            listener.onLabelSelectChange((TextView) getChildAt(position), labels.get(position), selected, position);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureChildren(widthSpec, heightSpec);
        int max = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthSpec) - getPaddingRight();
        int height = flow(max, false);
        setMeasuredDimension(resolveSize(usedWidth + getPaddingRight(), widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l - getPaddingRight(), true);
    }

    // Places the labels left to right, wrapping at maxRight; returns the content height.
    private int flow(int maxRight, boolean layout) {
        int left = getPaddingLeft();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        usedWidth = left;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > left && x + w > maxRight) {
                x = left;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            if (layout) child.layout(x, y, x + w, y + h);
            usedWidth = Math.max(usedWidth, x + w);
            x += w + gap;
            lineHeight = Math.max(lineHeight, h);
        }
        return y + lineHeight + getPaddingBottom();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
