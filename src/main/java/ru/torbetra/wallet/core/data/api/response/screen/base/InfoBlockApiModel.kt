/*
 * Serializable API model for an info block, with both texts optional.
 */
package ru.torbetra.wallet.core.data.api.response.screen.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class InfoBlockApiModel(
  @SerialName("header_text")
  val headerText: String?,
  val text: String?,
)
