/*
 * Subclasses the file lister only to carry one int alongside it; all listing behaviour comes from
 * FileLister.
 */
package limits;

import app.files.FileLister;

/**
 * The file lister handed to the duplicate scan, with the limit DuplicateChoose gives it (5). The
 * scan lists files through FileLister.listFiles and does not read the limit.
 */
public final class ScanLimit extends FileLister {
    public final int limit;

    public ScanLimit(int limit) {
        this.limit = limit;
    }
}
