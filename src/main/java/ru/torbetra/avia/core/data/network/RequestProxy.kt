package ru.torbetra.avia.core.data.network

import io.reactivex.Single

/** Runs an API request with a valid installation token, recovering from authorization errors */
interface RequestProxy {
    operator fun <T> invoke(request: (installationToken: String) -> Single<T>): Single<T>
}
