/*
 * The interceptors and factories of the network graph, handed together to the client builder
 * scope.
 */
package ru.torbetra.network.impl.http.interceptors

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderAuthenticator
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor

/**
 * Bundles, as one injectable singleton, the auth interceptor and authenticator, the header
 * interceptors and two factories, so a client builder needs only this one dependency. Each
 * property simply exposes the instance the graph injected. The factories let interceptors be made
 * per client with their own arguments: the legacy headers factory takes that client's request data
 * and whether to add the auth header.
 */
@Singleton
internal class OkHttpInterceptors @Inject constructor(
    val authHeaderInterceptor: AuthHeaderInterceptor,
    val authHeaderAuthenticator: AuthHeaderAuthenticator,
    val installationIdHeaderInterceptor: InstallationIdHeaderInterceptor,
    val legacyHeadersInterceptorFactory: LegacyHeadersInterceptorFactory,
    val currencyHeaderInterceptor: CurrencyHeaderInterceptor,
    val internetCheckInterceptorFactory: InternetCheckInterceptorFactory,
    val localizationHeaderInterceptor: LocalizationHeaderInterceptor,
    val permissionsHeaderInterceptor: PermissionsHeaderInterceptor,
    val userAgentInterceptor: UserAgentInterceptor,
    val userUuidHeaderInterceptor: UserUuidHeaderInterceptor,
)
