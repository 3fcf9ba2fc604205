/*
 * Packs four unrelated single-argument callbacks into one Function1: the id given at construction
 * picks the branch that invoke runs, and the shared obj and flag fields supply that branch's
 * captured values. Branch 0 turns a count-and-unit pair into a plural string. Branches 1 and 2
 * fill an analytics parameter map in place. Any other id may pop navigation back to a root node.
 * Each id must be paired with the obj type its branch casts to, or invoke throws
 * ClassCastException.
 */
package app.analytics

import android.content.Context
import app.generation.viewmodel.GenerationRequest
import app.look.bridge.ConfigHolder
import app.model2.CustomPrompt
import app.model2.PostPrompt
import app.model2.TrendPrompt
import app.navigation.BaseNavigator
import app.navigation4.NavigationHelper
import app.events.NavigationLambdas
import app.routing.ForwardScope

/**
 * Several single-argument lambdas held in one class; [id] selects which body runs.
 */
class FunctionDispatcher : Function1<Any?, Any?> {
    /**
     * Fixed at construction; 0, 1 and 2 each select their own branch, and any other value falls
     * through to the navigation branch.
     */
    @JvmField
    val id: Int

    /**
     * Cast differently per branch: a Context for 0, a nullable Int for 1, a GenerationRequest for
     * 2 and a NavigationHelper otherwise.
     */
    @JvmField
    val obj: Any?

    @JvmField
    val flag: Boolean

    constructor(obj: Any?, flag: Boolean, id: Int) {
        this.id = id
        this.obj = obj
        this.flag = flag
    }

    /**
     * Stores the same fields as the other constructor with obj and flag swapped in the signature,
     * so either argument order builds a dispatcher with the same state.
     */
    constructor(flag: Boolean, obj: Any?, id: Int) {
        this.id = id
        this.flag = flag
        this.obj = obj
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (id) {
            0 -> {
                val pair = o as Pair<*, *>
                val n = (pair.first as Number).toInt()
                val unit = pair.second as String
                val resources = (obj as Context).resources
                // Plural resource ids per duration unit; the first of each pair is used when flag is set
                val pluralsId = when (unit) {
                    "Y" -> if (flag) 2131689476 else 2131689479
                    "W" -> if (flag) 2131689475 else 2131689478
                    "M" -> if (flag) 2131689474 else 2131689477
                    else -> if (flag) 2131689473 else 2131689472
                }
                // The count is passed both as the quantity that picks the plural form and as the
                // format argument, so Pair(3, "W") with flag false formats 3 using the second W
                // resource.
                resources.getQuantityString(pluralsId, n, n)
            }

            1 -> {
                val params = o as MutableMap<String, Any?>
                // Stores the flag as "true" or "false"; tab_id is only written when obj is
                // non-null, so a null tab leaves any existing tab_id entry untouched.
                params["open_from_show_all"] = flag.toString()
                val tabId = obj as Int?
                if (tabId != null) {
                    params["tab_id"] = tabId.toString()
                }
                Unit
            }

            2 -> {
                val params = o as MutableMap<String, Any?>
                val generationRequest = obj as GenerationRequest
                val type = generationRequest.type
                val trendPrompt: TrendPrompt?
                if (type is TrendPrompt) {
                    trendPrompt = type
                } else {
                    trendPrompt = null
                }
                // The key is written with a null value, rather than left absent, when the request
                // type is not a TrendPrompt.
                params["try_on_id"] = trendPrompt?.trendId
                val generationType: String?
                if (flag) {
                    generationType = "continuation"
                } else {
                    val value = generationRequest.type
                    if (value is PostPrompt) {
                        generationType = "post"
                    } else {
                        if (value is TrendPrompt) {
                            generationType = "trend"
                        } else {
                            if (value is CustomPrompt) {
                                generationType = "custom"
                            } else {
                                generationType = null
                            }
                        }
                    }
                }
                params["generation_type"] = generationType
                params["continuation_id"] = generationRequest.continuationContainerId
                Unit
            }

            else -> {
                val scope = o as ForwardScope
                // With flag false this branch does nothing and still returns Unit.
                if (flag) {
                    val navigator: BaseNavigator = obj as NavigationHelper
                    BaseNavigator.popUpTo(
                        navigator,
                        scope,
                        (navigator.deps.rootNavGraph as ConfigHolder).rootNode,
                        NavigationLambdas(2)
                    )
                }
                Unit
            }
        }
    }
}
