/*
 * ComposeHelpers subclass that adds no fields or methods.
 */
package app.cache.io;

import app.analytics.flush.ComposeHelpers;

public final class EmptyResponseBody extends ComposeHelpers {
}
