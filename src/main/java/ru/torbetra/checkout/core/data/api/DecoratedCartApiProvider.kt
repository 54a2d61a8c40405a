/*
 * Builds the CartApi that checkout code uses by stacking decorators over the raw Retrofit API.
 * Telemetry is innermost, then the cache, then booking-or-payment cancellation, with payment
 * cancellation outermost. The cache and its mapper are handed to the decorators that need them.
 */
package ru.torbetra.checkout.core.data.api

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.checkout.core.CheckoutInternal
import ru.torbetra.checkout.core.data.api.decorator.CacheCartApiDecorator
import ru.torbetra.checkout.core.data.api.decorator.CancelBookingOrPaymentCartApiDecorator
import ru.torbetra.checkout.core.data.api.decorator.CancelPaymentCartApiDecorator
import ru.torbetra.checkout.core.data.api.decorator.TelemetryCartApiDecorator
import ru.torbetra.checkout.core.data.cache.CartCache
import ru.torbetra.checkout.core.data.mappers.cache.CartCacheMapper

@Singleton
class DecoratedCartApiProvider @Inject constructor(
    @CheckoutInternal originalApi: CartApi,
    private val cache: CartCache,
    private val mapper: CartCacheMapper,
) {

    /**
     * Holds only the raw API. Because add returns a new Builder instead of changing this one,
     * every provide() call starts again from the raw API and creates fresh decorator instances.
     */
    private val builder = Builder(originalApi)

    // Each decorator wraps the previous one; the last added is the outermost
    fun provide(): CartApi = builder
        .add(::TelemetryCartApiDecorator)
        .add { CacheCartApiDecorator(it, cache, mapper) }
        .add { CancelBookingOrPaymentCartApiDecorator(it, cache) }
        .add { CancelPaymentCartApiDecorator(it) }
        .build()

    private class Builder(val api: CartApi) {

        inline fun add(decorator: (CartApi) -> CartApi): Builder = Builder(decorator(api))

        fun build(): CartApi = api
    }
}
