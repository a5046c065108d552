// Stands in for: the app's server's accounts and tokens: registration with an OTP, login, Google
// social register, forgotten password, change password, update name, delete user, access and
// refresh tokens. OTPs are printed to standard output where a real server would mail them.
package stubs.server;

import graphql.schema.DataFetchingEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;

final class Accounts {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final State state;

    Accounts(State state) { this.state = state; }

    // ------------------------------------------------------------------ tokens

    /** The user the request's access token names; UNAUTHENTICATED when missing, wrong or expired. */
    State.User user(DataFetchingEnvironment env) {
        String token = env.getGraphQlContext().get("token");
        if (token == null) throw new ApiError("UNAUTHENTICATED", "Authentication required");
        State.Token t = state.accessTokens.get(token);
        if (t == null) throw new ApiError("UNAUTHENTICATED", "Invalid token");
        if (!t.expiresAt.isAfter(state.now())) throw new ApiError("UNAUTHENTICATED", "Token expired");
        State.User u = state.users.get(t.userId);
        if (u == null) throw new ApiError("UNAUTHENTICATED", "User no longer exists");
        return u;
    }

    Map<String, Object> refreshToken(DataFetchingEnvironment env) {
        // The refresh token comes in its own header, or as the bearer token.
        String token = env.getGraphQlContext().get("refreshToken");
        if (token == null || !state.refreshTokens.containsKey(token)) token = env.getGraphQlContext().get("token");
        State.Token t = token == null ? null : state.refreshTokens.get(token);
        if (t == null || !t.expiresAt.isAfter(state.now()) || !state.users.containsKey(t.userId))
            throw new ApiError("UNAUTHENTICATED", "Invalid or expired refresh token");
        state.refreshTokens.remove(token);
        Map<String, Object> out = tokens(state.users.get(t.userId));
        out.remove("user");
        return out;
    }

    private Map<String, Object> tokens(State.User u) {
        String access = randomHex(), refresh = randomHex();
        state.accessTokens.put(access, new State.Token(u.id, state.now().plus(State.ACCESS_TTL)));
        state.refreshTokens.put(refresh, new State.Token(u.id, state.now().plus(State.REFRESH_TTL)));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("access_token", access);
        out.put("refresh_token", refresh);
        out.put("user", view(u));
        return out;
    }

    static Map<String, Object> view(State.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("name", u.name);
        m.put("email", u.email);
        m.put("phone", u.phone);
        m.put("picture", u.picture);
        m.put("active", u.active);
        m.put("verified", u.verified);
        return m;
    }

    // ------------------------------------------------------------------ registration and login

    Map<String, Object> verifyRegistration(DataFetchingEnvironment env) {
        String email = email(env.getArgument("email"));
        State.User u = state.userByEmail(email);
        if (u != null && u.passwordHash != null) throw new ApiError("BAD_USER_INPUT", "This email is already registered");
        sendOtp(email, "register");
        return status("An OTP has been sent to " + email);
    }

    Map<String, Object> resendOtp(DataFetchingEnvironment env) {
        String email = email(env.getArgument("email"));
        State.Otp pending = null;
        for (State.Otp o : state.otps.values()) if (o.email.equals(email)) pending = o;
        if (pending == null) throw new ApiError("BAD_USER_INPUT", "No OTP was requested for " + email);
        sendOtp(email, pending.purpose);
        return status("An OTP has been sent again to " + email);
    }

    Map<String, Object> register(DataFetchingEnvironment env) {
        String email = email(env.getArgument("email"));
        takeOtp(email, "register", env.getArgument("otp"));
        State.User u = state.userByEmail(email);
        if (u != null && u.passwordHash != null) throw new ApiError("BAD_USER_INPUT", "This email is already registered");
        if (u == null) u = newUser(email);
        u.name = required(env.getArgument("name"), "name");
        u.passwordHash = hash(u.id, password(env.getArgument("password")));
        u.verified = true;
        Map<String, Object> out = tokens(u);
        out.put("message", "Registration successful");
        return out;
    }

