/*
 * Builds the chat configuration from the server response. The allowed file and image extensions
 * are translated into MIME types through Android's MimeTypeMap. Extensions the platform does not
 * know are dropped, so each list may end up shorter than the server's or empty. The read-only flag
 * and the maximum attachment size in megabytes pass through unchanged.
 */
package ru.torbetra.messenger.core.data.mapper.response

import android.webkit.MimeTypeMap

import javax.inject.Inject

import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.messenger.core.data.api.model.response.ChatConfigResponseApiModel
import ru.torbetra.messenger.core.domain.model.ChatSupportedMimeType
import ru.torbetra.messenger.core.domain.model.chat.ChatConfig

import timber.log.Timber

@SolutionScope
internal class ChatConfigMapper @Inject constructor() {

    fun map(apiResponse: ChatConfigResponseApiModel): ChatConfig {

        val validAttachments = ChatConfig.UserValidAttachments(
            filesMimeTypes = apiResponse.userValidAttachments.fileExt.mapNotNull { extension ->
                getMimeTypeFromExtension(extension)
            },
            imagesMimeTypes = apiResponse.userValidAttachments.imageExt.mapNotNull { extension ->
                getMimeTypeFromExtension(extension)
            }
        )

        val result = ChatConfig(
            readonly = apiResponse.readonly,
            userAttachmentMaxLengthMb = apiResponse.userAttachmentMaxLengthMb,
            supportedAttachmentsMimeTypes = validAttachments
        )

        Timber.d("ChatConfig result: $result")

        return result
    }

    private fun getMimeTypeFromExtension(extension: String): ChatSupportedMimeType? {
        val mimeTypeMap = MimeTypeMap.getSingleton()
        // substringAfter keeps only the text after the first dot, so ".pdf" and "pdf" both look up
        // "pdf". A string with no dot is used whole.
        return mimeTypeMap.getMimeTypeFromExtension(extension.substringAfter("."))
            ?.nonEmptyOrNull
            ?.let(::ChatSupportedMimeType)
    }
}
