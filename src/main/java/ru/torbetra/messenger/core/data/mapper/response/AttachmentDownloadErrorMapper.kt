/*
 * Converts a failure thrown while downloading an attachment into the domain error type. A
 * NoInternetException becomes NoInternet, and any other throwable is kept inside Unknown so its
 * cause is not lost.
 */
package ru.torbetra.messenger.core.data.mapper.response

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.messenger.core.domain.model.error.AttachmentDownloadError

@SolutionScope
class AttachmentDownloadErrorMapper @Inject constructor() {

    fun map(throwable: Throwable): AttachmentDownloadError {
        return when (throwable) {
            is NoInternetException ->
                AttachmentDownloadError.NoInternet
            else ->
                AttachmentDownloadError.Unknown(throwable)
        }
    }
}
