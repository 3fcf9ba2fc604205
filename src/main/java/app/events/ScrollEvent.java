/*
 * An Event with an empty body; all its behaviour comes from NavigationHelper.
 */
package app.events;

import app.core.Event;
import app.navigation4.NavigationHelper;

public final class ScrollEvent extends NavigationHelper implements Event {}
