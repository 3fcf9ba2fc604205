// A provider interface of a library that R8 merged into AppBootstrap, under its obfuscated name: a() hands out the provided object (AppBootstrap's context).
package D4;

public interface a_2 {
    Object a();
}
