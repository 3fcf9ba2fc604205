/*
 * Contract for an item exposing a boxed, possibly absent, index and a title.
 */
package app.outfit2;

public interface PageLabel {
    Integer index();

    String title();
}
