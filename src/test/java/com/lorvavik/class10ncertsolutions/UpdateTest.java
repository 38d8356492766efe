/*
 * Robolectric tests of how MainActivity reacts to update states set on a shared store object. With
 * nothing set, the activity starts nothing, shows no snackbar and registers one listener, which
 * destroying it removes. Availability 2 makes it start a flow for a result with request code 11,
 * and a cancelled result is logged under AppUpdate. Install status 11 shows a single Install
 * snackbar that a repeated state replaces rather than stacks; its action sets installStatus to 4,
 * removes the listener and dismisses the snackbar. service() runs before each test so no state
 * carries over, start() builds and idles the activity, and snackbars() collects what is on screen.
 */
package com.lorvavik.class10ncertsolutions;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.material.snackbar.SnackbarContentLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import c.f.a.d.a.a.b_2;
import c.f.a.d.a.a.h;
import c.f.a.d.a.a.w;
import c.f.a.d.a.a.x;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * Read from w.a after it is replaced; the listener counts asserted below show it is the same
     * object the activity talks to.
     */
    b_2 store;
    ActivityController<MainActivity> controller;

    @Before
    public void service() {
        // A new instance for every test, so listeners and statuses from an earlier test never leak
        // into the next.
        w.a = new x(new h(org.robolectric.RuntimeEnvironment.getApplication()));
        store = w.a.f.a();
    }

    MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling lets listener registration and any posted callbacks run before the test looks at
        // the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Counts direct children of the coordinator layout whose first child is a
     * SnackbarContentLayout, which is how a Snackbar's view is nested; each showing snackbar is
     * counted once.
     */
    SnackbarContentLayout[] snackbars(MainActivity activity) {
        ViewGroup root = activity.findViewById(R.id.coordinatorLayout_main);
        java.util.List<SnackbarContentLayout> found = new java.util.ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof ViewGroup && ((ViewGroup) root.getChildAt(i)).getChildAt(0) instanceof SnackbarContentLayout) {
                found.add((SnackbarContentLayout) ((ViewGroup) root.getChildAt(i)).getChildAt(0));
            }
        }
        return found.toArray(new SnackbarContentLayout[0]);
    }

    @Test
    public void withoutAnUpdateItOnlyLogsAndOnDestroyStopsListening() {
        MainActivity activity = start();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(0, snackbars(activity).length);
        // Starting registers exactly one listener, and destroying the activity must bring the
        // count back to 0.
        assertEquals(1, store.listeners.size());
        controller.destroy();
        assertEquals(0, store.listeners.size());
    }

    @Test
    public void anAvailableUpdateStartsItsFlowAndAFailedResultIsLogged() {
        // Set before start so the activity sees it on its first check and starts the flow at once.
        store.setAvailability(2);
        MainActivity activity = start();
        ShadowActivity.IntentForResult flow = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(11, flow.requestCode);
        // The result must come back with the same intent and request code for the activity to
        // handle it; a cancelled result must produce the "app download failed" log.
        shadowOf(activity).receiveResult(flow.intent, Activity.RESULT_CANCELED, new Intent());
        assertTrue(ShadowLog.getLogsForTag("AppUpdate").stream().anyMatch(log -> log.msg.contains("app download failed")));
    }

    @Test
    public void aDownloadedUpdateAsksToInstallOnceAndInstallsFromTheSnackbar() {
        // Set before the activity starts, yet the snackbar shows, so a state already in the store
        // must reach the activity once it starts listening.
        store.setInstallStatus(11);
        MainActivity activity = start();
        SnackbarContentLayout[] shown = snackbars(activity);
        assertEquals(1, shown.length);
        assertEquals("New app is ready!", shown[0].getMessageView().getText().toString());
        assertEquals("Install", shown[0].getActionView().getText().toString());
        // Opaque white is the expected action text colour.
        assertEquals(0xFFFFFFFF, shown[0].getActionView().getCurrentTextColor());

        // The state arriving while the screen shows replaces the snackbar.
        store.setInstallStatus(11);
        // Still exactly one: the repeated state must not stack a second snackbar.
        shown = snackbars(activity);
        assertEquals(1, shown.length);

        // No looper idle follows, so the status change, the listener removal and the dismissal
        // must all happen within the click itself.
        shown[0].getActionView().performClick();
        assertEquals(4, store.installStatus);
        assertEquals(0, store.listeners.size());
        assertEquals(0, snackbars(activity).length);
    }
}
