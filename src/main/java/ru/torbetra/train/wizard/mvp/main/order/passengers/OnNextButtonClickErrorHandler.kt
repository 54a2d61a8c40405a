/*
 * Error handler that only prints the throwable's stack trace to standard error.
 */
package ru.torbetra.train.wizard.mvp.main.order.passengers

internal object OnNextButtonClickErrorHandler : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    error.printStackTrace()
  }
}
