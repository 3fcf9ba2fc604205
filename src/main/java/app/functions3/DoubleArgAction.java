/*
 * Subtype of gf.g_2 that declares no members of its own.
 */
package app.functions3;

public interface DoubleArgAction extends gf.g_2 {
}
