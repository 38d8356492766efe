// Stand-in for the store's in-app update service: the component, which gives the one manager.
package c.f.a.d.a.a;

public class x {
    public final Provider f;

    public x(h module) {
        f = new Provider(new b_2(module.context));
    }

    public static class Provider {
        public final b_2 manager;

        Provider(b_2 manager) {
            this.manager = manager;
        }

        public b_2 a() {
            return manager;
        }
    }
}
