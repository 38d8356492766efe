// Stand-in for the fragment library's Fragment: only its type and description are used.
package androidx.fragment.app;

public class Fragment {
}
