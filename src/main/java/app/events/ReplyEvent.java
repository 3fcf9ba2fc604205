/*
 * An Event adding no members beyond what NavigationHelper supplies.
 */
package app.events;

import app.core.Event;
import app.navigation4.NavigationHelper;

public final class ReplyEvent extends NavigationHelper implements Event {}
