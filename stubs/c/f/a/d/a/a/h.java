// Stand-in for the store's in-app update service: the module, made from a Context.
package c.f.a.d.a.a;

import android.content.Context;

public class h {
    public final Context context;

    public h(Context context) {
        this.context = context;
    }
}
