// A stand-in for the app's backend (service.example): a small HTTP server on localhost that keeps users' profiles, looks, tags, images, generations and purchase records in memory.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Base64
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/** An answer other than 200, sent with the body the app reads errors from (ZentenixErrorBody). */
class HttpError(val code: Int, message: String) : Exception(message)

class Reply(val code: Int, val body: JsonElement?, val headers: Map<String, String> = emptyMap(), val bytes: ByteArray? = null)

fun JsonObject.text(key: String): String? = (get(key) as? JsonPrimitive)?.contentOrNull

/** One request: method, path segments, query parameters, headers and the JSON body. */
class Request(private val exchange: HttpExchange) {
    val method: String = exchange.requestMethod
    val segments = exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
    val query: Map<String, List<String>> = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
        .map { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        .groupBy({ it.first }, { it.second })
    val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
    val args = mutableListOf<String>()

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    fun param(name: String) = query[name]?.firstOrNull()

    fun json(): JsonElement = if (text.isBlank()) JsonObject(emptyMap()) else
        runCatching { Json.parseToJsonElement(text) }.getOrElse { throw HttpError(400, "Malformed JSON body") }

    fun obj(): JsonObject = json() as? JsonObject ?: JsonObject(emptyMap())

    /** True when the method is [m] and the path has the pattern's segments, "*" taking any one (into [args]). */
    fun at(m: String, vararg pattern: String): Boolean {
        if (m != method || pattern.size != segments.size) return false
        if (pattern.indices.any { pattern[it] != "*" && pattern[it] != segments[it] }) return false
        args.clear()
        pattern.indices.filter { pattern[it] == "*" }.forEach { args.add(segments[it]) }
        return true
    }

    /**
     * The user the Authorization bearer token names: the user_id (or sub) claim of a JWT such as a
     * Firebase ID token, else what stands before the last dot (the auth stand-in's "uid.issuedAt").
     */
    val user: String by lazy { claims?.text("user_id") ?: claims?.text("sub") ?: token.substringBeforeLast('.') }

    private val token: String by lazy {
        val token = header("Authorization")?.replace(Regex("^Bearer(\\s+|$)", RegexOption.IGNORE_CASE), "")?.trim()
        if (token.isNullOrEmpty()) throw HttpError(401, "Missing Authorization token")
        token
    }

    /** The claims of a JWT bearer token (the user's name among them), null for another token. */
    val claims: JsonObject? by lazy {
        token.split('.').takeIf { it.size == 3 }?.let {
            runCatching { Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(it[1]))).jsonObject }.getOrNull()
        }
    }
}

/**
 * The backend: [start] it on a port (0 picks a free one, see [port]) and [stop] it. Versions
 * below [minimumVersion] are told they are incompatible; [config] is the client configuration.
 */
class Backend(var minimumVersion: String = "1.0", val config: ConfigData = ConfigData()) {
    val store = Store()
    private var server: HttpServer? = null

    val port: Int get() = server?.address?.port ?: -1

    fun start(port: Int = 8080): Backend {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        val reply = try {
            synchronized(store) { route(Request(exchange)) }
        } catch (e: HttpError) {
            Reply(e.code, buildJsonObject { put("detail", e.message) })
        } catch (e: IllegalArgumentException) {
            Reply(400, buildJsonObject { put("detail", e.message ?: "Bad request") })
        }
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.set(k, v) }
        val bytes = reply.bytes ?: reply.body?.toString()?.toByteArray() ?: ByteArray(0)
        if (reply.body != null) exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun ok(body: JsonElement) = Reply(200, body)

