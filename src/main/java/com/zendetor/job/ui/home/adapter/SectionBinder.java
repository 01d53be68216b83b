/*
 * Section rows are recycled, so convert first resets everything an earlier bind may have changed
 * and only then calls the subclass's bind, which fills the content line through addEntry.
 */
package com.zendetor.job.ui.home.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.utils.DensityUtil;

/**
 * Base of the home section rows: a line of entries, each an image over a text, on a white or
 * transparent row with the section's bottom margin.
 */
public abstract class SectionBinder<T extends HomeData.Base> extends QuickItemBinder<T> {

    @Override
    public int getLayoutId() {
        return R.layout.item_home_section;
    }

    @Override
    public void convert(BaseViewHolder holder, T data) {
        // Background and bottom margin are set on every bind because a recycled row keeps the last
        // section's values; margin_bottom is given in dp.
        holder.itemView.setBackgroundColor(data.is_transparent ? Color.TRANSPARENT : Color.WHITE);
        ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams()).bottomMargin = DensityUtil.dp2px(getContext(), data.margin_bottom);
        LinearLayout content = holder.getView(R.id.ll_content);
        // Without this, a recycled row would keep the previous section's entries and add the new
        // ones after them.
        content.removeAllViews();
        // The icon is hidden by default, and only a subclass that sets it, such as the notice row,
        // shows it again.
        holder.setGone(R.id.iv_icon, true);
        bind(holder, content, data);
    }

    protected abstract void bind(BaseViewHolder holder, LinearLayout content, T data);

    /** Adds an entry; a null image leaves only the text. */
    protected View addEntry(LinearLayout content, String image, CharSequence text) {
        // Inflating against the row without attaching gives the entry that parent's layout params;
        // the entry is attached by addView below.
        View entry = LayoutInflater.from(getContext()).inflate(R.layout.item_entry, content, false);
        ImageView imageView = entry.findViewById(R.id.iv_entry);
        if (image == null) {
            imageView.setVisibility(View.GONE);
        } else {
            Glide.with(getContext()).load(image).into(imageView);
        }
        ((TextView) entry.findViewById(R.id.tv_entry)).setText(text);
        // In a vertical line each entry spans the full width; a horizontal line keeps the layout's
        // own params.
        if (content.getOrientation() == LinearLayout.VERTICAL) {
            entry.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        content.addView(entry);
        return entry;
    }
}
