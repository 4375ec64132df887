/*
 * Draws a divider below each visible child except the last and adds extra bottom space under the
 * adapter's final item. getItemOffsets reserves that space, and onDraw paints the dividers from
 * each child's current bounds.
 */
package de.jalriro.audionow.ui.view.adapter.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable divider;
    private int left;
    private int right;
    private int bottom;
    /**
     * The default of -1 never matches a loop index, so no divider is skipped.
     */
    private int indexToLeaveOut = -1;

    public DividerItemDecoration(Drawable divider, int left, int right, int bottom) {
        this.divider = divider;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }

    public DividerItemDecoration(Drawable divider, int left, int right, int bottom, int indexToLeaveOut) {
        this.divider = divider;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.indexToLeaveOut = indexToLeaveOut;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Only the last adapter item gets the extra bottom space; other items keep their offsets
        // unchanged.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom += bottom;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // The loop stops one child early, so no divider is drawn below the last visible child;
        // indexToLeaveOut is compared with the on-screen child index, not the adapter position.
        for (int i = 0; i < childCount - 1; i++) {
            if(i == indexToLeaveOut) continue;
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            // This local bottom shadows the field of the same name that holds the bottom space.
            int bottom = top + divider.getIntrinsicHeight();
            // The left and right fields act as insets from the list's edges.
            divider.setBounds(left, top, parent.getWidth() - right, bottom);
            divider.draw(canvas);
        }
    }
}
