/*
 * Runs requests that need an installation token: obtains one first when none is stored, and on an
 * invalid-token answer obtains a new one and repeats the request once.
 */
package ru.torbetra.network.api.token

import io.reactivex.Completable
import io.reactivex.Single

interface InstallationTokenProxy {

    operator fun <T : Any> invoke(request: Single<T>): Single<T>

    operator fun <T : Any> invoke(request: () -> Single<T>): Single<T>

    fun withCompletable(request: () -> Completable): Completable
}
