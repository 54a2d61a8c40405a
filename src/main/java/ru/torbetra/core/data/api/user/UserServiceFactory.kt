/*
 * Creates the user account service for a server address.
 */
package ru.torbetra.core.data.api.user

import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.token.InstallTokenService

object UserServiceFactory {

    /**
     * Each call builds a new UserServiceImpl and caches nothing, so callers that want one shared
     * service must keep the returned instance. Arguments are passed by name, so reordering these
     * parameters cannot swap the constructor's values.
     */
    @JvmStatic
    fun getUserService(
        additionalData: AdditionalData,
        installTokenService: InstallTokenService,
        authService: AuthService,
        servicePath: String,
        baseAddress: String,
        timeout: Long,
        okHttpClientFactory: OkHttpClientFactory,
    ): UserService = UserServiceImpl(
        servicePath = servicePath,
        baseAddress = baseAddress,
        additionalData = additionalData,
        installTokenService = installTokenService,
        authService = authService,
        timeout = timeout,
        okHttpClientFactory = okHttpClientFactory,
    )
}
