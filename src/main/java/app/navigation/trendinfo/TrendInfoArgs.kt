package app.navigation.trendinfo

// Navigation arguments of the trend info screen; tryOnId is always non-null
data class TrendInfoArgs(
    val tryOnId: String
) {
    /**
     * The class reports itself as NavArgs, not TrendInfoArgs, in logs.
     */
    override fun toString(): String = "NavArgs(tryOnId=$tryOnId)"
}
