// Stand-in for the store's in-app update service: the component, built once.
package c.f.a.d.a.a;

public class w {
    public static x a;
}
