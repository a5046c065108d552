// Stands in for: the app's server's database (users, pending OTPs, tokens, devices, backups, exams),
// held in memory for as long as the stand-in runs.
package stubs.server;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** Everything the stand-in remembers. Tests read it to check what the app did. */
public final class State {
    public static final class User {
        public String id, name, email, phone, picture, passwordHash, providerType, providerId;
        public boolean active = true, verified;
        public Instant createdAt;
    }

    public static final class Otp {
        public final String email, code, purpose;   // purpose: "register" or "reset"
        public final Instant expiresAt;

        Otp(String email, String code, String purpose, Instant expiresAt) {
            this.email = email; this.code = code; this.purpose = purpose; this.expiresAt = expiresAt;
        }
    }

    public static final class Token {
        public final String userId;
        public final Instant expiresAt;

        Token(String userId, Instant expiresAt) { this.userId = userId; this.expiresAt = expiresAt; }
    }

    public static final class Exam {
        public String id, userId, type;
        public int submitTimeInSec;
        public Instant createdAt, updatedAt;
        /** Each answered quiz: id, quiz_id, answer. */
        public final List<Map<String, Object>> quizMap = new ArrayList<>();
        public final List<Integer> surahs = new ArrayList<>(), juzs = new ArrayList<>();
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    /** Pending OTPs by e-mail and purpose ("register:a@b.c"). */
    public final Map<String, Otp> otps = new LinkedHashMap<>();
    public final Map<String, Token> accessTokens = new LinkedHashMap<>(), refreshTokens = new LinkedHashMap<>();
    /** Device registrations by device_id. */
    public final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
    /** One backup per user id. */
    public final Map<String, Map<String, Object>> backups = new LinkedHashMap<>();
    public final Map<String, Exam> exams = new LinkedHashMap<>();

    private final AtomicLong ids = new AtomicLong();
    private volatile Duration clockOffset = Duration.ZERO;

    public static final Duration ACCESS_TTL = Duration.ofSeconds(Long.getLong("stub.server.accessTtl", 3600));
    public static final Duration REFRESH_TTL = Duration.ofSeconds(Long.getLong("stub.server.refreshTtl", 30L * 24 * 3600));
    public static final Duration OTP_TTL = Duration.ofMinutes(10);

    /** The stand-in's clock; tests move it forward to let tokens or OTPs expire. */
    public Instant now() { return Instant.now().plus(clockOffset).truncatedTo(ChronoUnit.MILLIS); }

    public void advanceClock(Duration d) { clockOffset = clockOffset.plus(d); }

    String newId(String prefix) { return prefix + "-" + ids.incrementAndGet(); }

    /** The last OTP issued for this e-mail (any purpose), or null. */
    public synchronized String lastOtp(String email) {
        String code = null;
        for (Otp o : otps.values()) if (o.email.equalsIgnoreCase(email)) code = o.code;
        return code;
    }

    public synchronized User userByEmail(String email) {
        for (User u : users.values()) if (u.email != null && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    /** The older screens' playlists by id (Playlists): _id, user_id, type, playlist_name, numbers. */
    public final Map<String, Map<String, Object>> playlists = new LinkedHashMap<>();
}
