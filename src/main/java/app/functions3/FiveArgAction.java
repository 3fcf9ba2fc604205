/*
 * Extends gf.g_2 without declaring any members of its own.
 */
package app.functions3;

public interface FiveArgAction extends gf.g_2 {
}
