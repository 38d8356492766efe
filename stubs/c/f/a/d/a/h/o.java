// Stand-in for the store's task: a finished task that hands its result to listeners.
package c.f.a.d.a.h;

import java.util.concurrent.Executor;

public class o<T> {
    public final T result;

    public o(T result) {
        this.result = result;
    }

    public o<T> b(Executor executor, final b_2 listener) {
        // The task here is always complete and successful.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.c(result);
            }
        });
        return this;
    }
}
