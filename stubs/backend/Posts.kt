// A stand-in for the app's backend (service.example): the feed's posts (/posts), made by their authors, listed to every user when public (to their author alone when private), and marked as seen by each user; and the feeds (/feeds), one per category of those posts.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/** A post as it was made (the app's create-post body); the stand-in makes image posts only. */
class PostItem(owner: String, val request: JsonObject) : Item(owner) {
    val type = "image"
    val seenBy = mutableSetOf<String>()

    private fun flag(key: String) = (request[key] as? JsonPrimitive)?.booleanOrNull ?: false
    val isPublic get() = flag("is_public")
    val isAnonymous get() = flag("is_anonymous")

    /** The post's images: those sent, then the generated ones by their URLs. */
    val images: List<JsonObject> get() =
        (request["images"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>() +
            (request["generated_urls"] as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.map { imageJson(it) }
}

/** The /posts endpoints. */
fun Backend.posts(r: Request): Reply = when {
    r.at("POST", "posts") -> {
        val post = PostItem(r.user, r.obj())
        if (post.images.isEmpty()) throw HttpError(400, "A post needs an image")
        store.add(store.posts, post)
        Reply(200, postJson(post, r.user))
    }
    r.at("GET", "posts") -> {
        val types = r.query["types"].orEmpty().flatMap { it.split(',') }.filter { it.isNotEmpty() }
        val query = r.param("query")?.lowercase()
        val visible = store.posts.values.filter { it.isPublic || it.owner == r.user }
            .filter { r.param("model_id") == null && r.param("brand_id") == null }
            .filter { post -> r.param("category_id").let { it == null || it == post.request.text("category") } }
            .filter { types.isEmpty() || it.type in types }
            .filter { post -> query == null || listOf("title", "description").any { post.request.text(it)?.lowercase()?.contains(query) == true } }
        val sorted = if (r.param("sort") == "oldest") visible else visible.reversed()
        val offset = r.param("offset_post_id")
        val rest = if (offset == null) sorted else sorted.dropWhile { it.id != offset }.drop(1)
        val limit = r.param("limit")?.toIntOrNull()?.coerceAtLeast(1) ?: 20
        val result = rest.take(limit)
        Reply(200, buildJsonObject {
            put("result", JsonArray(result.map { postJson(it, r.user) }))
            if (rest.size > limit) put("after", result.last().id)
        })
    }
    r.at("PUT", "posts", "*", "was_read") -> {
        val post = store.posts[r.args[0]]?.takeIf { it.isPublic || it.owner == r.user } ?: throw HttpError(404, "No such post")
        post.seenBy.add(r.user)
        Reply(200, postJson(post, r.user))
    }
    else -> throw HttpError(404, "No endpoint ${r.method} /${r.segments.joinToString("/")}")
}

/**
 * The post as the feed lists it (Post) and as it is made (FeedPost): its author (no name when
 * anonymous), its content and what was sent with it. The stand-in keeps no subscriptions.
 */
private fun Backend.postJson(post: PostItem, user: String) = buildJsonObject {
    put("id", post.id)
    put("type", post.type)
    put("subscribers_count", 0)
    put("is_subscribed", false)
    put("owner", buildJsonObject {
        if (!post.isAnonymous) {
            put("name", store.profiles[post.owner]?.name ?: "")
            put("image", imageJson(null))
        }
    })
    put("data", buildJsonObject {
        put("type", post.type)
        put("images", JsonArray(post.images.map { buildJsonObject { put("image", it) } }))
    })
    listOf("title", "description", "category", "background_color").forEach { key -> post.request.text(key)?.let { put(key, it) } }
    listOf("is_public", "allow_comments", "is_anonymous", "notify_friends").forEach { put(it, post.request[it] ?: JsonPrimitive(false)) }
    put("was_read", user in post.seenBy)
}

/** The feeds (GET /feeds): one per category of the posts the user sees, the newest post's category first. */
fun Backend.feeds(r: Request): Reply {
    if (!r.at("GET", "feeds")) throw HttpError(404, "No endpoint ${r.method} /${r.segments.joinToString("/")}")
    val categories = store.posts.values.filter { it.isPublic || it.owner == r.user }.reversed()
        .mapNotNull { it.request.text("category") }.distinct()
    return Reply(200, JsonArray(categories.map { buildJsonObject { put("id", it) } }))
}
