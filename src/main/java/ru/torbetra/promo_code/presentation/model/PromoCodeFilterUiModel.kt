/*
 * Describes one filter for the UI: an optional title, a UUID, an optional analytics name and promo
 * code groups, a list the type allows to be empty.
 */
package ru.torbetra.promo_code.presentation.model

import java.util.UUID

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.presentation.model.TextUiModel

public data class PromoCodeFilterUiModel(
    val title: TextUiModel?,
    val uuid: UUID,
    val promoCodeGroups: ImmutableList<PromoCodeGroupUiModel>,
    val analyticsName: NonEmptyString?
)
