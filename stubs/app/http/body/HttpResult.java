// Stand-in for the HTTP client's response, handed to a ResultCallback.
package app.http.body;

public final class HttpResult {
}
