// Stand-in for the compat library's alert controller: only the parameters a dialog is built from.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    public static class AlertParams {
        /** The positive button's text and listener. */
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        /** The negative button's text and listener. */
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        /** The view's layout resource. */
        public int r;
        /** The view. */
        public View s;
        /** Whether the view's spacing is given. */
        public boolean t;
    }
}
