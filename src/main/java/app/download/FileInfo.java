/*
 * Mutable record of one download: source URL, target path and name, and a completion flag.
 */
package app.download;

public final class FileInfo {
    public String url;

    public String filePath;

    public String fileName;

    public boolean finished;
}
