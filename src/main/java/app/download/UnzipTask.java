/*
 * Unzips a downloaded archive through AsyncTask. doInBackground streams each entry into the audio
 * folder, skipping any entry whose canonical path falls outside it, and returns "" on success or
 * null after any exception. onPostExecute turns that result into a Boolean for the FunctionAdapter
 * callback. Once the zip stream is open, the zip file is deleted in a finally block whether
 * extraction succeeds or not.
 */
package app.download;

import dc.AppState;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import k7.A_2;

import x7.Intrinsics;

/**
 * Extracts the zip into AppState.audioFolder on a background thread, deletes the zip afterwards, then
 * invokes the callback.
 */
public final class UnzipTask extends AsyncTask<String, Void, String> {

    public final FunctionAdapter callback;

    public final File zipFile;

    public UnzipTask(String surahName, File zipFile, FunctionAdapter callback) {
        // surahName is only checked for null and is not stored.
        Intrinsics.f(surahName, "surahName");
        this.zipFile = zipFile;
        this.callback = callback;
    }

    @Override
    public final String doInBackground(String[] p0) {
        try {
            Intrinsics.f(p0, "p0");
            File destinationPath = new File(String.valueOf(AppState.audioFolder));
            ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(this.zipFile)));
            try {
                try {
                    Log.d("downUnZip", "unzip called ");
                    // One 8 KB buffer is reused for every entry.
                    byte[] bArr = new byte[8192];
                    ZipEntry entry = null;
                    while (true) {
                        // getNextEntry moves the stream to the next entry's data, skipping any
                        // unread data; null means the archive is exhausted.
                        ZipEntry nextEntry = zipInputStream.getNextEntry();
                        if (nextEntry != null) {
                            entry = nextEntry;
                        }
                        if (nextEntry != null) {
                            // For example, entry "surah/001.mp3" maps to
                            // audioFolder/surah/001.mp3.
                            File file = new File(destinationPath, "" + (entry != null ? entry.getName() : null));
                            // An entry such as "../x" resolves outside the folder. Its data is
                            // never read, and the next getNextEntry skips past it.
                            if (!isInside(destinationPath, file)) {
                                Log.d("downUnZip", "skipped entry outside destination: " + (entry != null ? entry.getName() : null));
                                continue;
                            }
                            // A directory entry creates itself, while a file entry creates its
                            // parent folder.
                            File parentFile = (entry == null || !entry.isDirectory()) ? file.getParentFile() : file;

                            if (parentFile.isDirectory() || parentFile.mkdirs()) {
                                if (entry != null && entry.isDirectory()) {
                                    continue;
                                }
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                try {
                                    while (true) {
                                        // -1 marks the end of the current entry only, not the end
                                        // of the archive.
                                        int read = zipInputStream.read(bArr);
                                        if (read == -1) {
                                            break;
                                        }
                                        fileOutputStream.write(bArr, 0, read);
                                    }
                                } catch (Throwable throwable) {
                                    A_2.b(fileOutputStream, throwable);
                                    throw throwable;
                                }
                                A_2.b(fileOutputStream, null);
                                Log.d("downUnZip", "loop " + parentFile.getName());
                            } else {
                                // Failing to create a directory ends extraction; the catch below
                                // reports it as a failure.
                                throw new FileNotFoundException("Failed to ensure directory: " + parentFile.getAbsolutePath());
                            }
                        } else {
                            Log.d("downUnZip", "unzip done");
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Any failure is logged; remaining entries are abandoned and the task
                    // returns null so the callback reports failure.
                    Log.d("downUnZip", e + " ");
                    return null;
                }
            } finally {
                // The stream is closed before the zip is deleted so the file is no longer held
                // open.
                zipInputStream.close();

                try {
                    // The delete result is not checked, so a failed delete is not logged.
                    new File(String.valueOf(this.zipFile)).delete();
                    Log.d("downUnZip", "Zip File Deleted: " + this.zipFile);
                } catch (Exception exe) {
                    Log.d("downUnZip", "Zip File Deletion Exception: " + exe.getMessage());
                }
            }
            // Any non-null result counts as success in onPostExecute.
            return "";
        } catch (Throwable throwable) {
            // Exceptions raised before the inner try, such as a missing zip file, escape here
            // without the zip being deleted and without the callback running.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        // AsyncTask runs this on the main thread, so the callback can touch the service or UI.
        this.callback.invoke(Boolean.valueOf(result != null));
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparison. The trailing separator
     * stops "/data/audio2/x" from matching a base of "/data/audio".
     */
    private static boolean isInside(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // Adds the separator only when the base lacks one, so a root base does not end up with a
        // doubled separator.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.equals(basePath) || filePath.startsWith(prefix);
    }

    // rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
