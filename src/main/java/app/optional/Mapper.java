package app.optional;

/**
 * Single-method, untyped function from one value to another.
 */
public interface Mapper {

    Object apply(Object value);
}
