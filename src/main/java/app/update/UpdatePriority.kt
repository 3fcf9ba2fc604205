package app.update

/**
 * The in-between Play update priorities (1 and 5 are decided without a threshold) with the
 * staleness in days from which the flexible and the immediate update are asked for.
 */
enum class UpdatePriority(
    val priority: Int,
    val flexibleThreshold: Int,
    val immediateThreshold: Int,
) {
    LOW(2, 7, 30),
    MEDIUM(3, 3, 14),
    HIGH(4, 1, 7),
}
