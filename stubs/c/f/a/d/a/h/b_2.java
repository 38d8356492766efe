// Stand-in for the store's task: the success listener.
package c.f.a.d.a.h;

public interface b_2 {
    void c(Object result);
}
