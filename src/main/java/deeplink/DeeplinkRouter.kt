/*
 * Routes deeplink strings for one link family per instance, chosen by kind. matches() and
 * navigate() both branch on that same kind and parse the link separately, so the two methods keep
 * no state between calls. For kinds 0 and 1, query parameters become a TrendPrompt, PostPrompt or
 * CustomPrompt, which is handed to startGeneration tagged with an analytics mode. Any other kind
 * opens the link in an external ACTION_VIEW intent.
 */
package deeplink

import analytics.events.TryOnMode
import android.content.Intent
import android.net.Uri
import logging.Logger
import app.navigation4.NavigationHelper
import app.navigation4.DeeplinkHandler
import app.model2.CustomPrompt
import app.model2.PostPrompt
import app.model2.TrendPrompt
import util.startGeneration

/**
 * Handles one kind of deeplink, chosen by [kind]:
 * 0 - "generate" host links, 1 - "custom_prompt" host links, any other value - plain http(s) links.
 */
class DeeplinkRouter(val kind: Int) : DeeplinkHandler {
    @Suppress("ObjectPropertyNaming")
    companion object {
        /**
         * Compared against Uri.host, so it is written without a scheme or slashes.
         */
        private val GENERATE_HOST = "generate"
        private val CUSTOM_PROMPT_PATH = "/custom_prompt"
        private val TRY_ON_PATH = "/try_on"
    }

    /**
     * Returns whether this instance's kind accepts the link; navigate() then assumes the same
     * branch will be taken.
     */
    override fun matches(deeplink: String): Boolean {
        return when (kind) {
            0 -> {
                val uri = Uri.parse(deeplink)
                // The path must equal one of the two constants exactly, so "/try_on/" or
                // "/try_on/x" does not match. A null path is never in the list.
                uri.host == GENERATE_HOST && uri.path in listOfNotNull(CUSTOM_PROMPT_PATH, TRY_ON_PATH)
            }

            1 -> {
                val uri = Uri.parse(deeplink)
                // Only the host is checked here, so any path or query under "custom_prompt" is
                // accepted.
                uri.host == "custom_prompt"
            }

            else -> {
                val uri = Uri.parse(deeplink)
                uri.scheme == "https" || uri.scheme == "http"
            }
        }
    }

    @Suppress("CyclomaticComplexMethod")
    override fun navigate(
        navigator: NavigationHelper,
        deeplink: String,
    ) {
        when (kind) {
            0 -> {
                val uri = Uri.parse(deeplink)

                // The path picks the item type. An item of null means the link is ignored further
                // down.
                val parcelItem = when (uri.path) {
                    TRY_ON_PATH -> {
                        val tryOnId = uri.getQueryParameter("try_on_id")
                        val postId = uri.getQueryParameter("post_id")

                        // When both ids are present, try_on_id wins, e.g. "?try_on_id=a&post_id=b"
                        // yields TrendPrompt("a", null, null).
                        when {
                            tryOnId != null -> {
                                TrendPrompt(tryOnId, null, null)
                            }

                            postId != null -> {
                                PostPrompt(postId, null, null)
                            }

                            else -> null
                        }
                    }

                    CUSTOM_PROMPT_PATH -> {
                        val prompt = uri.getQueryParameter("prompt")
                        // A non-numeric value such as "abc" becomes null instead of failing the
                        // whole link.
                        val segmentationPresetId =
                            uri.getQueryParameter("segmentation_preset_id")?.toIntOrNull()

                        // Without "prompt" no item is built, so
                        // "/custom_prompt?segmentation_preset_id=3" does nothing.
                        if (prompt != null) {
                            CustomPrompt(
                                textPrompt = prompt,
                                segmentationPresetId = segmentationPresetId
                            )
                        } else {
                            null
                        }
                    }

                    else -> null
                }

                // A null item starts nothing and logs nothing.
                parcelItem?.let {
                    startGeneration(
                        navigator,
                        parcelItem,
                        analyticsTryOnMode = TryOnMode.TRY_ON_DEEPLINK_GENERATE
                    )
                }
            }

            1 -> {
                val uri = Uri.parse(deeplink)
                // This branch reads "text", not "prompt". A missing value falls back to the empty
                // string, so generation always starts for kind 1.
                val textPrompt = uri.getQueryParameter("text") ?: ""
                val segmentationPresetId = uri.getQueryParameter("segmentation_preset_id")?.toIntOrNull()

                startGeneration(
                    navigator,
                    CustomPrompt(
                        textPrompt = textPrompt,
                        segmentationPresetId = segmentationPresetId
                    ),
                    analyticsTryOnMode = TryOnMode.TRY_ON_DEEPLINK_CUSTOM
                )
            }

            else -> {
                Logger.debug("navigate(): deeplink - $deeplink")
                // Any exception from building or starting the intent, such as no activity handling
                // the link, is logged rather than thrown to the caller.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
                    navigator.deps.activity.startActivity(intent)
                } catch (e: java.lang.Exception) {
                    Logger.error("Failed to navigate by deeplink - $deeplink")
                }
            }
        }
    }
}
