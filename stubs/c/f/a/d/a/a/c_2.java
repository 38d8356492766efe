// Stand-in for the store's in-app update service: the update options.
package c.f.a.d.a.a;

public class c_2 {
    public final int type;

    c_2(int type) {
        this.type = type;
    }

    public static c_2 a(int type) {
        return new c_2(type);
    }
}
