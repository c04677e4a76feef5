/*
 * Unchecked exception that carries the HTTP status code of a failed request and also puts it in
 * its message.
 */
package app.http;

public final class HttpStatusException
        extends IllegalStateException {
    public final int statusCode;

    public HttpStatusException(int statusCode) {
        super("HTTP request failed with status " + statusCode);
        this.statusCode = statusCode;
    }
}
