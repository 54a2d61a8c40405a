/*
 * Drives AttachmentsRepoImpl with collaborators built as reflection proxies and a
 * MessengerDataSource whose socket factory holds throwing proxies, so no real connection is made.
 * Each test uploads one PNG temp file and then reads the uploading and failed lists to see where
 * the attachment ended up. After a socket failure and a retry it is back in uploading. When the
 * status was never set to connected it is failed at the socket step. When every upload call throws
 * it is failed at the backend step.
 */
package ru.torbetra.messenger.core.data.repo

import java.io.File
import java.lang.reflect.Proxy
import org.threeten.bp.ZonedDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.solution.provider.DispatchersProviderImpl
import ru.torbetra.messenger.core.data.api.MessengerDataSource
import ru.torbetra.messenger.core.data.api.SocketConnectionStatus
import ru.torbetra.messenger.core.data.api.SocketFactory
import ru.torbetra.messenger.core.data.api.model.response.AttachmentUploadResponseApiModel
import ru.torbetra.messenger.core.data.mapper.request.RequestApiMapper
import ru.torbetra.messenger.core.data.mapper.response.AttachmentDownloadErrorMapper
import ru.torbetra.messenger.core.data.mapper.response.AttachmentUploadErrorMapper
import ru.torbetra.messenger.core.data.mapper.response.ResponseApiMapper
import ru.torbetra.messenger.core.domain.model.ChatMessage.OutgoingAttachment.State
import ru.torbetra.messenger.core.domain.model.ChatSupportedMimeType
import ru.torbetra.messenger.core.domain.model.attachments.AttachmentHash
import ru.torbetra.messenger.core.domain.model.chat.ChatConfig
import ru.torbetra.messenger.solution.MessengerSolutionConfig
import ru.torbetra.messenger.solution.di.MessengerSolutionCommonModule

@RunWith(RobolectricTestRunner::class)
class AttachmentsRepoImplTest {

    /**
     * Each proxy answers any method with answer applied to the method's name, ignoring the
     * arguments. The default throws with that name, so an unexpected call fails the test. A
     * suspend method answered this way completes at once with the returned value or the thrown
     * exception.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { error(it) }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun `an attachment whose socket send failed is sent again on retry`() = runBlocking {
        val json = MessengerSolutionCommonModule.provideJson()
        val config = MessengerSolutionConfig(MessengerSolutionConfig.ConfigurationParams("ptt", "app", true, true, true),
            MessengerSolutionConfig.OpeningSource.Support)
        val socket = MessengerDataSource(SocketFactory(fake(), fake(), config), ResponseApiMapper(json), RequestApiMapper(json))
        // The status is written directly, so the repo sees a connected socket though nothing was
        // opened.
        socket._connectionStatus.value = SocketConnectionStatus.CONNECTED
        val photo = File.createTempFile("photo", ".png")
        // The upload proxy returns hash-1 from every call; the next proxy returns image/png for
        // getMimeType and the temp file for anything else.
        val repo = AttachmentsRepoImpl(fake { AttachmentUploadResponseApiModel("hash-1") }, socket,
            fake { if (it == "getMimeType") "image/png" else photo }, fake { "photo.png" },
            AttachmentUploadErrorMapper(), AttachmentDownloadErrorMapper(), fake { ZonedDateTime.now() }, DispatchersProviderImpl())
        val png = ChatSupportedMimeType("image/png".getNonEmpty())
        // getLeftOrNull()!! fails the test if the upload did not produce the left side, which
        // carries the sync id.
        val syncId = repo.uploadAttachment("chat-1", 10, ChatConfig.UserValidAttachments(emptyList(), listOf(png)), photo.toURI().toString())
            .getLeftOrNull()!!.syncId

        // Reports a socket send failure for that sync id before the retry, in the way the chat
        // interactor passes socket errors on.
        repo.onSendMessageError(syncId)
        repo.retrySend("chat-1", syncId)

        // After the retry the attachment is back in the uploading list, waiting on the socket and
        // still holding the hash from the upload.
        assertEquals(listOf(State.Uploading.ToSocket(AttachmentHash("hash-1"))), repo.subscribeOnUploadingAttachments().first().map { it.state })
    }

    @Test
    fun `an attachment whose first send finds the socket offline is shown as failed only`() = runBlocking {
        val json = MessengerSolutionCommonModule.provideJson()
        val config = MessengerSolutionConfig(MessengerSolutionConfig.ConfigurationParams("ptt", "app", true, true, true),
            MessengerSolutionConfig.OpeningSource.Support)
        // Here no connected value is written, so the connection status stays as the data source
        // set it.
        val socket = MessengerDataSource(SocketFactory(fake(), fake(), config), ResponseApiMapper(json), RequestApiMapper(json))
        val photo = File.createTempFile("photo", ".png")
        val repo = AttachmentsRepoImpl(fake { AttachmentUploadResponseApiModel("hash-1") }, socket,
            fake { if (it == "getMimeType") "image/png" else photo }, fake { "photo.png" },
            AttachmentUploadErrorMapper(), AttachmentDownloadErrorMapper(), fake { ZonedDateTime.now() }, DispatchersProviderImpl())
        val png = ChatSupportedMimeType("image/png".getNonEmpty())

        repo.uploadAttachment("chat-1", 10, ChatConfig.UserValidAttachments(emptyList(), listOf(png)), photo.toURI().toString())

        assertEquals(emptyList<Any>(), repo.subscribeOnUploadingAttachments().first())
        // The upload to the backend succeeded, so the failed entry keeps hash-1 and only the
        // socket step is marked failed.
        assertEquals(listOf(State.Failed.ToSocket(AttachmentHash("hash-1"))), repo.subscribeOnFailedAttachments().first().map { it.state })
    }

    @Test
    fun `an attachment whose upload fails again on retry stays failed and retryable`() = runBlocking {
        val json = MessengerSolutionCommonModule.provideJson()
        val config = MessengerSolutionConfig(MessengerSolutionConfig.ConfigurationParams("ptt", "app", true, true, true),
            MessengerSolutionConfig.OpeningSource.Support)
        val socket = MessengerDataSource(SocketFactory(fake(), fake(), config), ResponseApiMapper(json), RequestApiMapper(json))
        val photo = File.createTempFile("photo", ".png")
        val repo = AttachmentsRepoImpl(fake { throw IllegalStateException("backend down") }, socket,
            fake { if (it == "getMimeType") "image/png" else photo }, fake { "photo.png" },
            AttachmentUploadErrorMapper(), AttachmentDownloadErrorMapper(), fake { ZonedDateTime.now() }, DispatchersProviderImpl())
        val png = ChatSupportedMimeType("image/png".getNonEmpty())
        repo.uploadAttachment("chat-1", 10, ChatConfig.UserValidAttachments(emptyList(), listOf(png)), photo.toURI().toString())
        // single() also checks that exactly one attachment failed.
        val syncId = repo.subscribeOnFailedAttachments().first().single().syncId

        // runCatching swallows whatever retrySend throws, since the upload proxy throws again;
        // only the state afterwards is checked.
        runCatching { repo.retrySend("chat-1", syncId) }

        assertEquals(emptyList<Any>(), repo.subscribeOnUploadingAttachments().first())
        // ToBackend carries no hash because no upload ever returned one.
        assertEquals(listOf(State.Failed.ToBackend), repo.subscribeOnFailedAttachments().first().map { it.state })
    }
}
