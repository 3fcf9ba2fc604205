package app.limits

/**
 * Decides whether the user may start another image generation under the free-generation quota.
 */
interface GenerationLimiter {
    /** Checked before a generation is started from a deep link or the try-on flow. */
    suspend fun isAllowed(): Boolean

    /** Checked before "generate more" asks for more results. */
    suspend fun canGenerate(): Boolean

    /** Polled while a generation screen is open. */
    suspend fun canGenerateMore(): Boolean

    /**
     * Records the current quota refresh time once; true when it was not recorded before, so the
     * daily work tells the user about each refresh only once.
     */
    suspend fun tryToMarkGeneration(): Boolean
}
