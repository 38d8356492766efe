// Stand-in for the document store's app: the default app and its component registry.
package c.f.c;

public class c_2 {
    private static c_2 defaultApp;
    public final Registry d = new Registry(this);

    public static synchronized c_2 b() {
        if (defaultApp == null) defaultApp = new c_2();
        return defaultApp;
    }

    public void a() {
        // The not-deleted check: the stand-in app is never deleted.
    }

    public static class Registry {
        private final c_2 app;
        private c.f.c.n.m component;

        Registry(c_2 app) {
            this.app = app;
        }

        public synchronized <T> T a(Class<T> type) {
            if (component == null) component = new c.f.c.n.m(app, c.f.c.n.MemoryStore.DEFAULT);
            return type.isInstance(component) ? type.cast(component) : null;
        }
    }
}
