/*
 * Error handler that logs any throwable it receives through Timber as an error.
 */
package ru.torbetra.train.wizard.mvp.main.order.passengers

import timber.log.Timber

internal object AgreeWithOpdErrorLogger5 : (Throwable) -> Unit {
  override fun invoke(e: Throwable) {
    Timber.e(e)
  }
}
