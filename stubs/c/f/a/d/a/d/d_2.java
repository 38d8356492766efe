// Stand-in for the store's in-app update service: an install state.
package c.f.a.d.a.d;

public class d_2 {
    public final int a;

    public d_2(int status) {
        a = status;
    }
}
