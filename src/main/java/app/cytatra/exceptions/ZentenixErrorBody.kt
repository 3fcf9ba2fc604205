package app.cytatra.exceptions

import kotlinx.serialization.Serializable

/**
 * Encoded and decoded only through ZentenixErrorBodySerializer, which requires "detail".
 */
@Serializable(with = ZentenixErrorBodySerializer::class)
public data class ZentenixErrorBody(
  public val detail: String,
)
