/*
 * Extends gf.g_2 and declares no members of its own.
 */
package app.functions3;

public interface SingleArgAction extends gf.g_2 {
}
