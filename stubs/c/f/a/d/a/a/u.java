// Stand-in for the store's in-app update service: the update info's values.
package c.f.a.d.a.a;

import android.app.PendingIntent;

public class u extends a_2 {
    /** Update availability. */
    public final int c;
    /** Install status. */
    public final int d;

    public u(int availability, int installStatus, PendingIntent flow) {
        super(flow);
        c = availability;
        d = installStatus;
    }
}
