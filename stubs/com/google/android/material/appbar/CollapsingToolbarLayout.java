// Stand-in for the material collapsing toolbar layout: it keeps its title and whether it shows.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
    public CharSequence title;
    public boolean titleEnabled = true;

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(CharSequence title) {
        // Only stored here; nothing draws the title.
        this.title = title;
    }

    public void setTitleEnabled(boolean enabled) {
        titleEnabled = enabled;
    }
}
