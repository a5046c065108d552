// Stands in for: the app's server process. Starts the stand-in on 127.0.0.1 and prints its address.
package stubs.server;

/** Port: system property stub.server.port, else environment STUB_SERVER_PORT, else 4000. */
public final class Main {
    private Main() {}

    public static void main(String[] args) throws Exception {
        String port = System.getProperty("stub.server.port", System.getenv().getOrDefault("STUB_SERVER_PORT", "4000"));
        String base = StubServer.start(Integer.parseInt(port));
        System.out.println("Stub server listening on " + base + " (GraphQL: " + StubServer.graphqlUrl()
            + ", media: " + base + "/media/, REST: " + base + "/surahs, " + base + "/juzz)");
        Thread.currentThread().join();
    }
}
