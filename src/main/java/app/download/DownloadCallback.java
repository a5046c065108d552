/*
 * Receives a finished download's tag, type and success flag.
 */
package app.download;

public interface DownloadCallback {
    void onComplete(String tagName, String downloadType, boolean download);
}
