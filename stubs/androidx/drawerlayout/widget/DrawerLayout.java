// Stand-in for the drawer layout: its child with layout_gravity start is the drawer, shown over
// the content while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {

    public List<DrawerListener> u;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface DrawerListener {
        void b(View drawerView);

        void d(View drawerView);
    }

    View drawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (Gravity.getAbsoluteGravity(childGravity, getLayoutDirection())
                    == Gravity.getAbsoluteGravity(gravity, getLayoutDirection())) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        drawer(Gravity.START).setVisibility(GONE);
    }

    /** Whether the drawer is open. */
    public boolean n(int gravity) {
        return drawer(gravity).getVisibility() == VISIBLE;
    }

    public void open(int gravity) {
        move(drawer(gravity), VISIBLE);
    }

    /** Closes the drawer. */
    public void b(int gravity) {
        move(drawer(gravity), GONE);
    }

    /**
     * Flips the visibility at once with no slide animation, unlike the AndroidX DrawerLayout,
     * which slides the drawer in and out.
     */
    void move(View drawer, int visibility) {
        if (drawer.getVisibility() == visibility) {
            return;
        }
        drawer.setVisibility(visibility);
        if (u != null) {
            for (DrawerListener listener : u) {
                if (visibility == VISIBLE) {
                    listener.b(drawer);
                } else {
                    listener.d(drawer);
                }
            }
        }
    }
}
