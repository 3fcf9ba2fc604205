/*
 * An Event with no members of its own, built on NavigationHelper.
 */
package app.events;

import app.core.Event;
import app.navigation4.NavigationHelper;

public final class SwipeEvent extends NavigationHelper implements Event {}
