// Stands in for: the app's media storage (S3): a surah's recitation (mp3), a zip of a surah's
// ayah recitations (SSS/SSSAAA.mp3 inside), one ayah's recitation (mp3), and translation
// databases (SQLite, table quran_data as the app reads it). Audio is short silent MPEG-1 Layer III
// (which ExoPlayer's Mp3Extractor and Android's decoders play); files are made on request.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Media {
    /** MPEG-1 Layer III, 128 kbit/s, 44.1 kHz, mono: 417-byte frames of 1152 samples (26 ms). */
    private static final byte[] FRAME = new byte[417];
    /** About half a second of audio per ayah. */
    private static final int FRAMES_PER_AYAH = 19;

    static {
        FRAME[0] = (byte) 0xFF; FRAME[1] = (byte) 0xFB; FRAME[2] = (byte) 0x90; FRAME[3] = (byte) 0xC4;
        // The rest stays zero: side info with no main data, which decodes to silence.
    }

    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();

    private Media() {}

    static byte[] mp3(int ayahs) {
        byte[] out = new byte[mp3Size(ayahs)];
        for (int i = 0; i < out.length; i += FRAME.length) System.arraycopy(FRAME, 0, out, i, FRAME.length);
        return out;
    }

    static int mp3Size(int ayahs) { return FRAME.length * FRAMES_PER_AYAH * ayahs; }

    static byte[] surahAudio(int surah) { return mp3(Quran.ayahCount[surah]); }

    static byte[] ayahAudio() { return mp3(1); }

    static String ayahFile(int surah, int ayah) { return String.format("%03d/%03d%03d.mp3", surah, surah, ayah); }

    /** The surah's ayah recitations as SSS/SSSAAA.mp3, the layout the app unzips into its audio folder. */
    static byte[] surahZip(String resource, int surah) {
        return CACHE.computeIfAbsent("zip:" + resource + ":" + surah, k -> {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                byte[] audio = ayahAudio();
                for (int a = 1; a <= Quran.ayahCount[surah]; a++) {
                    zip.putNextEntry(new ZipEntry(ayahFile(surah, a)));
                    zip.write(audio);
                    zip.closeEntry();
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        });
    }

    /**
     * A translation database: table quran_data read by position as 0 id (= number in the Quran),
     * 1 number_in_quran, 2 text (the translation), 3 surah_number, 4 ayah_number, 5 juz_number,
     * 6 updated_at, 7 is_memorized, 8 created_at; one row per ayah.
     */
    static byte[] translationDb(String identifier, String translator) {
        return CACHE.computeIfAbsent("db:" + identifier, k -> {
            try {
                Path file = Files.createTempFile("stub-translation", ".db");
                Files.delete(file);
                Class.forName("org.sqlite.JDBC");   // registered in this class loader too: each Robolectric sandbox has its own
                try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + file)) {
                    try (Statement st = c.createStatement()) {
                        st.execute("CREATE TABLE android_metadata (locale TEXT)");
                        st.execute("INSERT INTO android_metadata VALUES ('en_US')");
                        st.execute("CREATE TABLE quran_data (id INTEGER PRIMARY KEY, number_in_quran INTEGER NOT NULL,"
                            + " text TEXT, surah_number INTEGER NOT NULL, ayah_number INTEGER NOT NULL,"
                            + " juz_number INTEGER NOT NULL, updated_at TEXT, is_memorized INTEGER NOT NULL DEFAULT 0,"
                            + " created_at TEXT)");
                    }
                    c.setAutoCommit(false);
                    try (PreparedStatement ps = c.prepareStatement("INSERT INTO quran_data VALUES (?,?,?,?,?,?,?,0,?)")) {
                        for (Map<String, Object> ayah : Quran.AYAHS) {
                            int n = (Integer) ayah.get("number");
                            ps.setInt(1, n);
                            ps.setInt(2, n);
                            ps.setString(3, translator + " " + ayah.get("surah_number") + ":" + ayah.get("numberinsurah"));
                            ps.setInt(4, (Integer) ayah.get("surah_number"));
                            ps.setInt(5, (Integer) ayah.get("numberinsurah"));
                            ps.setInt(6, (Integer) ayah.get("juz_number"));
                            ps.setString(7, "2024-01-01 00:00:00");
                            ps.setString(8, "2024-01-01 00:00:00");
                            ps.addBatch();
                        }
                        ps.executeBatch();
                    }
                    c.commit();
                }
                byte[] bytes = Files.readAllBytes(file);
                Files.delete(file);
                return bytes;
            } catch (Exception e) {
                throw new IllegalStateException("translation database " + identifier, e);
            }
        });
    }
}
