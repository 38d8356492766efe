package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class CompatAlertDialog {

    public static class Builder {
        public final Context context;
        public final AlertController.AlertParams params = new AlertController.AlertParams();

        public Builder(Context context) {
            this.context = context;
        }

        /** Builds the dialog from params: its view, positive and negative buttons. */
        public AlertDialog create() {
            return new AlertDialog.Builder(context)
                    .setView(params.s)
                    .setPositiveButton(params.h, params.i)
                    .setNegativeButton(params.j, params.k)
                    .create();
        }
    }
}
