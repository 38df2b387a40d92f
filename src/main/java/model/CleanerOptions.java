/*
 * A plain mutable holder: every flag starts false until the cleaner screen sets it, and the fields
 * are unsynchronized, so they should all be set before the object is handed to the task.
 */
package model;

/**
 * The cleaner options ticked on the cleaner screen, in the order of "appcleaninfo". BackgroundTask
 * kind 1 hands them to the file cleaner: apks, cache, empty and thumb to its deleteApks,
 * deleteCache, deleteEmptyFolders and deleteThumbnails fields, corpse to the first two flags of
 * configure(...) and cachedApps to the third. visibleCached makes CleanerProcess ask the system to
 * clear the apps' caches first (API 30 and up).
 */
public final class CleanerOptions {
    public boolean apks;
    public boolean cache;
    public boolean corpse;
    public boolean empty;
    public boolean thumb;
    public boolean cachedApps;
    public boolean visibleCached;
}
