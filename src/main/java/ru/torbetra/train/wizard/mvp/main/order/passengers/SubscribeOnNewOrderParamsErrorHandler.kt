/*
 * Error handler for the new order params subscription that only prints the stack trace.
 */
package ru.torbetra.train.wizard.mvp.main.order.passengers

internal object SubscribeOnNewOrderParamsErrorHandler : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    error.printStackTrace()
  }
}
