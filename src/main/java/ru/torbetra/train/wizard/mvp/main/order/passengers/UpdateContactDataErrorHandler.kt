/*
 * Error handler for contact data updates; it prints the stack trace and does nothing else.
 */
package ru.torbetra.train.wizard.mvp.main.order.passengers

internal object UpdateContactDataErrorHandler : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    error.printStackTrace()
  }
}
