/*
 * Manages a list of features as one: calls go in list order, and it is initialized only when every
 * feature is (true when empty).
 */
package ru.torbetra.checkout.utils.mvi

open class FeaturesInitializer(
    private val features: List<MviFeature<*, *>>,
) : Initializable {
    final override val isInitialized: Boolean
        get() = features.all(MviFeature<*, *>::isInitialized)

    final override fun initialize() = features.forEach(MviFeature<*, *>::initialize)

    final override fun close() = features.forEach(MviFeature<*, *>::close)
}
