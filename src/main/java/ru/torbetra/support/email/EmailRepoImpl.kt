/*
 * Fetches the signed-in user's email and sends a support message through the installation-token
 * proxy. It first records the user's agreement, then posts the email with the configured product's
 * theme and topic.
 */
package ru.torbetra.support.email

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.coroutines.runBlocking

import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.token.InstallationTokenProxy
import ru.torbetra.support.core.Email
import ru.torbetra.support.core.EmailApi
import ru.torbetra.support.core.Opd
import ru.torbetra.support.core.OpdApi

class EmailRepoImpl(
    private val emailApi: EmailApi,
    private val opdApi: OpdApi,
    private val installationTokenProxy: InstallationTokenProxy,
    private val config: EmailActivityConfig,
    private val authService: AuthService
) : EmailRepo {

    override fun getEmail(): Single<String> {
        // runBlocking bridges the suspend call into Rx and blocks the subscribing thread until the
        // email is returned.
        return Single.fromCallable {
            runBlocking { authService.getUserEmailTutuIdOrEmpty() }
        }
    }

    override fun sendEmail(email: String, message: String): Completable {
        return installationTokenProxy.withCompletable {
            // theme/topic are passed explicitly with the email
            val agreeOpd = opdApi.agree(opd = Opd(email = email))
            val send = emailApi.sendEmail(
                Email(
                    email = email,
                    message = message,
                    theme = config.productType.theme,
                    topic = config.productType.topic
                )
            )
            // concatArray subscribes to send only after agreeOpd completes. If the agreement
            // fails, the email is never sent and the error propagates.
            val work = Completable.concatArray(agreeOpd, send)
            work
        }
    }
}
