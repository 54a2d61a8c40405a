package ru.torbetra.messenger.core.domain.model.attachments

/**
 * Inline wrapper keeps hashes typed apart from other attachment strings.
 */
@JvmInline
value class AttachmentHash(val value: String)
