/*
 * An Event with no members, taking all its behaviour from NavigationHelper.
 */
package app.events;

import app.core.Event;
import app.navigation4.NavigationHelper;

public final class CancelEvent extends NavigationHelper implements Event {}
