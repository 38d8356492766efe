// Stand-in for the document store: whether listens report metadata-only changes.
package c.f.c.n;

public enum q { INCLUDE, EXCLUDE }
