// Stand-in for the material snackbar's content: the message and the action.
package com.google.android.material.snackbar;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    public final TextView message;
    public final Button action;

    public SnackbarContentLayout(Context context) {
        super(context);
        message = new TextView(context);
        // Fixed white text and padding here, where the material content layout takes these from
        // its layout and theme.
        message.setTextColor(0xFFFFFFFF);
        message.setPadding(32, 28, 32, 28);
        addView(message, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        action = new Button(context);
        action.setBackgroundColor(0);
        action.setVisibility(GONE);
        addView(action);
    }

    public TextView getMessageView() {
        return message;
    }

    public Button getActionView() {
        return action;
    }
}
