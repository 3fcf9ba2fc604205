/*
 * Packs many small, unrelated functions into one Function1 class, where caseId picks the behaviour
 * run on each call. Cases 0 to 4 configure a NavArgumentBuilder for the destinations in this
 * package. The other cases build swipe state, JSON descriptor elements, quoted map entries,
 * content transforms, item sizes, negated offsets and small maps. Each case casts its input to the
 * type it needs, so a mismatched input throws ClassCastException, and ids outside 0 to 28 return
 * Unit.
 */
package app.generation.nav

import animspecs.AnimationSpecs
import contenttransforms.ContentTransforms
import json.DeferredDescriptor
import json.JsonDescriptorLambda
import jsonformat.JsonQuoting
import lazylayout.ItemSize
import motion.Transitions
import motiondefaults.DefaultTransitions
import navargs.ParcelItemArgType
import androidx.navigation.NavArgumentBuilder
import nav.types.PrimitiveNavType
import offsets.OffsetFunction
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as DescriptorBuilder
import serializers.DescriptorLambda
import swipe.SwipeToDismissBoxState
import transitions.ScreenTransitions
import unitmath.OffsetMath
import units.PixelOffset
import util.GridSpans

/**
 * caseId is fixed at construction, so a given instance runs the same case every time; cases 16 and
 * 25 create instances of this class as offset functions.
 */
class ScreenArgLambda(@JvmField val caseId: Int) : Function1<Any?, Any?> {
    // The trailing int passed to the spring, tween, fadeIn and fadeOut helpers is their default-argument mask.
    override fun invoke(input: Any?): Any? = when (caseId) {
        // Used by GenerationViewerDestination for galleryStartPositionId: a nullable string with a
        // null default.
        0 -> with(input as NavArgumentBuilder) {
            type = PrimitiveNavType.StringType
            nullable = true
            defaultValue = null
        }

        // Used for galleryIsVisibleFirst: a non-nullable Bool defaulting to false.
        1 -> with(input as NavArgumentBuilder) {
            type = PrimitiveNavType.BoolType
            defaultValue = false
        }

        // Used by TryOnOnboardingDestination; no default is set, so generationType is required.
        2 -> with(input as NavArgumentBuilder) {
            type = ParcelItemArgType
        }

        // Used for defaultText in UserGenerateDestination: non-nullable, with the empty string as
        // its default.
        3 -> with(input as NavArgumentBuilder) {
            type = PrimitiveNavType.StringType
            defaultValue = ""
        }

        // Used for defaultSegmentationPresetId: a nullable Int defaulting to null.
        4 -> with(input as NavArgumentBuilder) {
            type = PrimitiveNavType.IntType
            nullable = true
            defaultValue = null
        }

        5 -> {
            // Expects a list whose first three items are Float, Float and Boolean in that order; a
            // shorter list throws IndexOutOfBoundsException.
            val values = input as List<*>
            SwipeToDismissBoxState(
                values[0] as Float,
                values[1] as Float,
                values[2] as Boolean
            )
        }

        6 -> Unit

        7 -> {
            val builder = input as DescriptorBuilder
            // Adds five named elements in this order, with their descriptors supplied by
            // DescriptorLambda cases 27 to 29 and JsonDescriptorLambda cases 0 and 1.
            builder.element("JsonPrimitive", DeferredDescriptor(DescriptorLambda(27)))
            builder.element("JsonNull", DeferredDescriptor(DescriptorLambda(28)))
            builder.element("JsonLiteral", DeferredDescriptor(DescriptorLambda(29)))
            builder.element("JsonObject", DeferredDescriptor(JsonDescriptorLambda(0)))
            builder.element("JsonArray", DeferredDescriptor(JsonDescriptorLambda(1)))
            Unit
        }

        8 -> {
            @Suppress("UNCHECKED_CAST")
            val entry = input as Map.Entry<String, Any?>
            val key = entry.key
            val value = entry.value
            // Builds the key as written by JsonQuoting.printQuoted, then a colon, then the value's
            // toString text.
            val builder = StringBuilder()
            JsonQuoting.printQuoted(key, builder)
            builder.append(':').append(value).toString()
        }

        9, 10, 11 -> DefaultTransitions.contentTransform

        12, 13, 14, 15 -> ItemSize(GridSpans.span(6))

        16 -> {
            // Enter starts from OffsetFunction(22), while exit uses case 17, which negates its Int
            // input; both share the same spring spec.
            val initialOffset = OffsetFunction(22)
            val enter = Transitions.slideInHorizontally(
                AnimationSpecs.spring(400.0f, PixelOffset(OffsetMath.intOffset(1, 1)), 1),
                initialOffset
            )
            val targetOffset = ScreenArgLambda(17)
            ContentTransforms.togetherWith(
                enter,
                Transitions.slideOutHorizontally(
                    AnimationSpecs.spring(400.0f, PixelOffset(OffsetMath.intOffset(1, 1)), 1),
                    targetOffset
                )
            )
        }

        // Negates the Int input, so 120 becomes -120; cases 16 and 25 use this as their slide-out
        // offset.
        17, 23, 24, 26 -> -(input as Int)

        18 -> {
            val name = input as String
            // Maps a key made by prefixing the input to the input itself, so x gives
            // name_of_email_link_auth_x to x.
            mapOf("name_of_email_link_auth_$name" to name)
        }

        // Cases 19 and 20 return the input unchanged, so an input of the wrong type fails at the
        // cast.
        19 -> input as Map<*, *>

        20 -> input as Float

        21 -> ScreenTransitions.contentTransform

        22 -> ContentTransforms.togetherWith(Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3))

        // Both sides use the same tween(500, 0, null, 6) spec: enter slides vertically from
        // OffsetFunction(22) while fading in, and exit slides by case 26's negated offset while
        // fading out.
        25 -> ContentTransforms.togetherWith(
            Transitions.slideInVertically(AnimationSpecs.tween(500, 0, null, 6), OffsetFunction(22))
                .plus(Transitions.fadeIn(AnimationSpecs.tween(500, 0, null, 6), 2)),
            Transitions.slideOutVertically(AnimationSpecs.tween(500, 0, null, 6), ScreenArgLambda(26))
                .plus(Transitions.fadeOut(AnimationSpecs.tween(500, 0, null, 6), 2))
        )

        27 -> true

        28 -> {
            @Suppress("UNCHECKED_CAST")
            (input as MutableMap<String, Any>)["type"] = "emailLink"
            Unit
        }

        else -> Unit
    }
}
