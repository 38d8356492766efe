package app.fragment;

/**
 * What hosts a fragment while it is attached.
 */
public abstract class FragmentHost {
}
