package ru.torbetra.kite

import android.os.Handler
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * Robolectric empties the main looper between tests, while Compose's UI dispatcher lives on for the process: when an
 * earlier test's dispatch was dropped, it waits for it for ever and runs no recomposition. Its work is handed on again;
 * tests that draw Compose screens call this before they start them.
 */
fun resumeComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher)
    val callback = field("dispatchCallback")
    (field("handler") as Handler).post(callback as Runnable)
    dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
}
