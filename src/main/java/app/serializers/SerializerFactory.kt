/*
 * Wraps any serializer it is given in a WrappingSerializer, always passing 1 as the second
 * argument.
 */
package app.serializers

import app.paging2.WrappingSerializer
import kotlinx.serialization.KSerializer

class SerializerFactory {
    fun serializer(typeSerial0: KSerializer<*>): KSerializer<*> {
        return WrappingSerializer(typeSerial0, 1)
    }
}
