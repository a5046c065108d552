// Stands in for: the app's server's GraphQL errors ({message, extensions: {code}}).
package stubs.server;

/** An error a resolver reports to the client: its message and its extensions.code. */
public final class ApiError extends RuntimeException {
    public final String code;

    public ApiError(String code, String message) {
        super(message);
        this.code = code;
    }
}
