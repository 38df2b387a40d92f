/*
 * An immutable record of one media file, except selected, which starts false and is the one field
 * that changes as the user picks files.
 */
package model;

/**
 * One file found by the media query: size in bytes, last-modified time, full path, display name,
 * and whether the user has selected it.
 */
public final class MediaItem {
    public final long size;
    public final long dateModified;
    public final String path;
    public final String name;
    public boolean selected;

    public MediaItem(long size, long dateModified, String path, String name) {
        this.size = size;
        this.dateModified = dateModified;
        this.path = path;
        this.name = name;
    }
}
