package ru.torbetra.wallet.core.domain.model.account

import ru.torbetra.foundation.models.NonEmptyString

/**
 * Контент блока «баллы» в ЛК.
 *
 * @property title подпись блока
 * @property value отформатированное число баллов
 */
@ExposedCopyVisibility
public data class BalancePointsContent internal constructor(
    val title: NonEmptyString,
    val value: NonEmptyString,
)
