package app.deletion

/**
 * Represents a failed photo deletion operation.
 *
 * @property error Any exception that occurred during the deletion operation.
 */
data class DeletePhotosError(
    val error: Exception,
) : DeletePhotosResult {
    /**
     * Shortens the default data-class text to Error(error=...) in logs.
     */
    override fun toString(): String = "Error(error=$error)"
}
