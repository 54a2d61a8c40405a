/*
 * Fetches the remote config for this app only after the installation token check, collapsing the
 * stream into one result.
 */
package ru.torbetra.appconfig.impl.data.network

import io.reactivex.Single
import javax.inject.Inject
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.network.api.token.checkInstallationToken
import ru.torbetra.network.api.token.errorResumeFunctionSimple

class ConfigService @Inject constructor(
    private val api: ConfigApi,
    private val authService: AuthService,
    private val installTokenService: InstallTokenService,
    private val applicationInfoProvider: ApplicationInfoProvider
) {

    /**
     * Asks for product plus _android, so product train requests train_android; singleOrError fails
     * if the chain ends empty or emits twice.
     */
    fun config(): Single<ConfigResponse> =
        authService.checkInstallationToken()
            .flatMap { api.configs(applicationInfoProvider.product + "_android").toObservable() }
            .run {
                // Any failure hands control to errorResumeFunctionSimple, which supplies the
                // replacement stream.
                onErrorResumeNext(
                    errorResumeFunctionSimple(this, installTokenService, authService)
                )
            }
            .singleOrError()
}
