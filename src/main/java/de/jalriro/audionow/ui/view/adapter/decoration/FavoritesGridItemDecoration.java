/*
 * Spaces a grid of favorites split into groups by header rows, and draws a divider line at the top
 * of each group header. For every non-header item, getItemOffsets walks back through the adapter
 * to the nearest header, counts the item's column from there, and gives it left and right offsets
 * for one of three columns. onDrawOver then paints the header dividers over the items, inside a
 * canvas save and restore.
 */
package de.jalriro.audionow.ui.view.adapter.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.jalriro.audionow.R;

@Deprecated
public class FavoritesGridItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private final boolean marginAtBottom;
    private final Drawable divider;
    /**
     * Position of the group header for the item whose offsets were worked out last; it is looked
     * up from the adapter, so it does not depend on layout order.
     */
    private int currentHeaderPosition;

    public FavoritesGridItemDecoration(int spanCount, int spacing, boolean marginAtBottom, Drawable divider) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.marginAtBottom = marginAtBottom;
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Header rows get no offsets; only their position is recorded.
        if(parent.getAdapter().getItemViewType(position) == R.layout.view_subscription_group_header){
            currentHeaderPosition = position;
            return;
        }

        int headerPosition = position - 1;
        // The walk stops at position 0, so the first item counts as the header even if its view
        // type differs.
        while (headerPosition > 0 && parent.getAdapter().getItemViewType(headerPosition) != R.layout.view_subscription_group_header) {
            headerPosition--;
        }
        currentHeaderPosition = headerPosition;

        // With spanCount 3 and a header at 4, item 5 gives 1 and item 7 gives 0, which becomes 3;
        // column 1 gets 2*spacing on the left, column 2 gets spacing on each side, and column 3
        // gets 2*spacing on the right.
        int columnIdx = (position - currentHeaderPosition) % spanCount;
        if(columnIdx == 0){
            columnIdx = spanCount;
        }
        // Only column values 1 to 3 have cases, so with more than three columns the other columns
        // get no side offsets.
        switch (columnIdx){
            case 3:
                outRect.left = 0;
                outRect.right = spacing *2;
                break;
            case 2:
                outRect.left = spacing;
                outRect.right = spacing;
                break;
            case 1:
                outRect.left = spacing *2;
                outRect.right = 0;
                break;
        }
        outRect.bottom = spacing;


        // With spacing 8, the final item gets 8 + 56 = 64 pixels below it.
        if (marginAtBottom && parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom += spacing * 7;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The restore in finally runs even if drawing throws, so the canvas state is always put
        // back.
        c.save();
        try {
            final int childCount = parent.getChildCount();
            // Nothing is drawn while the layout is measuring or in pre-layout, when positions can
            // be stale.
            if(childCount >0 && parent.getAdapter()!= null && !state.isMeasuring() && !state.isPreLayout()) {
                for (int i = 0; i < childCount; i++) {
                    int position = parent.getChildAdapterPosition(parent.getChildAt(i));
                    // Position 0 has no divider, and the check below also skips any item directly
                    // after a header.
                    if (position == 0) continue;
                    if (parent.getAdapter().getItemViewType(position - 1) == R.layout.view_subscription_group_header)
                        continue;
                    final View item = parent.getChildAt(i);
                    final RecyclerView.LayoutParams lm = (RecyclerView.LayoutParams) item.getLayoutParams();
                    final int itemType = parent.getAdapter().getItemViewType(position);
                    int height = divider.getIntrinsicHeight();
                    // The divider is centered on the header's top edge; with a height of 2 it runs
                    // from one pixel above the top to one pixel below it.
                    int top = item.getTop() - lm.topMargin - height / 2;
                    int bottom = top + height;
                    // Only header rows get a divider, and it spans the full width of the list.
                    if (itemType == R.layout.view_subscription_group_header) {
                        divider.setBounds(0, top, parent.getWidth(), bottom);
                        divider.draw(c);
                    }
                }
            }
        } finally {
            c.restore();
        }
    }
}
