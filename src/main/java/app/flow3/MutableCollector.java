/*
 * Combines StateSource and SharedCollector into one interface, adding no members.
 */
package app.flow3;

public interface MutableCollector extends StateSource, SharedCollector {
}
