/*
 * Empties the map from remote attachment uris to downloaded ones; as an object, one stateless
 * instance serves every call.
 */
package ru.torbetra.messenger.core.data.repo

import ru.torbetra.messenger.core.domain.model.attachments.DownloadedAttachmentUri
import ru.torbetra.messenger.core.domain.model.attachments.RemoteAttachmentUri

internal object AttachmentsRepoImplClearLoadedFiles3 : (MutableMap<RemoteAttachmentUri, DownloadedAttachmentUri>) -> Unit {
  override fun invoke(loadedFiles: MutableMap<RemoteAttachmentUri, DownloadedAttachmentUri>) {
    loadedFiles.clear()
  }
}
