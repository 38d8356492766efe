// Stand-in for the document store: a collection path.
package c.f.c.n;

import c.f.c.n.d0.DocumentKey;
import c.f.c.n.d0.n;

public class b_2 {
    public final n path;
    public final j firestore;

    public b_2(n path, j firestore) {
        this.path = path;
        this.firestore = firestore;
    }

    public e_2 b(String documentId) {
        // Unlike the library, no document-path check here.
        return new e_2(new DocumentKey(path.f(n.y(documentId))), firestore);
    }

    public t a(String field) {
        return new t(path.toString(), field, firestore);
    }
}
