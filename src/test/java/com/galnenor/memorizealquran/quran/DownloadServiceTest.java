/*
 * Drives DownloadService directly through Robolectric's ServiceController, sending the
 * ACTION_AUDIO_DOWNLOAD intents the screens build. Every completion report reaches the service's
 * callback and is collected in reported as "type success". Files are served from StubServer's
 * /media path; the truncated-zip case uses a local HttpServer instead. The tests check where each
 * type of download lands (AppState.audioFolder or the database directory), and that a missing
 * file, a cancel or a cut-short zip is each reported as false.
 */
package com.galnenor.memorizealquran.quran;

import static com.galnenor.memorizealquran.quran.QuranScreens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.galnenor.memorizealquran.data.file_download_lib.DownloadService;
import dc.AppState;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import stubs.server.StubServer;

/** Which file each kind of download writes, and how a failed or cancelled one is reported. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    /**
     * Built and created fresh for each test in start.
     */
    private ServiceController<DownloadService> service;
    /**
     * Each report as type and success joined by a space, e.g. "ayah_audio true".
     */
    private final List<String> reported = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // The server is started before the service is created.
        QuranScreens.startServer();
        service = Robolectric.buildService(DownloadService.class).create();
        // Replaces the service's callback so every report is recorded; the tag name is ignored.
        service.get().callback = (tagName, type, success) -> reported.add(type + " " + success);
    }

    @After
    public void stop() { StubServer.stop(); }

    /** The intent the screens build for DownloadService (SurahAudioDownloadTask, BookmarkAudioLoader, translations). */
    private void download(String type, String tagName, String path, int surah, int ayah) {
        // Every path is served under StubServer's /media route.
        downloadFrom(StubServer.baseUrl() + "/media/" + path, type, tagName, surah, ayah);
    }

    private void downloadFrom(String url, String type, String tagName, int surah, int ayah) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadService.class).setAction("ACTION_AUDIO_DOWNLOAD")
                .putExtra("tnTagName", tagName).putExtra("tnLnName", "Al-Baqarah").putExtra("type", type)
                .putExtra("endUrl", url)
                .putExtra("surah_number", surah).putExtra("ayah_number_in_surah", ayah);
        // Uses start id 1; the cancel command uses 2.
        service.withIntent(intent).startCommand(0, 1);
    }

    @Test
    public void anAyahGoesToItsSurahFolderAndATranslationToTheDatabaseFolder() throws Exception {
        download("ayah_audio", "ar-audio-alafasy-ayah", "ar-audio-alafasy-ayah/002/002255.mp3", 2, 255);
        idleUntil("the ayah", () -> reported.contains("ayah_audio true"));
        // The file's byte length must match what the server holds for that ayah.
        assertEquals(19 * 417, new File(AppState.audioFolder, "002/002255.mp3").length());
        // After a finished download the service stops itself.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());

        // A translation database has no surah or ayah, so both are 0.
        download("db", "zh_makin_data.db", "translations/zh_makin_data.db", 0, 0);
        idleUntil("the translation", () -> reported.contains("db true"));
        File db = new File(AppState.INSTANCE.getDatabaseDirectory(), "zh_makin_data.db");
        // Opened read-only; counting quran_data's rows shows the whole database arrived and opens.
        try (SQLiteDatabase translation = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            assertEquals(6236, android.database.DatabaseUtils.queryNumEntries(translation, "quran_data"));
        }
    }

    @Test
    public void aMissingFileAndACancelAreReportedAsUnsuccessful() throws Exception {
        download("audio", "ar-audio-alafasy-48kbps", "ar-audio-alafasy-48kbps/115.mp3", 115, 0);
        // The server has no file at this path, so the download ends with a false report.
        idleUntil("the failure", () -> reported.contains("audio false"));
        // Whether the file is absent or empty, no data may be left behind.
        assertFalse(new File(AppState.audioFolder, "115.mp3").length() > 0);

        download("audio", "ar-audio-alafasy-48kbps", "ar-audio-alafasy-48kbps/002.mp3", 2, 0);
        // Checked right after startCommand, so the downloading flag is set before any transfer
        // completes.
        assertTrue(AppState.INSTANCE.isDownloading());
        int before = reported.size();
        // The cancel is handled during startCommand, so exactly one more report has arrived when
        // it returns.
        service.withIntent(new Intent(RuntimeEnvironment.getApplication(), DownloadService.class).setAction("ACTION_SERVICE_CANCEL")).startCommand(0, 2);
        assertEquals(before + 1, reported.size());
        assertTrue(reported.get(before).endsWith(" false"));          // the cancel, reported as unsuccessful
        assertFalse(AppState.INSTANCE.isDownloading());
    }

    @Test
    public void anAyahZipCutShortIsReportedAsUnsuccessful() throws Exception {
        byte[] zip;
        // Fetches the complete archive from StubServer first, to serve half of it below.
        try (InputStream in = new URL(StubServer.baseUrl() + "/media/ar-audio-alafasy-zip/001.zip").openStream()) {
            zip = in.readAllBytes();
        }
        // A server that sends only the first half of Al-Fatihah's archive, as a whole response.
        HttpServer cut = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        cut.createContext("/", exchange -> {
            // The declared length matches the half sent, so the HTTP response itself is complete.
            // Only the archive is cut short, which means the failure has to be found when it is
            // unzipped.
            exchange.sendResponseHeaders(200, zip.length / 2);
            try (OutputStream out = exchange.getResponseBody()) { out.write(zip, 0, zip.length / 2); }
        });
        cut.start();
        try {
            downloadFrom("http://127.0.0.1:" + cut.getAddress().getPort() + "/001.zip", "zip", "ar-audio-alafasy-zip", 1, 0);
            idleUntil("the unzip", () -> !reported.isEmpty());
            // Exactly one report, and it is a failure.
            assertEquals("[zip false]", reported.toString());
        } finally {
            // Stopped in finally so the port is released even when an assertion fails.
            cut.stop(0);
        }
    }
}
