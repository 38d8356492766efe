// Stand-in for the store's in-app update service (an app store can't be had here): the update
// manager. By default no update is available; only a test's own call makes one available,
// downloaded or installed, and install states reach the registered listeners.
package c.f.a.d.a.a;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final Context context;
    public final List<c.f.a.d.a.d.c_2> listeners = new ArrayList<>();
    /** 1 no update available, 2 available. */
    public int availability = 1;
    /** 0 unknown, 11 downloaded, 4 installed. */
    public int installStatus = 0;

    public b_2(Context context) {
        this.context = context;
    }

    /** The update info task. */
    public c.f.a.d.a.h.o<a_2> a() {
        PendingIntent flow = availability != 2 ? null : PendingIntent.getActivity(context, 0,
                new Intent("c.f.a.d.a.UPDATE_FLOW").setPackage(context.getPackageName()),
                PendingIntent.FLAG_IMMUTABLE);
        return new c.f.a.d.a.h.o<a_2>(new u(availability, installStatus, flow));
    }

    public void b(c.f.a.d.a.d.c_2 listener) {
        listeners.add(listener);
    }

    public void d(c.f.a.d.a.d.c_2 listener) {
        listeners.remove(listener);
    }

    /** Starts the update flow for result on the activity. */
    public boolean c(a_2 info, int type, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        PendingIntent flow = info.a(c_2.a(type));
        if (flow == null) {
            return false;
        }
        activity.startIntentSenderForResult(flow.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }

    /** Installs a downloaded update. */
    public void completeUpdate() {
        // Only the status changes here; the library's call installs the update and restarts the
        // app.
        if (installStatus == 11) {
            setInstallStatus(4);
        }
    }

    public void setAvailability(int availability) {
        this.availability = availability;
    }

    public void setInstallStatus(int status) {
        installStatus = status;
        for (c.f.a.d.a.d.c_2 listener : new ArrayList<>(listeners)) {
            listener.a(new c.f.a.d.a.d.d_2(status));
        }
    }
}
