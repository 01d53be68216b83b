/*
 * Registers an adapter's item-click listener so the handler receives one ItemClick holding the
 * adapter and tapped position.
 */
package com.zendetor.job.utils.click;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Row clicks of an adapter. */
public class ClickUtils {

    /** The row that was tapped. */
    public static class ItemClick {
        public final BaseQuickAdapter<?, ?> adapter;
        public final int position;

        ItemClick(BaseQuickAdapter<?, ?> adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }
    }

    public interface OnItemClick {
        void onClick(ItemClick it);
    }

    public static void adapterItemClick(BaseQuickAdapter<?, ?> adapter, OnItemClick listener) {
        // The clicked view is dropped; only the adapter reported by the click and the position
        // reach the handler.
        adapter.setOnItemClickListener((a, view, position) -> listener.onClick(new ItemClick(a, position)));
    }
}
