/*
 * Events the payment screen reports while the flow runs: whether it opened, when payment waiting
 * begins, a successful wallet top-up, and a close attempt, which is only an attempt and may not
 * close the sheet.
 */
package ru.torbetra.checkout.ui.payment

internal sealed interface PaymentScreenInput {

  /**
   * Событие, когда открытие экрана платежки завершилось неудачей
   */
  data object OnShowFail : PaymentScreenInput

  /**
   * Событие, когда открытие экрана платежки завершилось успехом
   */
  data object OnShowSuccess : PaymentScreenInput

  /**
   * Событие, когда ожидание подтверждения платежа началось
   */
  data object OnPaymentWaitingStarted : PaymentScreenInput

  /**
   * Событие, когда пополнение кошелька завершилось успехом
   */
  data object OnWalletTopUpSuccess : PaymentScreenInput

  /**
   * Событие, когда пользователь попытался закрыть шторку платежки
   */
  data object OnClosed : PaymentScreenInput
}
