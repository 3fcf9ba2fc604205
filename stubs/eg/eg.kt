// Obfuscated names of kotlinx.serialization.json: Json, the JsonNames annotation and JsonBuilder.
@file:Suppress("ClassName")

package eg

typealias d_2 = kotlinx.serialization.json.Json
typealias v_2 = kotlinx.serialization.json.JsonNames
typealias i_2 = kotlinx.serialization.json.JsonBuilder
