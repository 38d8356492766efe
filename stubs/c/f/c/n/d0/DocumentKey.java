// Stand-in for the document store: a document key, i.e. its path.
package c.f.c.n.d0;

public class DocumentKey {
    public final n b;

    public DocumentKey(n path) {
        b = path;
    }
}
