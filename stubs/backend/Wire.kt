// A stand-in for the app's backend (service.example): the JSON shapes of its answers, with the keys the app's DTO serializers read.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Image (app.image.model.ImageSerializer): a storage path or, for http(s), a URL. */
fun imageJson(path: String?, areaOfInterest: JsonObject? = null, backgroundColor: String? = null) = buildJsonObject {
    if (path != null) put(if (path.startsWith("http")) "image_url" else "image_object_path", path)
    areaOfInterest?.let { put("area_of_interest", it) }
    backgroundColor?.let { put("background_color", it) }
}

/** UserLookDTO (UserLookSerializer). */
fun Look.json() = buildJsonObject {
    put("id", id)
    put("title", title)
    date?.let { put("date", it) }
    put("tag_ids", JsonArray(tagIds.map { kotlinx.serialization.json.JsonPrimitive(it) }))
    put("status", status)
    put("source_image", image)
    put("mood", mood)
    put("new_marker", newMarker)
}

/** UserLookTagDTO (UserLookTagSerializer). */
fun Tag.json(looksCount: Int) = buildJsonObject {
    put("id", id)
    put("name", name)
    put("looks_count", looksCount)
}

/** NetworkImage (NetworkImageSerializer). */
fun Picture.json() = buildJsonObject {
    put("id", id)
    path?.let { put("image_path", it) }
    put("image", imageJson(path))
}

/** UserInfo (UserInfoSerializer) of the stand-in's stylist. */
val stylist = buildJsonObject {
    put("name", "Stylist")
    put("name_title", "AI stylist")
    put("type", "ai_stylist")
}

/** StylingTipDTO (StylingTipDTOSerializer). */
fun Tip.json() = buildJsonObject {
    put("id", id)
    put("creator", stylist)
    put("description", description)
    put("image", image)
    put("new_marker", newMarker)
    put("feedback", feedback)
}

/** StylingIdeasDTO with its StylingIdeaDTO body parts (StylingIdeaDTOSerializer). */
fun Ideas.json() = buildJsonObject {
    put("outfit_id", outfitId)
    put("body_parts", JsonArray(bodyParts.map { part ->
        buildJsonObject {
            put("body_part_name", part.name)
            put("status", "done")
            put("title", part.title)
            put("new_marker", part.tips.any { it.newMarker })
            put("tips", JsonArray(part.tips.map { it.json() }))
            put("more", 0)
        }
    }))
    put("status", status)
}

/** SecondOpinionDTO. */
fun Opinion.json() = buildJsonObject {
    put("outfit_id", outfitId)
    put("creator", stylist)
    put("status", status)
    put("text", text)
    put("title", title)
    put("new_marker", newMarker)
}

/** GenerateLookStatusResponse (GenerateLookStatusResponseSerializer). */
fun Operation.json() = buildJsonObject {
    put("id", id)
    put("status", status)
    error?.let { put("error", it) }
    put("generated_images", JsonArray(results.map { it.json() }))
    put("generation_context", request.text("context_id") ?: id)
}
