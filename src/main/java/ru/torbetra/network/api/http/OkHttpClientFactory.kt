/*
 * Builds OkHttp clients, each optionally shaped by a builder lambda that is handed the helper
 * scope; fromExisting requires that lambda because it derives from a given client.
 */
package ru.torbetra.network.api.http

import okhttp3.OkHttpClient

interface OkHttpClientFactory {

    fun create(
        builderScope: (OkHttpClient.Builder.(OkHttpClientFactoryScope) -> OkHttpClient.Builder)? = null,
    ): OkHttpClient

    fun defaultClient(
        builderScope: (OkHttpClient.Builder.(OkHttpClientFactoryScope) -> OkHttpClient.Builder)? = null,
    ): OkHttpClient

    fun fromExisting(
        client: OkHttpClient,
        builderScope: (OkHttpClient.Builder.(OkHttpClientFactoryScope) -> OkHttpClient.Builder),
    ): OkHttpClient
}
