/*
 * Requests an installation token in two reactive flavours, RxJava 1 and RxJava 2; both emit an
 * InvokeResult whose other two type slots are Void.
 */
package ru.torbetra.network.api.token

import ru.torbetra.network.api.legacy.BaseService
import ru.torbetra.network.api.legacy.model.InstallationTokenResponse
import ru.torbetra.network.api.legacy.model.InvokeResult

import rx.Observable

interface InstallTokenService : BaseService {
    fun requestInstallationToken(): Observable<InvokeResult<Void, InstallationTokenResponse, Void>>
    fun requestInstallationTokenRx2(): io.reactivex.Observable<InvokeResult<Void, InstallationTokenResponse, Void>>
}
