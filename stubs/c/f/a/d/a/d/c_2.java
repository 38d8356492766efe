// Stand-in for the store's in-app update service: the install state listener.
package c.f.a.d.a.d;

public interface c_2 {
    void a(Object state);
}
