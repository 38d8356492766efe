// Stand-in for the compat library's drawer toggle on a toolbar: its navigation button opens or
// closes the drawer.
package b.b.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 implements DrawerLayout.DrawerListener {
    public final ToolbarDelegate a;
    public final DrawerLayout b;
    public final b.b.m.a.d_2 c = new b.b.m.a.d_2();
    /** Whether the indicator is on. */
    public boolean e = true;
    public final int f;
    public final int g;
    /** Whether the missing navigation button was warned of. */
    public boolean i;

    public c_2(Activity activity, final DrawerLayout drawerLayout, Toolbar toolbar, int openDescription,
            int closeDescription) {
        a = new ToolbarDelegate(toolbar);
        b = drawerLayout;
        f = openDescription;
        g = closeDescription;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles on every click, whereas the AndroidX ActionBarDrawerToggle toggles the
                // drawer from this button only while its drawer indicator is enabled.
                if (drawerLayout.n(Gravity.START)) {
                    drawerLayout.b(Gravity.START);
                } else {
                    drawerLayout.open(Gravity.START);
                }
            }
        });
    }

    @Override
    public void b(View drawerView) {
    }

    @Override
    public void d(View drawerView) {
    }

    /** Moves the indicator: 0 closed, 1 open. */
    public void e(float position) {
        c.position = position;
        c.invalidateSelf();
    }

    public static class ToolbarDelegate {
        public final Toolbar toolbar;

        public ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public void a(int description) {
            toolbar.setNavigationContentDescription(description);
        }

        /** Whether the navigation button shows. */
        public boolean d() {
            return toolbar.getNavigationIcon() != null;
        }

        public void b(Drawable icon, int description) {
            toolbar.setNavigationIcon(icon);
            a(description);
        }
    }
}
