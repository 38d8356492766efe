// Stand-in for the compat library's toolbar: the framework's, so the framework action bar can use it.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike the AndroidX Toolbar, which extends ViewGroup, this one is a framework Toolbar.
 */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