    private fun route(r: Request): Reply = when {
        r.at("GET", "client_configuration") -> {
            val etag = config.etag
            if (r.header("if-none-match") == etag) Reply(304, null, mapOf("ETag" to etag))
            else Reply(200, config.json, mapOf("ETag" to etag))
        }
        r.at("GET", "placeholders", "*") -> placeholder(r.args[0])
        r.at("GET", "compatibility_info") -> {
            val version = r.param("compatibility_version_to_check") ?: throw HttpError(400, "No version to check")
            ok(JsonPrimitive(versionAtLeast(version, minimumVersion)))
        }
        r.at("POST", "outfits") -> ok(buildJsonObject { put("value", createLook(r).json()) })
        r.at("GET", "outfits") -> {
            val tagIds = r.query["tag_ids"].orEmpty().flatMap { it.split(',') }.filter { it.isNotEmpty() }
            page(r, store.of(store.looks, r.user).filter { look -> tagIds.all { it in look.tagIds } }) { it.json() }
        }
        r.at("DELETE", "outfits", "*") -> {
            val look = look(r)
            store.looks.remove(look.id)
            store.styleTips.remove(look.id)
            store.secondOpinions.remove(look.id)
            ok(look.json())
        }
        r.at("PUT", "outfits", "*", "mood", "*") -> {
            val mood = r.args[1]
            if (mood !in listOf("sad", "neutral", "happy", "clear")) throw HttpError(400, "Unknown mood $mood")
            ok(look(r).apply { this.mood = mood }.json())
        }
        r.at("PUT", "outfits", "*", "was_read") -> ok(look(r).apply { newMarker = false }.json())
        r.at("POST", "outfits", "*", "style_tips") -> {
            val look = look(r)
            ok(store.styleTips.getOrPut(look.id) { Ideas(r.user, look.id) }.json())
        }
        r.at("GET", "outfits", "*", "style_tips") -> ok(ideas(r, look(r)).json())
        r.at("POST", "outfits", "*", "style_tips", "*") -> {
            val look = look(r)
            val ideas = store.styleTips.getOrPut(look.id) { Ideas(r.user, look.id) }
            addTip(ideas, look, r.args[1])
            ok(ideas.apply { status = "done" }.json())
        }
        r.at("PATCH", "outfits", "*", "style_tips", "*", "was_read") -> ok(tip(r).apply { newMarker = false }.json())
        r.at("PATCH", "outfits", "*", "style_tips", "*", "feedback") -> {
            val feedback = r.obj().text("new_value")
            if (feedback !in listOf("like", "dislike", "clean")) throw HttpError(400, "Unknown feedback $feedback")
            ok(tip(r).apply { this.feedback = feedback!! }.json())
        }
        r.at("PUT", "outfits", "*", "second_opinion") -> {
            val look = look(r)
            ok(store.secondOpinions.getOrPut(look.id) { Opinion(r.user, look.id, "Second opinion on ${look.title}") }.json())
        }
        r.at("GET", "outfits", "*", "second_opinion") -> {
            val look = look(r)
            val opinion = store.secondOpinions[look.id] ?: throw HttpError(404, "No second opinion requested")
            if (opinion.status == "in_progress") {
                opinion.status = "done"
                opinion.text = "The look of ${look.title} with mood ${look.mood}" +
                    (if (look.tagIds.isEmpty()) "" else ", in " + look.tagIds.mapNotNull { store.tags[it]?.name }.joinToString())
            }
            ok(opinion.json())
        }
        r.at("PUT", "outfits", "*", "second_opinion", "was_read") ->
            ok((store.secondOpinions[look(r).id] ?: throw HttpError(404, "No second opinion requested")).apply { newMarker = false }.json())
        r.at("POST", "user_look_tags") -> {
            val name = r.obj().text("name")?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "No tag name")
            ok(store.add(store.tags, Tag(r.user, name)).json(0))
        }
        r.at("DELETE", "user_look_tags", "*") -> {
            val tag = store.tags[r.args[0]]?.takeIf { it.owner == r.user } ?: throw HttpError(404, "No such tag")
            val count = countLooks(tag)
            store.tags.remove(tag.id)
            store.looks.values.forEach { it.tagIds.remove(tag.id) }
            ok(tag.json(count))
        }
        r.at("GET", "user_looks_stats") -> ok(buildJsonObject {
            put("tags", JsonArray(store.of(store.tags, r.user).reversed().map { it.json(countLooks(it)) }))
            put("overall_looks_count", store.of(store.looks, r.user).size)
        })
        r.at("POST", "styled_looks_operations") -> {
            val request = r.obj()
            request.text("image_path")?.let { store.add(store.ownImages, Picture(r.user, it)) }
            val operation = store.add(store.operations, Operation(r.user, request))
            countGeneration(r.user)
            ok(buildJsonObject { put("operation_id", operation.id) })
        }
        r.at("GET", "styled_looks_operations", "*") || r.at("PATCH", "styled_looks_operations", "*") -> ok(poll(operation(r)).json())
        r.at("GET", "styled_looks_generate_continuation", "*") -> {
            val op = operation(r)
            val title = op.request.text("prompt") ?: op.request.text("try_on_id") ?: op.id
            ok(JsonArray(op.results.map { buildJsonObject { put("id", it.id); put("image", imageJson(it.path)); put("title", title) } }))
        }
        r.at("GET", "generated_images") -> page(r, store.of(store.generatedImages, r.user)) { it.json() }
        // The app's deletion of generated images (GeneratedImagesRepository.syncImages): the listed
        // images (NetworkImage, by id) of the user are removed; the removed ones are answered.
        r.at("POST", "generated_images") -> {
            val items = r.json() as? JsonArray ?: throw HttpError(400, "Expected a list of images")
            ok(JsonArray(items.mapNotNull { item ->
                val id = (item as? JsonPrimitive)?.contentOrNull ?: (item as? JsonObject)?.text("id")
                store.generatedImages[id]?.takeIf { it.owner == r.user }?.let { store.generatedImages.remove(it.id)!!.json() }
            }))
        }
        r.at("GET", "self") || r.at("PATCH", "self") -> ok(profile(r.user, r.claims?.text("name")))
        r.at("GET", "self", "images") -> page(r, store.of(store.ownImages, r.user)) { it.json() }
        r.at("POST", "self", "purchases", "subscriptions") -> purchase(r, "subscription", "subscription_data")
        r.at("PUT", "self", "purchases", "subscriptions") -> purchase(r, "subscription_update", "subscription_data", "is_subscription_active")
        r.at("POST", "self", "purchases", "items") -> purchase(r, "item", "purchase_data", "store_item_id")
        r.segments.firstOrNull() == "posts" -> posts(r)
        r.segments.firstOrNull() == "feeds" -> feeds(r)
        else -> throw HttpError(404, "No endpoint ${r.method} /${r.segments.joinToString("/")}")
    }

    /** A plain placeholder image: a square PNG of the one colour its name gives as rrggbb (e.g. 3b5b92.png). */
    private fun placeholder(name: String): Reply {
        val rgb = name.removeSuffix(".png").takeIf { it.length == 6 }?.toIntOrNull(16) ?: throw HttpError(404, "No placeholder $name")
        val image = BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 256) for (x in 0 until 256) image.setRGB(x, y, rgb)
        val bytes = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return Reply(200, null, mapOf("Content-Type" to "image/png"), bytes)
    }

    private fun look(r: Request): Look =
        store.looks[r.args[0]]?.takeIf { it.owner == r.user } ?: throw HttpError(404, "No such outfit")

    private fun operation(r: Request): Operation =
        store.operations[r.args[0]]?.takeIf { it.owner == r.user } ?: throw HttpError(404, "No such operation")

    private fun countLooks(tag: Tag) = store.looks.values.count { it.owner == tag.owner && tag.id in it.tagIds }

    /** CreateUserLookRequest: date, image {captured_at, image_path, area_of_interest, background_color}. */
    private fun createLook(r: Request): Look {
        val body = r.obj()
        val image = body["image"] as? JsonObject ?: throw HttpError(400, "No image")
        val date = body.text("date") ?: image.text("captured_at")?.take(10)
        val tagIds = (body["tag_ids"] as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
            .filter { store.tags[it]?.owner == r.user }
        return store.add(store.looks, Look(
            owner = r.user,
            title = date ?: LocalDate.now(ZoneOffset.UTC).toString(),
            date = date,
            tagIds = tagIds.toMutableList(),
            status = "done",
            image = imageJson(image.text("image_path"), image["area_of_interest"] as? JsonObject, image.text("background_color")),
        ))
    }

    /** Stand-in style ideas: once asked for, the next read holds one tip on the whole outfit. */
    private fun ideas(r: Request, look: Look): Ideas {
        val ideas = store.styleTips[look.id] ?: throw HttpError(404, "No style tips requested")
        if (ideas.status == "in_progress") {
            addTip(ideas, look, "outfit")
            ideas.status = "done"
        }
        return ideas
    }

    /** Stand-in tip: the look's own photo handed back with a description made from the look. */
    private fun addTip(ideas: Ideas, look: Look, bodyPart: String) {
        val part = ideas.bodyParts.firstOrNull { it.name == bodyPart }
            ?: BodyPart(bodyPart, bodyPart.replace('_', ' ').replaceFirstChar { it.uppercase() }).also { ideas.bodyParts.add(it) }
        part.tips.add(Tip(look.owner, "Tip ${part.tips.size + 1} on the $bodyPart of the look of ${look.title} (mood ${look.mood})", look.image))
    }

    private fun tip(r: Request): Tip {
        val ideas = store.styleTips[look(r).id] ?: throw HttpError(404, "No style tips requested")
        return ideas.bodyParts.flatMap { it.tips }.firstOrNull { it.id == r.args[1] } ?: throw HttpError(404, "No such tip")
    }

    /**
     * Stand-in generation: on the first poll the operation is done and its results are the
     * uploaded image (or the image of post_id), looks_count times.
     */
    private fun poll(op: Operation): Operation {
        if (op.status != "IN_PROGRESS") return op
        val source = op.request.text("image_path") ?: op.request.text("post_id")?.let { store.generatedImages[it]?.path }
        if (source == null) {
            op.status = "FAILED"
            op.error = "No source image to generate from"
        } else {
            val count = op.request.text("looks_count")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            op.results = List(count) { store.add(store.generatedImages, Picture(op.owner, source)) }
            op.status = "SUCCESS"
        }
        return op
    }

    /**
     * A generation counts against the user's free amount for the day (the configuration's try_on_registration_tokens):
     * the day starts with the first generation after the last refresh, and the generation that uses up the free amount
     * sets the profile's next_available_generation_time to the day's end, when the quota refreshes.
     */
    private fun countGeneration(user: String) {
        val profile = store.profiles.getOrPut(user) { Profile(user) }
        val now = System.currentTimeMillis()
        val start = profile.quotaStart?.takeIf { now < it + DAY_MILLIS } ?: now.also { profile.quotaStart = it; profile.generations = 0 }
        profile.generations++
        if (profile.generations >= config.freeGenerations) profile.nextAvailableGenerationTime = Instant.ofEpochMilli(start + DAY_MILLIS).toString()
    }

    /**
     * Stores the purchase record as sent. The stand-in cannot check a purchase with the store, so
     * the profile it answers with keeps the subscription inactive.
     */
    private fun purchase(r: Request, kind: String, vararg required: String): Reply {
        val body = r.obj()
        required.firstOrNull { it !in body }?.let { throw HttpError(400, "Missing $it") }
        store.purchases.add(Purchase(r.user, kind, body))
        return ok(profile(r.user))
    }

    /**
     * ProfileDTO of the user's stored profile, keeping the name that the caller's token carries, as the server takes it
     * from the ID token; its purchase info lists the user's purchase records and keeps the subscription inactive (the
     * stand-in cannot check a purchase with the store).
     */
    private fun profile(user: String, name: String? = null): JsonObject {
        val profile = store.profiles.getOrPut(user) { Profile(user) }
        name?.let { profile.name = it }
        // Once the refresh time has come, the free amount is the user's again.
        if (profile.nextAvailableGenerationTime?.let { Instant.parse(it) <= Instant.now() } == true) profile.nextAvailableGenerationTime = null
        return buildJsonObject {
            put("user_id", user)
            put("name", profile.name)
            put("user_pic", imageJson(null))
            put("type", profile.type)
            profile.surveyUrl?.let { put("survey_url", it) }
            put("purchase_info", buildJsonObject {
                put("has_subscription", false)
                put("subscription", buildJsonObject { put("subscription_active", false) })
                put("purchases", JsonArray(store.purchases.filter { it.owner == user }.map { p ->
                    buildJsonObject { put("kind", p.kind); put("data", p.data) }
                }))
                profile.nextAvailableGenerationTime?.let { time ->
                    put("permissions", buildJsonObject {
                        put("free_generations", buildJsonObject { put("next_available_generation_time", time) })
                    })
                }
            })
        }
    }

    /** PageContainer: result, after (the last id when more follow); offset_post_id is an id or epoch seconds. */
    private fun <T : Item> page(r: Request, items: List<T>, json: (T) -> JsonElement): Reply {
        val offset = r.param("offset_post_id")
        val rest = when {
            offset == null -> items
            items.any { it.id == offset } -> items.dropWhile { it.id != offset }.drop(1)
            else -> offset.toLongOrNull()?.let { s -> items.filter { it.createdAt < s } }.orEmpty()
        }
        val limit = r.param("limit")?.toIntOrNull()?.coerceAtLeast(1) ?: 20
        val result = rest.take(limit)
        return ok(buildJsonObject {
            put("result", JsonArray(result.map(json)))
            if (rest.size > limit) put("after", result.last().id)
        })
    }
}

