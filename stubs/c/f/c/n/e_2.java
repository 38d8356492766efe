// Stand-in for the document store: a document reference.
package c.f.c.n;

public class e_2 {
    public final c.f.c.n.d0.DocumentKey a;
    public final j b;

    public e_2(c.f.c.n.d0.DocumentKey key, j firestore) {
        a = key;
        b = firestore;
    }
}
