/*
 * Source of an object produced on demand through get.
 */
package app.optional;

public interface Supplier {

    Object get();
}
