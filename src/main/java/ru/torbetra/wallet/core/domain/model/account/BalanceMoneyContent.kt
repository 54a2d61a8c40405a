package ru.torbetra.wallet.core.domain.model.account

import ru.torbetra.foundation.models.NonEmptyString

/**
 * Контент блока «денежный баланс» в ЛК.
 *
 * @property refillButtonText текст кнопки пополнения
 * @property balanceValue отформатированная сумма баланса
 */
@ExposedCopyVisibility
public data class BalanceMoneyContent internal constructor(
    val refillButtonText: NonEmptyString,
    val balanceValue: NonEmptyString,
)
