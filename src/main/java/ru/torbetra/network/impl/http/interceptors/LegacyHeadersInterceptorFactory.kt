/*
 * Assisted factory of LegacyHeadersInterceptor: the request data and the auth header choice are
 * given per client, the rest comes from the graph.
 */
package ru.torbetra.network.impl.http.interceptors

import dagger.assisted.AssistedFactory
import ru.torbetra.network.api.legacy.model.AdditionalData

@AssistedFactory
internal interface LegacyHeadersInterceptorFactory {
    fun create(additionalData: AdditionalData, withAuthHeader: Boolean): LegacyHeadersInterceptor
}
