package peldafen

/**
 * A look generation request of one kind (from a post, a trend or a custom prompt): each carries
 * the generation context it continues and the container of its continuations, when there are any.
 */
sealed interface GeneratePeldaFen {
    val contextId: String?
    val continuationContainerId: String?
}
