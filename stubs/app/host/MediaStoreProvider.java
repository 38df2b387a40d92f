// Stand-in for the OS's MediaStore index, which Robolectric lacks: answers MediaStore.Files queries
// (content://media/external/file and any other uri under authority "media") from the real files under
// Environment.getExternalStorageDirectory(). Register it for authority "media".
package app.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MediaStoreProvider extends ContentProvider {
    public static final String AUTHORITY = "media";

    static final String[] COLUMNS = {"_id", "_data", "_display_name", "_size", "mime_type", "date_modified", "title"};

    /** Used when the platform's MimeTypeMap does not know an extension (Robolectric's is empty). */
    private static final Map<String, String> FALLBACK_TYPES = new HashMap<>();

    static {
        String[][] pairs = {
                {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"png", "image/png"}, {"gif", "image/gif"},
                {"webp", "image/webp"}, {"bmp", "image/bmp"}, {"heic", "image/heic"},
                {"mp4", "video/mp4"}, {"3gp", "video/3gpp"}, {"mkv", "video/x-matroska"}, {"webm", "video/webm"},
                {"avi", "video/avi"}, {"mov", "video/quicktime"},
                {"mp3", "audio/mpeg"}, {"wav", "audio/x-wav"}, {"ogg", "audio/ogg"}, {"m4a", "audio/mp4"},
                {"aac", "audio/aac"}, {"flac", "audio/flac"}, {"amr", "audio/amr"},
                {"txt", "text/plain"}, {"html", "text/html"}, {"csv", "text/csv"}, {"pdf", "application/pdf"},
                {"doc", "application/msword"},
                {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
                {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
                {"js", "application/javascript"}, {"json", "application/json"},
                {"zip", "application/zip"}, {"rar", "application/x-rar-compressed"},
                {"7z", "application/x-7z-compressed"}, {"tar", "application/x-tar"}, {"gz", "application/x-gzip"},
                {"jar", "application/java-archive"}, {"apk", "application/vnd.android.package-archive"},
        };
        for (String[] pair : pairs) {
            FALLBACK_TYPES.put(pair[0], pair[1]);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Every file under external storage is one row. _id follows (date_modified, path), as the index
     * numbers files in the order it meets them, so "_id DESC" lists the newest first. The app's queries
     * pass no selection; the sort order is a comma list of "column [ASC|DESC]".
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Any selection throws here, while the platform's media provider filters its rows by the
        // given SQL WHERE clause.
        if (selection != null) {
            throw new IllegalArgumentException("Unsupported selection: " + selection);
        }
        String[] columns = projection != null ? projection : COLUMNS;
        for (String column : columns) {
            // A column outside these seven throws, though the platform's files table has many more
            // columns.
            indexOf(column);
        }
        // The uri is not read, so every uri gets every file, whereas the platform's images, video
        // and audio tables each hold only their own kind.
        List<Object[]> rows = rows();
        if (sortOrder != null && !sortOrder.trim().isEmpty()) {
            rows.sort(comparator(sortOrder));
        }
        MatrixCursor cursor = new MatrixCursor(columns, rows.size());
        for (Object[] row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row[indexOf(columns[i])];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    static List<Object[]> rows() {
        List<File> files = new ArrayList<>();
        walk(Environment.getExternalStorageDirectory(), files);
        files.sort(Comparator.comparingLong(File::lastModified).thenComparing(File::getPath));
        List<Object[]> rows = new ArrayList<>(files.size());
        long id = 1;
        for (File file : files) {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            rows.add(new Object[]{id++, file.getAbsolutePath(), name, file.length(), mimeType(name),
                    file.lastModified() / 1000, dot > 0 ? name.substring(0, dot) : name});
        }
        return rows;
    }

    private static void walk(File dir, List<File> out) {
        File[] children = dir != null ? dir.listFiles() : null;
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                walk(child, out);
            } else if (child.isFile()) {
                out.add(child);
            }
        }
    }

    /** From the extension, as the index does; unknown extensions get "application/octet-stream". */
    static String mimeType(String name) {
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
        String type = extension.isEmpty() ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (type == null) {
            type = FALLBACK_TYPES.get(extension);
        }
        return type != null ? type : "application/octet-stream";
    }

    private static int indexOf(String column) {
        int index = Arrays.asList(COLUMNS).indexOf(column.trim());
        if (index < 0) {
            throw new IllegalArgumentException("Invalid column " + column);
        }
        return index;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Comparator<Object[]> comparator(String sortOrder) {
        Comparator<Object[]> result = null;
        for (String term : sortOrder.split(",")) {
            String[] parts = term.trim().split("\\s+");
            int index = indexOf(parts[0]);
            Comparator<Object[]> next = Comparator.comparing(row -> (Comparable) row[index],
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            if (parts.length > 1 && parts[1].equalsIgnoreCase("DESC")) {
                next = next.reversed();
            } else if (parts.length > 1 && !parts[1].equalsIgnoreCase("ASC")) {
                throw new IllegalArgumentException("Invalid sort order " + sortOrder);
            }
            result = result == null ? next : result.thenComparing(next);
        }
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Read-only here, while the platform's media provider accepts inserts, deletes and
        // updates.
        throw new UnsupportedOperationException("The media index stand-in is read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The media index stand-in is read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The media index stand-in is read-only");
    }
}
