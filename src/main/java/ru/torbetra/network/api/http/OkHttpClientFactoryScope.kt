/*
 * Offers builder extensions that each attach one header, retry, connectivity, telemetry or
 * authentication hook to an OkHttp builder and return the builder so calls chain. Being member
 * extensions, they are callable only where a scope instance is in context, for example via with()
 * on the scope argument of a factory lambda. The hooks a client ends up with, and their order,
 * follow the chain the caller writes.
 */
package ru.torbetra.network.api.http

import okhttp3.OkHttpClient

import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor
import ru.torbetra.network.api.legacy.model.AdditionalData

interface OkHttpClientFactoryScope {

    fun OkHttpClient.Builder.withRetryInterceptor(retryCount: Int): OkHttpClient.Builder

    fun OkHttpClient.Builder.withUserAgentHeaderInterceptor(): OkHttpClient.Builder

    fun OkHttpClient.Builder.withAuthHeaderInterceptor(): OkHttpClient.Builder

    /**
     * Unlike withAuthHeaderInterceptor, which takes no arguments, this variant takes its
     * interceptor from the caller.
     */
    fun OkHttpClient.Builder.withCustomAuthHeaderInterceptor(
        interceptor: AuthHeaderInterceptor
    ): OkHttpClient.Builder

    fun OkHttpClient.Builder.withUserUuidHeaderInterceptor(): OkHttpClient.Builder

    fun OkHttpClient.Builder.withInstallIdHeaderInterceptor(): OkHttpClient.Builder

    fun OkHttpClient.Builder.withCurrencyHeaderInterceptor(): OkHttpClient.Builder

    fun OkHttpClient.Builder.withLocalizationHeaderInterceptor(): OkHttpClient.Builder

    /**
     * The extra data and the auth header choice are passed per call, so one scope can build
     * clients both with and without that header.
     */
    fun OkHttpClient.Builder.withLegacyHeadersInterceptor(
        additionalData: AdditionalData,
        withAuthHeader: Boolean
    ): OkHttpClient.Builder

    fun OkHttpClient.Builder.withInternetCheckInterceptor(): OkHttpClient.Builder

    fun OkHttpClient.Builder.withPermissionsHeaderInterceptor(): OkHttpClient.Builder

    /**
     * Leaving the argument out passes false.
     */
    fun OkHttpClient.Builder.withSearchFeaturesHeaderInterceptor(
        isJuicyOffersAvailable: Boolean = false
    ): OkHttpClient.Builder

    fun OkHttpClient.Builder.withAuthHeaderAuthenticator(): OkHttpClient.Builder
    fun OkHttpClient.Builder.withHttpMetricsTelemetryInterceptor(): OkHttpClient.Builder
}