/** True when the dotted [version] is at least [minimum], each part compared as a number. */
fun versionAtLeast(version: String, minimum: String): Boolean {
    val parts = { v: String -> v.split('.', '-', '_').map { p -> p.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 } }
    val a = parts(version)
    val b = parts(minimum)
    for (i in 0 until maxOf(a.size, b.size)) {
        val x = a.getOrElse(i) { 0 }
        val y = b.getOrElse(i) { 0 }
        if (x != y) return x > y
    }
    return true
}

/** The length of the free amount's day: the quota refreshes this long after the day's first generation. */
const val DAY_MILLIS = 24 * 60 * 60 * 1000L

/** The client configuration that the stand-in serves when started as a program (a test sets its own). */
val CONFIG_FILE = File("stubs/backend/client_configuration.json")

/**
 * Runs the backend on the port given as the first argument (8080 without one) and the minimum
 * version as the second, serving the client configuration of the data file given as the third
 * ([CONFIG_FILE] without one).
 */
fun main(args: Array<String>) {
    val backend = Backend(args.getOrNull(1) ?: "1.0").start(args.firstOrNull()?.toInt() ?: 8080)
    backend.config.json = ConfigData.read(File(args.getOrNull(2) ?: CONFIG_FILE.path), "http://localhost:${backend.port}").json
    println("Backend stand-in on http://localhost:${backend.port}")
}
