// Stand-in for the analytics service: logged events are kept in memory, where a test can read
// them, and written to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {

    public static FirebaseAnalytics instance;

    public final Recorder a = new Recorder();

    /**
     * The context is ignored in this stub, unlike Firebase Analytics, which uses it to set up the
     * shared instance.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static class Recorder {
        /** The logged events: name, then parameters. */
        public final List<Object[]> events = new ArrayList<>();

        public synchronized void c(String origin, String name, Bundle params, boolean a, boolean b,
                Long timestamp) {
            events.add(new Object[] {name, params});
            Log.i("FirebaseAnalytics", "Logging event: " + name + " " + params);
        }
    }
}
