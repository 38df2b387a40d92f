// Stand-in for androidx.emoji2.text.MetadataListReader: read (library-internal use only).
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public class MetadataListReader {
    /** Emoji metadata is not read here. */
    public static Object read(ByteBuffer buffer) {
        // The library parses and returns the metadata list instead of throwing.
        throw new UnsupportedOperationException("Emoji metadata is not available");
    }
}
