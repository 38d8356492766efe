// Stand-in for the material snackbar: a bar with a message and an action at the foot of a
// layout, shown and dismissed through the snackbar queue (c.f.a.c.h0.p).
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import c.f.a.c.h0.p;

public class Snackbar {
    public final ViewGroup parent;
    /** Its view; child 0 is the content. */
    public final FrameLayout c_4;
    /** Whether it has an action. */
    public boolean r;
    /** The duration: -2 until dismissed. */
    public int e;
    public final AccessibilityManager q;

    public final p.b_2 n_2 = new p.b_2() {
        @Override
        public void show() {
            // Added at once with no slide-in animation, unlike the library.
            parent.addView(c_4);
            p.b().onShown(this);
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(c_4);
            p.b().onDismissed(this);
        }
    };

    Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        Context context = parent.getContext();
        c_4 = new FrameLayout(context);
        c_4.setBackgroundColor(0xFF323232);
        SnackbarContentLayout content = new SnackbarContentLayout(context);
        content.getMessageView().setText(text);
        c_4.addView(content);
        e = duration;
        q = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** Makes a snackbar in the nearest parent layout of the view. */
    public static Snackbar h(View view, CharSequence text, int duration) {
        // Takes the first ViewGroup, the view itself included; the library looks for a coordinator
        // layout or the window's content frame.
        while (!(view instanceof ViewGroup)) {
            view = (View) view.getParent();
        }
        return new Snackbar((ViewGroup) view, text, duration);
    }

    /** Dismisses it through the queue. */
    public void dismiss(int event) {
        p manager = p.b();
        synchronized (manager.a) {
            if (manager.c(n_2)) {
                manager.a(manager.c, event);
            } else if (manager.d(n_2)) {
                manager.a(manager.d, event);
            }
        }
    }
}
