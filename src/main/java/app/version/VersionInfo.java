/*
 * Holds the version string as a compile-time constant, which the compiler inlines into callers.
 */
package app.version;

public final class VersionInfo {
    public static final String VERSION = "7.0.0";
}
