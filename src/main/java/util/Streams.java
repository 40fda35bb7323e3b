package util;

import java.io.Closeable;

/** Closes the streams a failed copy left open; a null one is skipped and a failing close is only printed. */
public final class Streams {

    private Streams() {}

    public static void close(Closeable... streams) {
        for (Closeable stream : streams) {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
