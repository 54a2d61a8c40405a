/*
 * Creates an installation token proxy whose token requests go through the given client.
 */
package ru.torbetra.network.api.token

import okhttp3.OkHttpClient

interface InstallationTokenProxyFactory {
    fun create(okHttpClient: OkHttpClient): InstallationTokenProxy
}
