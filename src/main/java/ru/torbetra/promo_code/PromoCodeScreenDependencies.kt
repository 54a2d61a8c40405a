/*
 * Bundles the outside services the promo code screen needs: HTTP clients, server type, analytics
 * and auth data. It only holds them and has no logic.
 */
package ru.torbetra.promo_code

import okhttp3.OkHttpClient

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.api.http.OkHttpClientFactory

internal class PromoCodeScreenDependencies(
    val okHttpClient: OkHttpClient,
    val okHttpClientFactory: OkHttpClientFactory,
    val serverTypeProvider: ServerTypeProvider,
    val analytics: Analytics,
    val authDataProvider: AuthDataProvider,
)
