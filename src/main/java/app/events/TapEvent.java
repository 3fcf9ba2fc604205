/*
 * An Event inheriting everything from NavigationHelper and adding nothing.
 */
package app.events;

import app.core.Event;
import app.navigation4.NavigationHelper;

public final class TapEvent extends NavigationHelper implements Event {}
