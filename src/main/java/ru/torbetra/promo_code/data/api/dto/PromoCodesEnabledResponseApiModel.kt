/*
 * Decodes a serialized response carrying only a flag for whether promo codes are enabled.
 */
package ru.torbetra.promo_code.data.api.dto

import kotlinx.serialization.Serializable

@Serializable
internal class PromoCodesEnabledResponseApiModel(val enabled: Boolean)
