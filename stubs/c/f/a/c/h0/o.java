// Stand-in for the material snackbar: its action's click, which runs the listener, then dismisses.
package c.f.a.c.h0;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class o implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public o(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
        // 1: dismissed by its action
        snackbar.dismiss(1);
    }
}
