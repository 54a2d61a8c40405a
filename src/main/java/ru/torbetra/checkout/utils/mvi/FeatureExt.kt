/*
 * Returns the feature itself when initialized, otherwise null, for use in safe-call chains.
 */
package ru.torbetra.checkout.utils.mvi

fun <T : MviFeature<*, *>> T.getInitialized(): T? {
    return if (isInitialized) this else null
}

@get:JvmName("initialized")
val <T : MviFeature<*, *>> T.initialized: T?
    get() = getInitialized()
