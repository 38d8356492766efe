// Stand-in for the recycler binding library: the adapter options holding the live list.
package c.d.a.b;

public class d_2<T> {
    public final c_2<T> a;

    public d_2(c_2<T> snapshots, Object owner, Object unused) {
        // Owner ignored: no lifecycle starts or stops listening here, unlike the library.
        a = snapshots;
    }
}
