/*
 * Draws an optional bitmap at the top, scaled to the view's width with its aspect kept, beneath
 * the rows.
 */
package com.zendetor.job.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that draws a background image, scaled to its width, behind its rows. */
public class BgRecyclerView extends RecyclerView {
    private Bitmap bitmap;

    public BgRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; clearing this flag makes it run.
        setWillNotDraw(false);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (bitmap != null) {
            // A 1080×540 bitmap in a 720-px-wide view is drawn 360 px tall; max(1, …) avoids
            // dividing by zero.
            int height = bitmap.getHeight() * getWidth() / Math.max(1, bitmap.getWidth());
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), height), null);
        }
        super.onDraw(canvas);
    }
}
