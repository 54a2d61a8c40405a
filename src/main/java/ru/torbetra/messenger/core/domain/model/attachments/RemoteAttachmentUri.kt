/*
 * Gives a remote attachment URI string its own type, apart from downloaded ones.
 */
package ru.torbetra.messenger.core.domain.model.attachments

@JvmInline
value class RemoteAttachmentUri(val value: String)
