// A provider interface of a second library that R8 merged into AppBootstrap, under its obfuscated name: a() hands out the provided object (AppBootstrap's context).
package Hd;

public interface g_2 {
    Object a();
}
