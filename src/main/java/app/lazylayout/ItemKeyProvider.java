/*
 * Supplies a key function for items, with t_2.a as the default key factory.
 */
package app.lazylayout;

import kotlin.jvm.functions.Function1;

import app.lazylayout.t_2;

/**
 * Implementers supply getKey, and defaultKeyFactory needs no override.
 */
public interface ItemKeyProvider {
    Function1 getKey();

    default Function1 defaultKeyFactory() {
        return t_2.a;
    }
}
