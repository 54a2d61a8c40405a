/*
 * Attachment download failures: no connection, or another cause carried as its throwable.
 */
package ru.torbetra.messenger.core.domain.model.error

import kotlin.jvm.JvmInline

interface AttachmentDownloadError {
    data object NoInternet : AttachmentDownloadError

    @JvmInline
    value class Unknown(val value: Throwable) : AttachmentDownloadError
}
