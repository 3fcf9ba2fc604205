/*
 * Converts SubscriptionPlanInterface to and from a structure of three required strings:
 * plan_subtitle, plan_title and plan_trial_label at indexes 0, 1 and 2. These match the
 * planSubtitle, planTitle and planTrialLabel properties. SubscriptionPlanSerializer uses this
 * object for its interface element. serialize writes the strings in index order, while deserialize
 * accepts them in any order and tracks each one in a bit of seen.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package subscription

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object SubscriptionPlanInterfaceSerializer :
    GeneratedSerializer<SubscriptionPlanInterface> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.zentenix.fashion.core.repository.config.api.entity.common.purchase.subscription.SubscriptionPlan.SubscriptionPlanInterface",
            this,
            3,
        ).apply {
            // The order of these elements sets the indexes used by childSerializers, serialize and
            // the when branches in deserialize. Reordering one without the others would swap the
            // strings.
            addElement("plan_subtitle", false)
            addElement("plan_title", false)
            addElement("plan_trial_label", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
        )

    override fun serialize(
        encoder: Encoder,
        value: SubscriptionPlanInterface,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(
            descriptor,
            0,
            value.planSubtitle,
        )
        compositeEncoder.encodeStringElement(
            descriptor,
            1,
            value.planTitle,
        )
        compositeEncoder.encodeStringElement(
            descriptor,
            2,
            value.planTrialLabel,
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SubscriptionPlanInterface {
        // Null marks an unread element; requireNotNull below runs only after the seen check has
        // proved all three were read.
        var planSubtitle: String? = null
        var planTitle: String? = null
        var planTrialLabel: String? = null
        var seen = 0
        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                // -1 ends the loop when no elements remain, and an index above 2 aborts with
                // UnknownFieldException instead of being skipped.
                when (
                    val i =
                        decodeElementIndex(
                            descriptor,
                        )
                ) {
                    -1 -> break@loop
                    // A key read twice keeps its last value and sets the same bit again.
                    0 -> {
                        planSubtitle =
                            decodeStringElement(
                                descriptor,
                                i,
                            )
                        seen = seen or 1
                    }

                    1 -> {
                        planTitle =
                            decodeStringElement(
                                descriptor,
                                i,
                            )
                        seen = seen or 2
                    }

                    2 -> {
                        planTrialLabel =
                            decodeStringElement(
                                descriptor,
                                i,
                            )
                        seen = seen or 4
                    }

                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // All three fields are required
        if ((seen and 7) != 7) {
            // Example: with only plan_title and plan_trial_label present, seen = 2 or 4 = 6. Since
            // 6 and 7 is 6, not 7, this throws with the seen bits, the mask and the descriptor.
            throwMissingFieldException(seen, 7, descriptor)
        }
        return SubscriptionPlanInterface(
            planSubtitle = requireNotNull(planSubtitle),
            planTitle = requireNotNull(planTitle),
            planTrialLabel = requireNotNull(planTrialLabel),
        )
    }
}
