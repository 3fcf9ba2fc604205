package testsupport

import android.Manifest
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.Backend
import backend.CONFIG_FILE
import backend.ConfigData
import com.zentenix.fashion.feature.navigation.impl.MainActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * For the tests of the backend jobs: the backend stand-in started in-process on a free port, the
 * API client pointed at it (the setting backend.url), and the program's graph; all stopped after each test.
 * Beside a compose rule it is declared with a lower order (the outer rule), so that its close (which
 * signs the user out and stops the backend) comes after the compose rule's final idle.
 */
internal class ServedApp : ExternalResource() {
    lateinit var backend: Backend
    lateinit var graph: ProgramGraph

    override fun before() {
        backend = Backend().start(0)
        System.setProperty("backend.url", "http://localhost:${backend.port}")
        graph = ProgramGraph()
    }

    override fun after() {
        backend.stop()
        System.clearProperty("backend.url")
        graph.close()
    }

    /**
     * The backend's client configuration with one try-on tab ("Looks") holding one item ("Denim"),
     * whose link is [deeplink], and a custom-prompt banner without examples.
     */
    fun oneTryOnConfiguration(deeplink: String): JsonObject {
        val tabs = """"try_on_tabs":[{"id":7,"title":"Looks","is_default":true,"content":[{"type":"horizontal_list","title":"Trending",
            "items":[{"try_on_id":"a","primary_title":"Denim","image":{"image_url":"http://img/a.jpg"},"deeplink":"$deeplink"}]}]}]"""
        return Json.parseToJsonElement(
            backend.config.json.toString().replace(""""try_on_tabs":[]""", tabs)
                .replace(""""custom_prompt_banner":{}""", """"custom_prompt_banner":{"try_on_examples":[]}""")).jsonObject
    }

    /**
     * The program's start over the backend's configuration file, for a user who allowed notifications (no push
     * dialog): the onboarding, while which [onOnboarding] runs (the anonymous user is signed in by then), its
     * Continue, and the terms dialog's Accept.
     */
    fun startProgram(compose: ComposeTestRule, onOnboarding: () -> Unit = {}): ActivityController<MainActivity> {
        backend.config.json = ConfigData.read(CONFIG_FILE, "http://localhost:${backend.port}").json
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(controller.get().application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        compose.waitForText("Continue")
        onOnboarding()
        compose.onNodeWithText("Continue").performClick()
        compose.waitForText("Accept")
        compose.onNodeWithText("Accept").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Accept").fetchSemanticsNodes().isEmpty() }
        return controller
    }
}

/** Waits until a node shows [text]. */
internal fun ComposeTestRule.waitForText(text: String) = waitUntil(20_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
