// Stand-in for the compat library's action bar, over the framework's.
package b.b.k;

import android.app.ActionBar;

public class a {
    public final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows the title or not. */
    public void n(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }

    public void r(CharSequence title) {
        bar.setTitle(title);
    }

    public void show() {
        bar.show();
    }

    public void hide() {
        bar.hide();
    }
}
