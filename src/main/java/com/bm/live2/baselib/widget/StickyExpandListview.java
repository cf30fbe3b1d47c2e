/*
 * An expandable list that listens to its own scrolling. When the first visible row belongs to an
 * expanded group, it builds that group's title view off-screen and paints it over the top of the
 * list after the rows are drawn. onScroll decides which group is pinned and prepares the view, and
 * dispatchDraw only paints it.
 */
package com.bm.live2.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView with a header that scrolls with the list, and whose first visible open
 * group keeps its title pinned at the top while its items scroll under it.
 */
public class StickyExpandListview extends ExpandableListView implements AbsListView.OnScrollListener {
    private View pinnedView;
    /**
     * A value of -1 means nothing is pinned; pinnedView stays null until the first group is
     * pinned, so dispatchDraw must check this first.
     */
    private int pinnedGroup = -1;

    public StickyExpandListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setHeaderView(View headerView) {
        addHeaderView(headerView);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        long position = getExpandableListPosition(firstVisibleItem);
        int group = getPackedPositionGroup(position);
        // A header row gives a NULL packed type, and a collapsed group has no items scrolling
        // under its title, so either case clears the pin.
        if (getPackedPositionType(position) == PACKED_POSITION_TYPE_NULL || !isGroupExpanded(group)) {
            pinnedGroup = -1;
        } else if (group != pinnedGroup || pinnedView.getWidth() != getWidth()) {
            pinnedView = getExpandableListAdapter().getGroupView(group, true, pinnedView, this);
            // The view is measured at the list's exact width and its own natural height, then laid
            // out at the origin, so drawing it paints it at the top.
            pinnedView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pinnedView.layout(0, 0, pinnedView.getMeasuredWidth(), pinnedView.getMeasuredHeight());
            pinnedGroup = group;
        }
        // The list is redrawn on every scroll so that a cleared or changed pin shows at once.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedGroup >= 0) {
            pinnedView.draw(canvas);
        }
    }
}