    Map<String, Object> login(DataFetchingEnvironment env) {
        State.User u = state.userByEmail(email(env.getArgument("email")));
        String password = env.getArgument("password");
        if (u == null || u.passwordHash == null || !u.passwordHash.equals(hash(u.id, password)))
            throw new ApiError("BAD_USER_INPUT", "Invalid email or password");
        if (!u.active) throw new ApiError("FORBIDDEN", "This account is disabled");
        return tokens(u);
    }

    Map<String, Object> socialRegister(DataFetchingEnvironment env) {
        String type = required(env.getArgument("provider_type"), "provider_type");
        String id = required(env.getArgument("provider_id"), "provider_id");
        if (!type.equals("google")) throw new ApiError("BAD_USER_INPUT", "Unsupported provider: " + type);
        State.User u = null;
        for (State.User x : state.users.values()) if (type.equals(x.providerType) && id.equals(x.providerId)) u = x;
        if (u == null) {
            String email = email(env.getArgument("email"));
            u = state.userByEmail(email);
            if (u == null) {
                u = newUser(email);
                u.name = required(env.getArgument("name"), "name");
            }
            u.providerType = type;
            u.providerId = id;
            u.verified = true;
        }
        String picture = env.getArgument("picture");
        if (picture != null && !picture.isEmpty()) u.picture = picture;
        return tokens(u);
    }

    // ------------------------------------------------------------------ passwords

    Map<String, Object> forgotPassword(DataFetchingEnvironment env) {
        String email = email(env.getArgument("email"));
        if (state.userByEmail(email) == null) throw new ApiError("NOT_FOUND", "No account uses " + email);
        sendOtp(email, "reset");
        return status("An OTP has been sent to " + email);
    }

    /** The reset OTP alone names the account (the app sends no e-mail here); it logs that user in. */
    Map<String, Object> forgotPasswordVerifyOtp(DataFetchingEnvironment env) {
        String otp = env.getArgument("otp");
        State.Otp found = null;
        for (State.Otp o : state.otps.values()) if (o.purpose.equals("reset") && o.code.equals(otp)) found = o;
        if (found == null) throw new ApiError("BAD_USER_INPUT", "Invalid OTP");
        takeOtp(found.email, "reset", otp);
        Map<String, Object> out = tokens(state.userByEmail(found.email));
        out.put("message", "OTP verified");
        return out;
    }

    Map<String, Object> setPassword(DataFetchingEnvironment env) {
        State.User u = user(env);
        u.passwordHash = hash(u.id, password(env.getArgument("password")));
        return status("Password set");
    }

    Map<String, Object> changePassword(DataFetchingEnvironment env) {
        State.User u = user(env);
        if (u.passwordHash == null || !u.passwordHash.equals(hash(u.id, env.getArgument("current_password"))))
            throw new ApiError("BAD_USER_INPUT", "The current password is wrong");
        u.passwordHash = hash(u.id, password(env.getArgument("new_password")));
        return status("Password changed");
    }

    // ------------------------------------------------------------------ profile

