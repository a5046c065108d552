package app.download;

/** The one download manager of the process: its executor runs the downloads DownloadService starts. */
public final class DownloadManagerHolder {
    public static final DownloadComponents manager = new DownloadComponents();
}
