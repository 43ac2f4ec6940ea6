/*
 * Constants for reaching the backend: its base address, which a system property can override, plus
 * a fixed query parameter name and value.
 */
package config;

/**
 * Where the backend is, and the parameter every request carries.
 */
public final class ApiConfig {
    /** The backend's address, from the system property api.base.url; it must end in "/". */
    public static final String BASE_URL = System.getProperty("api.base.url", "http://127.0.0.1:8765/");
    public static final String URL_PARAM_NAME = "version";
    public static final String URL_PARAM_VALUE = "1.10";
}
