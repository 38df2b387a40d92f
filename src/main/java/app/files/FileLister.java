/*
 * listFiles turns typeFile into an extension list, then collect walks external storage depth first
 * and appends every match to one list, which is returned as an Iterable. A null extension list
 * disables filtering. Each folder's children are sorted, and a subfolder is fully walked before
 * its next sibling, so the result is in depth-first, name-sorted order.
 */
package app.files;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Lists the files of one kind under external storage for the duplicate finder. typeFile follows
 * DuplicateHome's rows: 0 videos, 1 documents, 2 images, 3 audio; any other value (100 when
 * DuplicateChoose has no arguments) lists every file. Hidden folders are skipped.
 */
public class FileLister {
    static final List<String> VIDEOS = Arrays.asList("mp4", "mkv", "3gp", "webm", "avi", "mov", "m4v");
    static final List<String> DOCUMENTS = Arrays.asList("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "rtf", "odt", "csv");
    static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic");
    static final List<String> AUDIO = Arrays.asList("mp3", "wav", "ogg", "m4a", "aac", "flac", "amr", "opus");

    public static Iterable<File> listFiles(Context context, int typeFile) {
        // Example: typeFile 2 picks IMAGES, while 100 fails all four tests and gives null.
        List<String> extensions = typeFile == 0 ? VIDEOS : typeFile == 1 ? DOCUMENTS
                : typeFile == 2 ? IMAGES : typeFile == 3 ? AUDIO : null;
        ArrayList<File> found = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), extensions, found);
        return found;
    }

    private static void collect(File dir, List<String> extensions, ArrayList<File> found) {
        // File.listFiles gives null for a path that is not a readable directory; that case and a
        // null dir both end this branch without error.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        // Sorted by name, so the listing order does not depend on the file system.
        Arrays.sort(children);
        for (File child : children) {
            String name = child.getName();
            if (name.startsWith(".")) {
                continue;
            }
            // Folders recurse. A file is tested on the text after its last dot, lower-cased, so
            // "Clip.MP4" matches "mp4" and a name with no dot is tested whole.
            if (child.isDirectory()) {
                collect(child, extensions, found);
            } else if (extensions == null || extensions.contains(
                    name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT))) {
                found.add(child);
            }
        }
    }
}
