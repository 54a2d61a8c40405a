/*
 * Groups promo code UI models under an optional title; the list type allows a group with no codes.
 */
package ru.torbetra.promo_code.presentation.model

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.foundation.presentation.model.TextUiModel

public data class PromoCodeGroupUiModel(
    val title: TextUiModel?,
    val promoCodes: ImmutableList<PromoCodeUiModel>
)
