/*
 * Two LoggingTag keys, named CallLogger and DisableLogging, created once when the class loads.
 */
package app.http;

import app.logging.LoggingTag;

public abstract class LoggingKeys {
    public static final LoggingTag CALL_LOGGER = new LoggingTag("CallLogger");
    public static final LoggingTag DISABLE_LOGGING = new LoggingTag("DisableLogging");
}
