/*
 * Lists three sheet states; no behaviour is attached to them here.
 */
package app.pdf;

public enum SheetState {
    EXPANDED,
    COLLAPSED,
    INTERMEDIATE
}
