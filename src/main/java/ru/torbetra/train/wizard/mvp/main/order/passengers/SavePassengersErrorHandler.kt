/*
 * Error handler for passenger saving; it prints the stack trace and nothing more.
 */
package ru.torbetra.train.wizard.mvp.main.order.passengers

internal object SavePassengersErrorHandler : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    error.printStackTrace()
  }
}
