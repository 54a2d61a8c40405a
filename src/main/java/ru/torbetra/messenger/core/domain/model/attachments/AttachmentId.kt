/*
 * Wraps an attachment id string in its own compile-time type.
 */
package ru.torbetra.messenger.core.domain.model.attachments

@JvmInline
value class AttachmentId(val value: String)
