// Stand-in for the downloader library: the download status.
package c.c;

public enum i { QUEUED, RUNNING, COMPLETED, CANCELLED, FAILED }
