// Obfuscated property names of kotlinx.serialization's JsonBuilder, in the order of its fields (1.8.1): c is ignoreUnknownKeys, e is prettyPrint.
package eg

import kotlinx.serialization.json.JsonBuilder

var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }

var JsonBuilder.e: Boolean
    get() = prettyPrint
    set(value) {
        prettyPrint = value
    }
