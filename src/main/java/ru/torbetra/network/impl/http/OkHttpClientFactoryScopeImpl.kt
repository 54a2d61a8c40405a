/*
 * Supplies extension functions that a caller chains on an OkHttpClient.Builder to attach retry,
 * header, auth, connectivity-check and metrics interceptors, each returning the same builder.
 * Shared interceptor instances come from the injected OkHttpInterceptors. Retry, search-features
 * and metrics interceptors are built anew on every call, with the arguments given. Interceptors
 * run in the order they were added, so the order of these calls decides header order. The
 * custom-auth and legacy-header methods first strip earlier interceptors of their type, so calling
 * them again replaces rather than stacks.
 */
package ru.torbetra.network.impl.http

import javax.inject.Inject

import okhttp3.OkHttpClient

import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor
import ru.torbetra.foundation.solution.network.interceptor.addFirstInterceptor
import ru.torbetra.network.api.http.OkHttpClientFactoryScope
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.impl.http.interceptors.LegacyHeadersInterceptor
import ru.torbetra.network.impl.http.interceptors.OkHttpInterceptors
import ru.torbetra.network.impl.http.interceptors.RetryInterceptor
import ru.torbetra.network.impl.http.interceptors.SearchFeaturesHeaderInterceptor
import ru.torbetra.network.impl.http.metrics.HttpMetricsCollector
import ru.torbetra.network.impl.http.metrics.HttpMetricsInterceptor
import ru.torbetra.network.impl.http.metrics.listener.HttpMetricsCollectionListenerImpl

/**
 * Stateless apart from the injected interceptor holder, so one instance can configure any number
 * of builders.
 */
internal class OkHttpClientFactoryScopeImpl @Inject constructor(
    private val interceptors: OkHttpInterceptors,
) : OkHttpClientFactoryScope {

    override fun OkHttpClient.Builder.withRetryInterceptor(retryCount: Int): OkHttpClient.Builder {
        // retryCount is handed to RetryInterceptor unchanged; its meaning for zero or negative
        // values lies in that class.
        return this.addInterceptor(RetryInterceptor(retryCount))
    }

    override fun OkHttpClient.Builder.withInstallIdHeaderInterceptor(): OkHttpClient.Builder {
        return this.addInterceptor(interceptors.installationIdHeaderInterceptor)
    }

    override fun OkHttpClient.Builder.withAuthHeaderAuthenticator(): OkHttpClient.Builder {
        // Sets the builder's single authenticator, so a later authenticator call on the same
        // builder overrides this one.
        return this.authenticator(interceptors.authHeaderAuthenticator)
    }

    override fun OkHttpClient.Builder.withAuthHeaderInterceptor(): OkHttpClient.Builder {
        return this.addInterceptor(interceptors.authHeaderInterceptor)
    }

    override fun OkHttpClient.Builder.withCustomAuthHeaderInterceptor(
        interceptor: AuthHeaderInterceptor,
    ): OkHttpClient.Builder {
        // Removes every AuthHeaderInterceptor already on the builder so the passed one is the only
        // one of that type; it is appended at the end, so its position may differ from the removed
        // one.
        this.interceptors().removeIf { it is AuthHeaderInterceptor }
        return this.addInterceptor(interceptor)
    }

    override fun OkHttpClient.Builder.withLegacyHeadersInterceptor(
        additionalData: AdditionalData,
        withAuthHeader: Boolean,
    ): OkHttpClient.Builder {
        // Same replace-not-stack rule as the custom auth method: a second call with different
        // AdditionalData drops the first interceptor, and the new one moves to the end of the
        // list.
        this.interceptors().removeIf { it is LegacyHeadersInterceptor }
        return this.addInterceptor(
            interceptors.legacyHeadersInterceptorFactory.create(
                additionalData = additionalData,
                withAuthHeader = withAuthHeader,
            ),
        )
    }

    override fun OkHttpClient.Builder.withInternetCheckInterceptor(): OkHttpClient.Builder {
        // Goes through addFirstInterceptor rather than addInterceptor, taking a fresh instance
        // from the factory.
        return this.addFirstInterceptor(interceptors.internetCheckInterceptorFactory.create())
    }

    override fun OkHttpClient.Builder.withUserUuidHeaderInterceptor(): OkHttpClient.Builder {
        return this.addInterceptor(interceptors.userUuidHeaderInterceptor)
    }

    override fun OkHttpClient.Builder.withCurrencyHeaderInterceptor(): OkHttpClient.Builder {
        return this.addInterceptor(interceptors.currencyHeaderInterceptor)
    }

    override fun OkHttpClient.Builder.withLocalizationHeaderInterceptor(): OkHttpClient.Builder {
        return this.addInterceptor(interceptors.localizationHeaderInterceptor)
    }

    override fun OkHttpClient.Builder.withPermissionsHeaderInterceptor(): OkHttpClient.Builder {
        return this.addInterceptor(interceptors.permissionsHeaderInterceptor)
    }

    override fun OkHttpClient.Builder.withSearchFeaturesHeaderInterceptor(isJuicyOffersAvailable: Boolean): OkHttpClient.Builder {
        return this.addInterceptor(SearchFeaturesHeaderInterceptor(isJuicyOffersAvailable))
    }

    override fun OkHttpClient.Builder.withUserAgentHeaderInterceptor(): OkHttpClient.Builder {
        return this.addInterceptor(interceptors.userAgentInterceptor)
    }

    override fun OkHttpClient.Builder.withHttpMetricsTelemetryInterceptor(): OkHttpClient.Builder {
        // One collector is shared by the event listener and the interceptor so both report into
        // the same per-client state; the builder holds a single event listener, so this replaces
        // any listener set earlier.
        val metricsCollector = HttpMetricsCollector()

        eventListener(metricsCollector)
        addInterceptor(HttpMetricsInterceptor(metricsCollector, HttpMetricsCollectionListenerImpl))

        return this
    }
}
