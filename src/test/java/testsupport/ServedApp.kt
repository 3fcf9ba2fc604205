package testsupport

import backend.Backend
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.rules.ExternalResource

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
}
