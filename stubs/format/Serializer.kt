// Made-up name of kotlinx.serialization.KSerializer, used without a type argument.
package format

typealias Serializer = kotlinx.serialization.KSerializer<Any?>
