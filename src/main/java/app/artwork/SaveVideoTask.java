/*
 * Copies a response body into an .mp4 file in a folder under the app's base directory. The file is
 * named after the sanitized name at the given index. The task returns true only when the copy and
 * both closes finish without an IOException, and false otherwise.
 */
package app.artwork;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function0;

import app.collections.FileNameSanitizer;
import storage.AppStorage;

public final class SaveVideoTask implements Function0 {
    public final okhttp3.ResponseBody $body;
    public final int $index;
    public final List<String> $niceNames;

    public SaveVideoTask(okhttp3.ResponseBody body, List<String> niceNames, int index) {
        this.$body = body;
        this.$niceNames = niceNames;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        // An index outside the list throws IndexOutOfBoundsException, which is not caught below
        // and so leaves the task.
        String file_name = FileNameSanitizer.sanitize(this.$niceNames.get(this.$index));

        boolean success = false;
        okhttp3.ResponseBody body = this.$body;

        try {
            java.io.FileOutputStream fos = null;
            java.io.InputStream source = null;
            File dir = new File(AppStorage.getBaseDir(), "irmoSavedVideos");
            if (!dir.exists()) {
                // If mkdirs fails, the FileOutputStream below throws FileNotFoundException, an
                // IOException, so the task returns false.
                dir.mkdirs();
            }
            // An existing file with the same sanitized name is overwritten.
            File file = new File(dir, file_name + ".mp4");
            byte[] buffer = new byte[4096];

            try {
                // The input stream opens before the output file, so a failure here creates no
                // file.
                source = body.source().inputStream();
                fos = new java.io.FileOutputStream(file);

                // Copies in 4096-byte chunks until read returns -1 at end of stream.
                while (true) {
                    int bytesRead = source.read(buffer);
                    if (bytesRead == -1) {
                        break;
                    }
                    fos.write(buffer, 0, bytesRead);
                }
                fos.flush();
            } finally {
                // Each stream is closed only if it was opened, because either one may still be
                // null when an exception is thrown early.
                if (source != null) {
                    source.close();
                }
                if (fos != null) {
                    fos.close();
                }
            }
            // Only counts as saved once both streams closed without error.
            success = true;
        } catch (IOException e) {
        }
        // Returns a Boolean boxed as Object, as Function0's invoke signature needs.
        return success;
    }
}
