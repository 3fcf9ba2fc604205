package app.paging2

/** The side of the loaded pages that a [PaginationOffset] asks the next page for. */
enum class PaginationDirection {
    AFTER
}
