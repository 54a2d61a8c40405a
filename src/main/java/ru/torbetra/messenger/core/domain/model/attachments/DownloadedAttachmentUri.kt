/*
 * Gives a downloaded attachment's URI string its own type, apart from remote URIs.
 */
package ru.torbetra.messenger.core.domain.model.attachments

@JvmInline
value class DownloadedAttachmentUri(val value: String)