    /** user_update: the token names the user; data's name/phone/picture are {set: v} or v. */
    Map<String, Object> updateUser(DataFetchingEnvironment env) {
        State.User u = user(env);
        Map<String, Object> data = env.getArgument("data");
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Object v = e.getValue() instanceof Map ? ((Map<?, ?>) e.getValue()).get("set") : e.getValue();
            switch (e.getKey()) {
                case "name": u.name = required((String) v, "name"); break;
                case "phone": u.phone = (String) v; break;
                case "picture": u.picture = (String) v; break;
                default: throw new ApiError("BAD_USER_INPUT", "Field cannot be updated: " + e.getKey());
            }
        }
        return Map.of("message", "User updated", "user", view(u));
    }

    Map<String, Object> deleteUser(DataFetchingEnvironment env) {
        State.User u = user(env);
        state.users.remove(u.id);
        state.accessTokens.values().removeIf(t -> t.userId.equals(u.id));
        state.refreshTokens.values().removeIf(t -> t.userId.equals(u.id));
        state.otps.values().removeIf(o -> o.email.equalsIgnoreCase(u.email));
        state.backups.remove(u.id);
        state.exams.values().removeIf(x -> x.userId.equals(u.id));
        return Map.of("message", "User deleted", "user", view(u));
    }

    // ------------------------------------------------------------------ devices

    private static final Map<String, String> APPLICATIONS = Map.of("quran_memorization", "Memorize Al Quran");

    /** device_info_send: registers (or updates) a device by device_id, with its FCM token and topics. */
    @SuppressWarnings("unchecked")
    Map<String, Object> deviceInfoSend(DataFetchingEnvironment env) {
        Map<String, Object> data = env.getArgument("data");
        String appKey = (String) ((Map<String, Object>) ((Map<String, Object>) data.get("application")).get("connect")).get("app_key");
        String appName = APPLICATIONS.get(appKey);
        if (appName == null) throw new ApiError("NOT_FOUND", "Unknown application: " + appKey);
        String deviceId = required((String) data.get("device_id"), "device_id");
        Map<String, Object> d = state.devices.computeIfAbsent(deviceId, k -> new LinkedHashMap<>(Map.of("id", state.newId("device"))));
        for (String f : new String[]{"device_id", "device_imei", "device_mac", "extra_data", "fcm_token", "os_version", "platform"})
            d.put(f, data.get(f));
        d.put("app_key", appKey);
        d.put("app_name", appName);
        d.put("application", Map.of("name", appName));
        java.util.List<Map<String, Object>> topics = new java.util.ArrayList<>();
        for (Object o : Where.list(data.get("topic_list"))) {
            Map<String, Object> t = new LinkedHashMap<>((Map<String, Object>) o);
            t.put("app_type", data.get("platform"));
            topics.add(Map.of("firebase_topic", t));
        }
        d.put("topic_map", topics);
        State.Token t = state.accessTokens.get((String) env.getGraphQlContext().get("token"));
        d.put("user_id", t == null ? null : t.userId);
        return Map.of("message", "Device info saved", "device_info", d);
    }

    // ------------------------------------------------------------------ helpers

    private State.User newUser(String email) {
        State.User u = new State.User();
        u.id = state.newId("user");
        u.email = email;
        u.createdAt = state.now();
        state.users.put(u.id, u);
        return u;
    }

    private void sendOtp(String email, String purpose) {
        String code;
        do code = String.format("%04d", RANDOM.nextInt(10000));
        while (codeInUse(code));
        state.otps.remove(purpose + ":" + email);
        state.otps.put(purpose + ":" + email, new State.Otp(email, code, purpose, state.now().plus(State.OTP_TTL)));
        System.out.println("[stub server] OTP for " + email + " (" + purpose + "): " + code);
    }

    private boolean codeInUse(String code) {
        for (State.Otp o : state.otps.values()) if (o.code.equals(code)) return true;
        return false;
    }

    private void takeOtp(String email, String purpose, String code) {
        State.Otp o = state.otps.get(purpose + ":" + email);
        if (o == null || !o.code.equals(code)) throw new ApiError("BAD_USER_INPUT", "Invalid OTP");
        if (!o.expiresAt.isAfter(state.now())) throw new ApiError("BAD_USER_INPUT", "The OTP has expired");
        state.otps.remove(purpose + ":" + email);
    }

    static Map<String, Object> status(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", message);
        m.put("is_done", true);
        return m;
    }

    private static String email(String email) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError("BAD_USER_INPUT", "Invalid email");
        return email.trim().toLowerCase();
    }

    private static String password(String p) {
        if (p == null || p.length() < 6) throw new ApiError("BAD_USER_INPUT", "The password must have at least 6 characters");
        return p;
    }

    private static String required(String v, String name) {
        if (v == null || v.isBlank()) throw new ApiError("BAD_USER_INPUT", name + " is required");
        return v;
    }

    private static String hash(String salt, String password) {
        if (password == null) return null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(md.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String randomHex() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }
}
