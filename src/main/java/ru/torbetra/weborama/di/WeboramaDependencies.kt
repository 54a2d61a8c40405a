/*
 * Carries the one outside object the Weborama component needs: the shared HTTP client factory.
 */
package ru.torbetra.weborama.di

import ru.torbetra.network.api.http.OkHttpClientFactory

public class WeboramaDependencies(
    public val okHttpClientFactory: OkHttpClientFactory,
)
