package C4

import androidx.compose.ui.platform.LocalContext
import app.locals.CompositionLocals

/** The activity that hosts the navigation. */
val LocalHost get() = CompositionLocals.LocalActivity

/** The context the host's system services are reached through. */
val LocalHostServices get() = LocalContext
