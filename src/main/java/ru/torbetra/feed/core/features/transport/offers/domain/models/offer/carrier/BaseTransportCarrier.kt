/*
 * Describes the carrier behind a transport offer: its id, name, role, an optional link and an
 * optional feedback rating. Being sealed, it can be implemented only inside its own package and
 * module.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier

import java.io.Serializable

import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.foundation.models.NonEmptyString

sealed interface BaseTransportCarrier : Serializable {
  val id: String
  val name: String
  val type: Type
  val url: NonEmptyString?
  val feedbackRating: FeedbackRating?

  enum class Type {
    MARKETING, OPERATING
  }

  data class Default(
    override val id: String,
    override val name: String,
    override val type: Type,
    override val url: NonEmptyString?,
    override val feedbackRating: FeedbackRating?
  ) : BaseTransportCarrier
}
