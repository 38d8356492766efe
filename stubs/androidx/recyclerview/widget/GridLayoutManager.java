// Stand-in for the recycler-view library: a layout in spanCount columns.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        this.spanCount = spanCount;
    }

    /** The number of children. */
    public int y() {
        return recyclerView.getChildCount();
    }

    /** The adapter position of a child. */
    public int P(View child) {
        return recyclerView.indexOfChild(child);
    }

    /**
     * The first child from index from toward to that shows on screen, whole when
     * completelyVisible, else in part when acceptPartiallyVisible; null when none does.
     */
    public View m1(int from, int to, boolean completelyVisible, boolean acceptPartiallyVisible) {
        int step = to > from ? 1 : -1;
        View partial = null;
        for (int i = from; i != to; i += step) {
            View child = recyclerView.getChildAt(i);
            Rect shown = new Rect();
            if (child.getGlobalVisibleRect(shown)) {
                boolean whole = shown.width() == child.getWidth() && shown.height() == child.getHeight();
                if (whole || !completelyVisible) {
                    return child;
                }
                if (acceptPartiallyVisible && partial == null) {
                    partial = child;
                }
            }
        }
        return partial;
    }
}
