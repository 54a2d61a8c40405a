/*
 * Records that a remote attachment uri maps to a downloaded uri, wrapping both strings in their
 * types; a second download of the same remote uri overwrites the earlier entry.
 */
package ru.torbetra.messenger.core.data.repo

import ru.torbetra.messenger.core.domain.model.attachments.DownloadedAttachmentUri
import ru.torbetra.messenger.core.domain.model.attachments.RemoteAttachmentUri

internal class AttachmentsRepoImplDownloadAttachment211(private val remoteAttachmentUri: String, private val downloadedAttachmentUri: String) : (MutableMap<RemoteAttachmentUri, DownloadedAttachmentUri>) -> Unit {
  override fun invoke(loadedFiles: MutableMap<RemoteAttachmentUri, DownloadedAttachmentUri>) {
    loadedFiles[RemoteAttachmentUri(remoteAttachmentUri)] = DownloadedAttachmentUri(downloadedAttachmentUri)
  }
}
