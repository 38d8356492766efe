// Stand-in for the store's in-app update service: the update info.
package c.f.a.d.a.a;

import android.app.PendingIntent;

public class a_2 {
    /** The update flow, when an update is available; both update types are allowed. */
    public final PendingIntent flow;

    public a_2(PendingIntent flow) {
        this.flow = flow;
    }

    public PendingIntent a(c_2 options) {
        return flow;
    }
}
