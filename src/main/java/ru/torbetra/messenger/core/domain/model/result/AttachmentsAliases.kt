/*
 * Defines string aliases for attachment URIs, names and MIME types, making signatures
 * self-describing.
 */
package ru.torbetra.messenger.core.domain.model.result

typealias UriString = String // type uses File Uri format for local files and http Uri format for remote server files
typealias AttachmentName = String
typealias AttachmentMimeType = String
