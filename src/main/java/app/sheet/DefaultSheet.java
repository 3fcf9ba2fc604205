/*
 * BaseCollection subclass with no members of its own.
 */
package app.sheet;

import util.collections.BaseCollection;

public final class DefaultSheet extends BaseCollection {
}
