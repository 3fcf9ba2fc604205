/*
 * Declares a single resolve method that takes a LoadBitmapContinuation and returns an untyped
 * Object.
 */
package app.size;

import app.image2.LoadBitmapContinuation;

public interface DimensionResolver {
    Object resolve(LoadBitmapContinuation continuation);
}
