// Obfuscated name of kotlin.Function, the marker super-interface of function types.
package gf;

public interface g_2 extends kotlin.Function<Object> {
}
