/*
 * Runs delayed work on the main thread while the process lives; scheduling the same work again replaces it.
 */
package ru.torbetra.tutu_id_core.data.scheduler

import android.content.Context
import android.os.Handler
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TutuIdScheduler @Inject constructor(
    context: Context,
) {

    private val handler = Handler(context.mainLooper)

    fun schedule(delayMillis: Long, action: Runnable) {
        handler.removeCallbacks(action)
        handler.postDelayed(action, delayMillis)
    }
}
