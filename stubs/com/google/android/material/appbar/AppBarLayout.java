// Stand-in for the material app bar: a vertical layout whose children scroll away by their
// scroll flags; it keeps its offset and tells its listeners when it moves.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {

    public final List<c_2> listeners = new ArrayList<>();
    /** 0 when fully open, -getTotalScrollRange() when closed. */
    public int offset;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** A child's layout params, with its scroll flags a (1 scroll, 2 exit until collapsed). */
    public static class b_2 extends LinearLayout.LayoutParams {
        public int a;

        public b_2(Context context, AttributeSet attrs) {
            super(context, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (attrs.getAttributeName(i).equals("layout_scrollFlags")) {
                    a = attrs.getAttributeIntValue(i, 0);
                }
            }
        }

        public b_2(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** An offset listener. */
    public interface c_2 {
        void a(AppBarLayout appBarLayout, int verticalOffset);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new b_2(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new b_2(super.generateDefaultLayoutParams());
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new b_2(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof b_2;
    }

    public void a(c_2 listener) {
        // Adding a listener twice calls it twice here; the library skips one already added.
        listeners.add(listener);
    }

    public int getTotalScrollRange() {
        int range = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int flags = ((b_2) child.getLayoutParams()).a;
            if ((flags & 1) == 0) {
                break;
            }
            // Margins are not counted here, where the library adds each child's top and bottom
            // margins.
            range += child.getHeight();
            if ((flags & 2) != 0) {
                range -= child.getMinimumHeight();
                break;
            }
        }
        return range;
    }

    /** Moves the bar fully open or closed and tells the listeners. */
    public void d(boolean expanded, boolean animate, boolean force) {
        // Animate and force are ignored: the offset jumps at once and no child moves.
        offset = expanded ? 0 : -getTotalScrollRange();
        for (c_2 listener : new ArrayList<>(listeners)) {
            listener.a(this, offset);
        }
    }
}
