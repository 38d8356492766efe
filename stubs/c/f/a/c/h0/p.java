// Stand-in for the material snackbar queue: one snackbar shows at a time, the next waits; a
// timed one is dismissed when its time runs out.
package c.f.a.c.h0;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class p {
    public static p instance;

    /** The lock of the records. */
    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            synchronized (a) {
                // 2: timed out
                if (c == message.obj || d == message.obj) {
                    a((c_2) message.obj, 2);
                }
            }
            return true;
        }
    });
    /** The current record. */
    public c_2 c;
    /** The next record. */
    public c_2 d;

    public static synchronized p b() {
        if (instance == null) {
            instance = new p();
        }
        return instance;
    }

    /** What the queue shows and dismisses. */
    public interface b_2 {
        void show();

        void dismiss(int event);
    }

    public static class c_2 {
        /**
         * Held strongly here; the library's record keeps its callback only weakly.
         */
        public final b_2 a;
        /** The duration. */
        public int b;

        public c_2(int duration, b_2 callback) {
            b = duration;
            a = callback;
        }
    }

    public boolean c(b_2 callback) {
        return c != null && c.a == callback;
    }

    public boolean d(b_2 callback) {
        return d != null && d.a == callback;
    }

    /** Schedules the record's timeout: none for -2, 1500 ms for -1, 2750 ms for 0. */
    public void g(c_2 record) {
        if (record.b == -2) {
            return;
        }
        int millis = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, 0, record), millis);
    }

    /** Dismisses the record; true if it had a callback. */
    public boolean a(c_2 record, int event) {
        if (record.a == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        record.a.dismiss(event);
        return true;
    }

    /** Shows the next record. */
    public void h() {
        if (d != null) {
            c = d;
            d = null;
            c.a.show();
        }
    }

    public void onShown(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                g(c);
            }
        }
    }

    public void onDismissed(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            } else if (d(callback)) {
                d = null;
            }
        }
    }
}
