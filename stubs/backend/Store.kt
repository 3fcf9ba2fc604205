// A stand-in for the app's backend (service.example): the in-memory stores, one per object kind, and the client configuration data object.
package backend

import java.io.File
import java.security.MessageDigest
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** What every stored object has: a generated id, the user it belongs to and when it was made. */
abstract class Item(val owner: String) {
    val id: String = UUID.randomUUID().toString()
    val createdAt: Long = System.currentTimeMillis() / 1000
}

class Look(
    owner: String,
    var title: String,
    var date: String?,
    val tagIds: MutableList<String>,
    val status: String,
    val image: JsonObject,
    var mood: String = "clear",
    var newMarker: Boolean = true,
) : Item(owner)

class Tag(owner: String, var name: String) : Item(owner)

/** An image of a user: a generated result or a photo the user uploaded. */
class Picture(owner: String, val path: String?) : Item(owner)

/** A look generation; its results are filled in when it is polled. */
class Operation(owner: String, val request: JsonObject) : Item(owner) {
    var status = "IN_PROGRESS"
    var error: String? = null
    var results: List<Picture> = emptyList()
}

/** One purchase record as the app sent it; kind is subscription, subscription_update or item. */
class Purchase(owner: String, val kind: String, val data: JsonObject) : Item(owner)

/**
 * The user's profile (keyed by the user id), made on the user's first call that answers with it;
 * [nextAvailableGenerationTime] (ISO instant) is set while the user's free generations are used up (the [generations]
 * counted since [quotaStart], epoch milliseconds), [surveyUrl] while a survey is offered to the user.
 */
class Profile(owner: String) : Item(owner) {
    var name = ""
    val type = "user"
    var nextAvailableGenerationTime: String? = null
    var quotaStart: Long? = null
    var generations = 0
    var surveyUrl: String? = null
}

class Tip(owner: String, val description: String, val image: JsonObject) : Item(owner) {
    var newMarker = true
    var feedback = "clean"
}

class BodyPart(val name: String, val title: String, val tips: MutableList<Tip> = mutableListOf())

/** Style ideas of one look (keyed by the look id). */
class Ideas(owner: String, val outfitId: String) : Item(owner) {
    var status = "in_progress"
    val bodyParts = mutableListOf<BodyPart>()
}

/** Second opinion on one look (keyed by the look id). */
class Opinion(owner: String, val outfitId: String, val title: String) : Item(owner) {
    var status = "in_progress"
    var text = ""
    var newMarker = true
}

class Store {
    val looks = LinkedHashMap<String, Look>()
    val tags = LinkedHashMap<String, Tag>()
    val generatedImages = LinkedHashMap<String, Picture>()
    val ownImages = LinkedHashMap<String, Picture>()
    val operations = LinkedHashMap<String, Operation>()
    val purchases = mutableListOf<Purchase>()
    val profiles = HashMap<String, Profile>()
    val styleTips = HashMap<String, Ideas>()
    val secondOpinions = HashMap<String, Opinion>()
    val posts = LinkedHashMap<String, PostItem>()

    fun <T : Item> add(map: MutableMap<String, T>, item: T): T = item.also { map[it.id] = it }

    /** The user's objects of one kind, newest first. */
    fun <T : Item> of(map: Map<String, T>, user: String): List<T> = map.values.filter { it.owner == user }.reversed()
}

/** The client configuration served at /client_configuration; its ETag follows its content. */
class ConfigData(var json: JsonObject = DEFAULT) {
    /** The free generations a user has each day: purchases.free_content.try_on_registration_tokens. */
    val freeGenerations: Int
        get() = json["purchases"]?.jsonObject?.get("free_content")?.jsonObject?.get("try_on_registration_tokens")?.jsonPrimitive?.int ?: 0

    val etag: String
        get() = "\"" + MessageDigest.getInstance("SHA-256").digest(json.toString().toByteArray())
            .take(8).joinToString("") { "%02x".format(it) } + "\""

    companion object {
        /** Every key ClientConfiguration requires, with no presets, try-ons, plans or bundles. */
        val DEFAULT: JsonObject = Json.parseToJsonElement(
            """{"custom_prompt_banner":{},"segmentation_presets":[],"try_ons":[],"try_on_tabs":[],
            "tos_pp_version":1,"purchases":{"google_payments_enabled":true,
            "free_content":{"try_on_registration_tokens":0},
            "subscriptions":{"zentenix_pro":{"id":"pro",
            "interface":{"bullets":[],"offer_subtitle":"","offer_title":""},"plans":[]}},
            "in_app_products":{"try_on_bundles":{"id":"bundles","interface":{"product_title":""},"items":[]}}}}""",
        ).jsonObject

        /**
         * The configuration of a data file such as stubs/backend/client_configuration.json, each
         * "{backend}" in it standing for [base], the stand-in's own address (its placeholder images).
         */
        fun read(file: File, base: String): ConfigData =
            ConfigData(Json.parseToJsonElement(file.readText().replace("{backend}", base)).jsonObject)
    }
}
