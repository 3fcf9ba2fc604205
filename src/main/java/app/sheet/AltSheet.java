/*
 * BaseCollection subclass that adds no members.
 */
package app.sheet;

import util.collections.BaseCollection;

public final class AltSheet extends BaseCollection {
}
