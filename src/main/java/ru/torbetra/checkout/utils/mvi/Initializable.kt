/*
 * Something that is started once with initialize and released with close; isInitialized tells
 * whether it was started.
 */
package ru.torbetra.checkout.utils.mvi

import java.io.Closeable

interface Initializable : Closeable {

    val isInitialized: Boolean

    fun initialize()
}
