package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Starts the stand-in server in this JVM and goes through sign-up, backup and a media file. */
public class StubServerTest {
    private static final HttpClient HTTP = HttpClient.newHttpClient();

    @BeforeClass
    public static void start() throws Exception {
        StubServer.start(0);   // a free port; StubServer.baseUrl() tells which
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> gql(String query, Map<String, Object> variables, String token) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(StubServer.graphqlUrl()))
            .header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(Api.GSON.toJson(Map.of("query", query, "variables", variables))));
        if (token != null) b.header("Authorization", "Bearer " + token);
        return Api.parse(HTTP.send(b.build(), HttpResponse.BodyHandlers.ofString()).body());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void signUpBackupAndDownload() throws Exception {
        gql("mutation v($email: String!) { quran_memorization_verify_registration(email: $email) { message is_done } }",
            Map.of("email", "a@example.com"), null);
        String otp = StubServer.state().lastOtp("a@example.com");
        Map<String, Object> reg = gql("mutation r($name: String!, $otp: String!, $email: String!, $password: String!) {"
            + " data: quran_memorization_register(otp: $otp, name: $name, email: $email, password: $password)"
            + " { access_token refresh_token user { id name } } }",
            Map.of("name", "A", "otp", otp, "email", "a@example.com", "password", "secret1"), null);
        String token = (String) ((Map<String, Object>) ((Map<String, Object>) reg.get("data")).get("data")).get("access_token");

        Map<String, Object> noToken = gql("{ quran_memorization_backup { id } }", Map.of(), null);
        assertNull(noToken.get("data"));
        Map<String, Object> error = ((List<Map<String, Object>>) noToken.get("errors")).get(0);
        assertEquals("UNAUTHENTICATED", ((Map<String, Object>) error.get("extensions")).get("code"));

        gql("mutation s($args: MemorizationBackupCreateWithoutUserInput!) { quran_memorization_backup_sync(args: $args) { message } }",
            Map.of("args", Map.of("total_memorized", List.of(Map.of("number", 1)))), token);
        assertNotNull(StubServer.state().backups.values().iterator().next().get("total_memorized"));

        HttpResponse<byte[]> mp3 = HTTP.send(HttpRequest.newBuilder(URI.create(
            StubServer.baseUrl() + "/media/ar-audio-alafasy-ayah/001/001001.mp3")).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, mp3.statusCode());
        assertEquals(0xFF, mp3.body()[0] & 0xFF);
    }
}
