// Stand-in for the HTTP client's call, handed to a ResultCallback with its result.
package app.http.body;

public final class HttpCall {
}
