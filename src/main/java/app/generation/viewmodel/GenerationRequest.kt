/*
 * Immutable input for one generation: the source image, its type and two optional ids.
 */
package app.generation.viewmodel

import app.image.model.ImageWrapper
import app.model2.GenerationType

data class GenerationRequest(
  val imageWrapper: ImageWrapper,
  val type: GenerationType,
  val contextId: String?,
  val continuationContainerId: String?,
)
