package com.zentenix.fashion.feature.navigation.impl

import android.app.Application
import android.content.ComponentName
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.CONFIG_FILE
import backend.ConfigData
import com.google.firebase.provider.FirebaseInitProvider
import com.zentenix.fashion.R
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The program's start: the manifest's Application and MainActivity come up on the general onboarding,
 * and its Continue opens the main screen (its terms dialog accepted), whose try-on tab shows the stand-in's configured
 * catalogue. Later starts over the same app data open the main screen itself, without the terms dialog.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: Backend

    @Before
    fun startHost() {
        backend = Backend().start(0)
        // As the stand-in started as a program serves it: the configuration of its data file.
        backend.config.json = ConfigData.read(CONFIG_FILE, "http://localhost:${backend.port}").json
        System.setProperty("backend.url", "http://localhost:${backend.port}")
        // What the system does before an activity starts: the manifest's Firebase provider runs. Firebase's
        // sessions service has no binder under Robolectric (its client would message a null target).
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @After
    fun stopHost() {
        backend.stop()
        System.clearProperty("backend.url")
    }

    @Test
    fun startsOnTheGeneralOnboardingWhoseContinueOpensTheMainScreenWhichLaterStartsOpenWithoutTheAcceptedTerms() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = first.get()
        val continueLabel = activity.getString(R.string.action_continue)
        compose.waitUntil(20_000) { compose.onAllNodesWithText(continueLabel).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(continueLabel).performClick()
        val accept = activity.getString(R.string.terms_update_accept)
        compose.waitUntil(20_000) { compose.onAllNodesWithText(accept).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(accept).performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText(accept).fetchSemanticsNodes().isEmpty() }
        showsTheConfiguredCatalogue(activity.getString(R.string.tab_try_on))
        first.pause().stop().destroy()

        repeat(2) {
            val next = Robolectric.buildActivity(MainActivity::class.java).setup()
            showsTheConfiguredCatalogue(activity.getString(R.string.tab_try_on))
            compose.onNodeWithText(continueLabel).assertDoesNotExist()
            compose.onNodeWithText(activity.getString(R.string.terms_update_title)).assertDoesNotExist()
            next.pause().stop().destroy()
        }
    }

    private fun showsTheConfiguredCatalogue(tab: String) {
        compose.waitUntil(20_000) { compose.onAllNodesWithText(tab).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(tab).performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Denim").fetchSemanticsNodes().isNotEmpty() }
    }
}
