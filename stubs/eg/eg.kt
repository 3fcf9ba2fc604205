// Obfuscated names of kotlinx.serialization.json: Json and the JsonNames annotation.
@file:Suppress("ClassName")

package eg

typealias d_2 = kotlinx.serialization.json.Json
typealias v_2 = kotlinx.serialization.json.JsonNames
