package app.content

/** What a paged list shows (PagingStateSupplier): its first load, nothing, or its items. */
enum class ContentState {
    LOADING,
    EMPTY,
    NOT_EMPTY,
}
