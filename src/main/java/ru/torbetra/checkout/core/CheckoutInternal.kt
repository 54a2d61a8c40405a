/*
 * Qualifier that separates checkout's own OkHttpClient and raw CartApi from the host's client and
 * the decorated CartApi.
 */
package ru.torbetra.checkout.core

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CheckoutInternal
