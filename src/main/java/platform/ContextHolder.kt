package platform

import android.content.Context

/** The context that the in-app review helper (AppComponent.provideFileSource's FetchRunner) is built over. */
class ContextHolder(val context: Context)
