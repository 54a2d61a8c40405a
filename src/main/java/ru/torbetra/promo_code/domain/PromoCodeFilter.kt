package ru.torbetra.promo_code.domain

import java.util.UUID

import ru.torbetra.foundation.models.NonEmptyString

/**
 * @property isSelectedByDefault Выбранное по-умолчанию значение фильтра.
 */

data class PromoCodeFilter(
    val title: NonEmptyString?,
    val uuid: UUID,
    val isSelectedByDefault: Boolean,
    val promoCodeGroups: List<PromoCodeGroup>,
    val analyticsName: NonEmptyString?,
)
