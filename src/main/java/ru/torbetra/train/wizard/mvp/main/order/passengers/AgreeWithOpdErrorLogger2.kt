/*
 * Error handler that logs the given throwable through Timber at error level.
 */
package ru.torbetra.train.wizard.mvp.main.order.passengers

import timber.log.Timber

internal object AgreeWithOpdErrorLogger2 : (Throwable) -> Unit {
  override fun invoke(e: Throwable) {
    Timber.e(e)
  }
}
