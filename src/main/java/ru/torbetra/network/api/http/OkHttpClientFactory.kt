/*
 * Builds OkHttp clients, each optionally shaped by a builder lambda that is handed the helper
 * scope as receiver and the builder as context; fromExisting requires that lambda because it derives from a given client.
 */
package ru.torbetra.network.api.http

import okhttp3.OkHttpClient

interface OkHttpClientFactory {

    fun create(
        builderScope: (context(OkHttpClient.Builder) OkHttpClientFactoryScope.() -> OkHttpClient.Builder)? = null,
    ): OkHttpClient

    fun defaultClient(
        builderScope: (context(OkHttpClient.Builder) OkHttpClientFactoryScope.() -> OkHttpClient.Builder)? = null,
    ): OkHttpClient

    fun fromExisting(
        client: OkHttpClient,
        builderScope: (context(OkHttpClient.Builder) OkHttpClientFactoryScope.() -> OkHttpClient.Builder),
    ): OkHttpClient
}
