package app.download;

/** A running download that a cancel button can stop (ActionClickListener action 4). */
public interface DownloadController {
    void cancel();
}
