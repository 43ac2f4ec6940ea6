// Stand-in for the HTTP client's media type, which a response body reports.
package app.http.body;

public final class ContentType {
}
