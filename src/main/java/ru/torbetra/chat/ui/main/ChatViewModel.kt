/*
 * Runs a chat screen by keeping one ChatViewState in a StateFlow. The state changes only when the
 * current state and an event are passed to ChatScreenStateReducer, and the screen reads
 * projections of it plus one-off UI effects. On creation it subscribes to screen, BDUI and stories
 * inputs, then either starts the chat or asks the host to run auth onboarding first. An outgoing
 * message shows as a pending item at once, then is replaced on delivery or flagged with an error
 * so a tap resends it. Navigation leaves through ChatScreenIO, and view-level actions leave
 * through the effect flow.
 */
package ru.torbetra.chat.ui.main

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.torbetra.ab.api.campaigns.ChatOnboardingCampaign
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.chat.core.domain.interactor.MessagesInteractor
import ru.torbetra.chat.core.domain.model.Message
import ru.torbetra.chat.core.domain.model.MessageHistoryDirection
import ru.torbetra.chat.core.domain.model.PendingMessage
import ru.torbetra.chat.ui.bdui.ChatBduiAreaPosition
import ru.torbetra.chat.ui.bdui.ChatBduiProvider
import ru.torbetra.chat.ui.main.builder.AuthOnboardingContentUiModelBuilder
import ru.torbetra.chat.ui.main.builder.MessagesListBuilder
import ru.torbetra.chat.ui.main.mapper.DomainMessageToChatListItemMapper
import ru.torbetra.chat.ui.main.mapper.PendingMessageMapper
import ru.torbetra.chat.ui.main.model.ChatScreenConfig
import ru.torbetra.chat.ui.main.model.item.ChatListItem
import ru.torbetra.chat.ui.main.model.item.DocumentMessageItem
import ru.torbetra.chat.ui.main.model.item.ImageMessageItem
import ru.torbetra.chat.ui.main.model.state.ChatUiEffect
import ru.torbetra.chat.ui.main.model.state.ChatViewState
import ru.torbetra.chat.ui.main.model.state.MessageEvent
import ru.torbetra.chat.ui.main.reducer.ChatScreenStateReducer
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.manager.FileManager
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.story.solution.StoriesSolutionIO
import timber.log.Timber

/**
 * Screen-scoped, so one instance serves one chat screen, and every coroutine it starts ends with
 * viewModelScope.
 */
@ScreenScope
class ChatViewModel @Inject constructor(
    private val messagesInteractor: MessagesInteractor,
    private val abCampaignsManager: AbCampaignsManager,
    private val dispatchers: DispatchersProvider,
    private val messageMapper: DomainMessageToChatListItemMapper,
    private val chatScreenStateReducer: ChatScreenStateReducer,
    private val pendingMessageMapper: PendingMessageMapper,
    private val io: ChatScreenIO,
    internal val messagesListBuilder: MessagesListBuilder,
    private val authOnboardingContentUiModelBuilder: AuthOnboardingContentUiModelBuilder,
    private val analytics: ChatScreenAnalytics,
    private val fileManager: FileManager,
    private val applicationInfoProvider: ApplicationInfoProvider,
    private val chatScreenConfig: ChatScreenConfig,
    private val chatBduiProvider: ChatBduiProvider,
    private val bduiSolutionIO: BduiSolutionIO,
    private val storiesSolutionIO: StoriesSolutionIO
) : ViewModel() {

    /**
     * Has no backing field: reads and writes go straight to mutableStateFlow. Every update is a
     * read-modify-write through the reducer, so a write replaces the whole state and pushes it to
     * all projections.
     */
    private var state: ChatViewState
        get() = mutableStateFlow.value
        set(value) {
            mutableStateFlow.value = value
        }

    /**
     * Has no replay, so an effect emitted while no collector is subscribed is dropped, not queued
     * for later.
     */
    val uiEffectFlow: Flow<ChatUiEffect>
        get() = uiEffectSharedFlow
    /**
     * Each access builds a new flow, so every collector runs messagesListBuilder on each state
     * change. distinctUntilChanged drops a rebuilt list that equals the previous one, for example
     * after a change that only touches connectionState.
     */
    val listStateFlow: Flow<List<ChatListItem>>
        get() = mutableStateFlow.map { messagesListBuilder.listFrom(it.listState) }.distinctUntilChanged()
    /**
     * Gives the listState.paginationEnabled flag, which loadMoreMessages clears through the
     * Boolean reducer overload before it fetches a page.
     */
    val paginationStateFlow: Flow<Boolean>
        get() = mutableStateFlow.map { it.listState.canPaginate }.distinctUntilChanged()
    val initStateFlow: Flow<Boolean>
        get() = mutableStateFlow.map { it.listState.isInitialized }.distinctUntilChanged()
    /**
     * Emits only Connected or Connecting as set by connect(); the four connection signals fold
     * into these two values.
     */
    val connectionStateFlow: Flow<ChatViewState.ConnectionState>
        get() = mutableStateFlow.map { it.connectionState }.distinctUntilChanged()
    val showMessageInputFlow: Flow<Boolean>
        get() = mutableStateFlow.map { it.showMessageInput }.distinctUntilChanged()
    val showBduiFlow: Flow<Boolean>
        get() = mutableStateFlow.map { it.showBdui }.distinctUntilChanged()

    /**
     * Declared before the init block, so the state accessor already has a value when init calls
     * reducers.
     */
    private val mutableStateFlow = MutableStateFlow(value = ChatViewState())
    private val uiEffectSharedFlow = MutableSharedFlow<ChatUiEffect>()

    /**
     * The input subscriptions start first so that a later ChatScreenInput.OnLoginCancelled, which ends
     * onboarding, is collected.
     */
    init {
        onInput()
        subscribeOnBduiOutput()
        subscribeOnStoriesOutput()
        val onboardingConfig = chatScreenConfig.onboardingConfig
        // Onboarding runs only when a config exists, the app is PTT and the campaign is on.
        // Because the || short-circuits, checkVariantIsOnAndSave is reached only after the first
        // two checks pass. For example, a non-PTT app goes straight to prepareChat and never
        // touches the campaign.
        if (
            onboardingConfig == null || !applicationInfoProvider.isPtt ||
            !isOnboardingAbCamaignEnabled()
        ) {
            prepareChat()
        } else {
            // Here prepareChat is not called. The chat starts later, when the input flow delivers
            // OnLoginCancelled.
            viewModelScope.launch {
                io.output(
                    ChatScreenOutput.StartAuthOnboarding(
                        authOnboardingContentUiModelBuilder.build(onboardingConfig)
                    )
                )
            }
        }
        // Tracked on every creation, whether the chat started or onboarding was requested.
        analytics.trackShow(chatScreenConfig.startedSource)
    }

    override fun onCleared() {
        analytics.trackClose()
        super.onCleared()
    }

    /**
     * Buttons are removed before the message is built, so they disappear even if createTextMessage
     * throws and the method returns silently.
     */
    fun sendTextMessage(text: String) {
        analytics.trackTextSend()
        state = chatScreenStateReducer.reduceRemoveButtons(state)
        val newMessage = try {
            PendingMessage.createTextMessage(text = text)
        } catch (e: Exception) {
            return
        }
        val messageItem = pendingMessageMapper.map(newMessage)
        // Adds the optimistic pending item before any network call, so the text shows at once.
        state = chatScreenStateReducer.reduce(state, MessageEvent.Pending(messageItem))
        // Scrolling is emitted first, so the view moves to the pending item while the send
        // suspends.
        viewModelScope.launch {
            uiEffectSharedFlow.emit(ChatUiEffect.SmoothScrollToTheEnd)
            sendMessage(newMessage, messageItem)
        }
    }

    /**
     * A null or unreadable Uri and a failed size check both show ShowFileSelectionError. Only a
     * file that is too large shows ShowFileSizeError.
     */
    fun sendFileMessage(uri: Uri?) {
        val data = uri.getFileAndMimeTypeFrom()
        if (data == null) {
            Timber.e("Cannot obtain a file, intent data is empty")
            viewModelScope.launch { uiEffectSharedFlow.emit(ChatUiEffect.ShowFileSelectionError) }
            return
        }
        try {
            val size = data.first.length()
            // The limit is 50 * 1024 * 1024 = 52,428,800 bytes. A 60 MB file (62,914,560 bytes) is
            // rejected, while a file of exactly 52,428,800 bytes passes because the check is
            // strictly greater.
            if (size > FILE_SIZE_MAX_BYTES) {
                Timber.e("Cannot load a file more than $FILE_SIZE_MAX_SIZE_MB Mb")
                viewModelScope.launch { uiEffectSharedFlow.emit(ChatUiEffect.ShowFileSizeError) }
                return
            }
        } catch (ex: Exception) {
            Timber.e("Cannot load a file - ${ex.localizedMessage}")
            viewModelScope.launch { uiEffectSharedFlow.emit(ChatUiEffect.ShowFileSelectionError) }
            return
        }
        // Analytics and button removal happen only after the file passes every check, unlike the
        // text path.
        analytics.trackFileSend()
        state = chatScreenStateReducer.reduceRemoveButtons(state)
        val newMessage = PendingMessage.createMediaMessage(file = data.first, mimeType = data.second)
        val messageItem = pendingMessageMapper.map(newMessage)
        state = chatScreenStateReducer.reduce(state, MessageEvent.Pending(messageItem))
        viewModelScope.launch {
            uiEffectSharedFlow.emit(ChatUiEffect.SmoothScrollToTheEnd)
            sendMessage(newMessage, messageItem)
        }
    }

    /**
     * The Boolean reducer runs before oldestMessageId is read and the fetch is launched. The fetch
     * asks for up to MAX_MESSAGES_COUNT messages older than that id, and the id is captured so
     * Prepend gets the same anchor. isReadOnly is passed along so the reducer can shape prepended
     * items for read-only chats.
     */
    fun loadMoreMessages() {
        state = chatScreenStateReducer.reduce(state, false)
        val oldestId = state.oldestMessageId
        viewModelScope.launch {
            val newMessages = try {
                messagesInteractor.history(oldestId, MAX_MESSAGES_COUNT)
            } catch (ex: Exception) {
                Timber.w(ex)
                state = chatScreenStateReducer.reduce(state, true)
                return@launch
            }
            val messges = newMessages.map { messageMapper.map(it) }
            state = chatScreenStateReducer.reduce(
                state,
                MessageEvent.Prepend(
                    messges,
                    oldestId,
                    chatScreenConfig.isReadOnly
                )
            )
        }
    }

    /**
     * Forwarded to the host without changing state.
     */
    fun cautionClick(id: String) {
        viewModelScope.launch { io.output(ChatScreenOutput.OnCautionClick(id)) }
    }

    /**
     * For a pending item, the entry is looked up in the current state instead of trusting the
     * clicked copy, so the error flag is current. Only a failed send is retried, and a tap on an
     * in-flight item does nothing. A sent image opens its original URL through the host. The click
     * is tracked in every case.
     */
    fun imageClick(item: ImageMessageItem) {
        when (item) {
            is ImageMessageItem.Pending -> {
                val messageItem = state.listState.pendingItems[item.id] as ImageMessageItem.Pending
                if (messageItem.error) {
                    retryMessageSend(item.id)
                }
            }

            is ImageMessageItem.Sent -> {
                val uri = Uri.parse(item.data.originalUrl)
                viewModelScope.launch { io.output(ChatScreenOutput.OnImageClick(uri)) }
            }
        }
        analytics.trackFileClick()
    }

    /**
     * Mirrors imageClick. A failed pending document is resent, while a sent one becomes a
     * DownloadFile effect that carries its URL and display name for the view.
     */
    fun documentClick(item: DocumentMessageItem) {
        when (item) {
            is DocumentMessageItem.Pending -> {
                val messageItem =
                    state.listState.pendingItems[item.id] as DocumentMessageItem.Pending
                if (messageItem.error) {
                    retryMessageSend(item.id)
                }
            }

            is DocumentMessageItem.Sent -> {
                val uri = Uri.parse(item.data.url)
                viewModelScope.launch {
                    uiEffectSharedFlow.emit(
                        ChatUiEffect.DownloadFile(
                            uri = uri,
                            name = item.data.name
                        )
                    )
                }
            }
        }
        analytics.trackFileClick()
    }

    /**
     * The link string is passed to the view unparsed.
     */
    fun onDeepLinkClick(deepLink: String) {
        viewModelScope.launch { uiEffectSharedFlow.emit(ChatUiEffect.OpenDeepLink(deepLink)) }
    }

    fun onServiceMessageLinkClick() {
        viewModelScope.launch { io.output(ChatScreenOutput.OnClose) }
    }

    fun onReviewButtonClick(resolutionId: String) {
        viewModelScope.launch { io.output(ChatScreenOutput.OnReviewClick(resolutionId)) }
    }

    /**
     * Public because it runs both from init and from the OnLoginCancelled input. The live subscription
     * starts before the first history page, so messages that arrive during that load still reach
     * the state.
     */
    fun prepareChat() {
        prepareMessageInput()
        connect()
        listenNewMessages()
        loadMoreMessages()
        loadBdui()
    }

    /**
     * The name stands as written. Besides checking the campaign, the call records the variant, so
     * calling it has a side effect.
     */
    private fun isOnboardingAbCamaignEnabled() = abCampaignsManager
        .checkVariantIsOnAndSave(ChatOnboardingCampaign)

    private fun prepareMessageInput() {
        state = chatScreenStateReducer.reduceShowMessageInput(state, !chatScreenConfig.isReadOnly)
    }

    /**
     * BDUI is shown only in a PTT app whose chat area is at the TOP position. In a non-PTT app the
     * state is left untouched.
     */
    private fun loadBdui() {
        viewModelScope.launch {
            if (applicationInfoProvider.isPtt) {
                val position = chatBduiProvider.getAreaPosition(CHAT_BDUI_SCREEN)
                state = chatScreenStateReducer.reduceShowBdui(
                    state,
                    position == ChatBduiAreaPosition.TOP
                )
            }
        }
    }

    /**
     * Catching upstream errors logs them, but the flow still completes, so connection updates stop
     * after the first error. ERROR and DISCONNECT both show Connecting. RECONNECT does not change
     * the displayed state; it only catches up on missed messages.
     */
    private fun connect() {
        viewModelScope.launch {
            messagesInteractor
                .connectFlow()
                .catch { ex -> Timber.w(ex) }
                .collect {
                    when (it) {
                        MessagesInteractor.ConnectState.CONNECT -> onConnect()
                        MessagesInteractor.ConnectState.DISCONNECT -> onDisconnect()
                        MessagesInteractor.ConnectState.RECONNECT -> onReconnect()
                        MessagesInteractor.ConnectState.ERROR -> onConnectionError()
                    }
                }
        }
    }

    /**
     * The newest id is read before launching, so the NEXT-direction history and the Append event
     * share one anchor. Each fetched message is tracked like a live one, and at most
     * MAX_MESSAGES_COUNT are fetched per reconnect.
     */
    private fun syncNewMessages() {
        val newestId = state.newestMessageId
        viewModelScope.launch {
            val newMessages = try {
                messagesInteractor.history(
                    id = newestId,
                    count = MAX_MESSAGES_COUNT,
                    direction = MessageHistoryDirection.NEXT
                )
            } catch (ex: Exception) {
                Timber.w(ex)
                return@launch
            }
            newMessages.forEach { newMessage -> trackAnalyticsForNewMessage(newMessage) }
            val messges = newMessages.map { messageMapper.map(it) }
            state = chatScreenStateReducer.reduce(
                state,
                MessageEvent.Append(newItems = messges, fromMessageId = newestId)
            )
        }
    }

    /**
     * flowOn moves everything above it to the io dispatcher: the source, the error logging, the
     * analytics and the mapping. Only the collect block, which writes state, runs in
     * viewModelScope's context. An upstream error is logged and ends live delivery.
     */
    private fun listenNewMessages() {
        viewModelScope.launch {
            messagesInteractor
                .newMessageFlow()
                .catch { ex -> Timber.w(ex) }
                .onEach { newMessage -> trackAnalyticsForNewMessage(newMessage) }
                .map { messageMapper.map(it) }
                .flowOn(dispatchers.io)
                .collect { messge ->
                    state = chatScreenStateReducer.reduce(state, MessageEvent.Incoming(messge))
                }
        }
    }

    internal fun onConnect() {
        state = chatScreenStateReducer.reduce(state, ChatViewState.ConnectionState.Connected)
    }

    internal fun onConnectionError() {
        state = chatScreenStateReducer.reduce(state, ChatViewState.ConnectionState.Connecting)
    }

    internal fun onDisconnect() {
        state = chatScreenStateReducer.reduce(state, ChatViewState.ConnectionState.Connecting)
    }

    internal fun onReconnect() {
        syncNewMessages()
    }

    /**
     * Both branches catch their own exceptions and turn them into MessageEvent.Error, so callers
     * of sendMessage never see a send failure.
     */
    private suspend fun sendMessage(newMessage: PendingMessage, messageItem: ChatListItem) {
        when (newMessage) {
            is PendingMessage.Text -> processTextSend(newMessage, messageItem)
            is PendingMessage.Media -> processMediaSend(newMessage, messageItem)
        }
    }

    /**
     * On success, Deliver carries the message mapped from the server reply, which the reducer uses
     * in place of the pending item. On failure, the original pending item is marked with the
     * error.
     */
    private suspend fun processTextSend(newMessage: PendingMessage.Text, messageItem: ChatListItem) {
        try {
            val domainMessage = messagesInteractor.sendText(newMessage)
            val sentMessage = messageMapper.map(domainMessage)
            state = chatScreenStateReducer.reduce(state, MessageEvent.Deliver(sentMessage))
            analytics.trackTextDelivered()
        } catch (ex: Exception) {
            Timber.w(ex)
            analytics.trackMessageFailed()
            state = chatScreenStateReducer.reduce(state, MessageEvent.Error(messageItem))
        }
    }

    /**
     * The upload and its mapping run on the io dispatcher, and only the resulting event returns to
     * the caller's context for the state write. Delivery is tracked before the state update,
     * unlike the text path, which tracks after.
     */
    private suspend fun processMediaSend(newMessage: PendingMessage.Media, messageItem: ChatListItem) {
        try {
            val withContext = withContext(dispatchers.io) {
                val sentMessage = messagesInteractor.sendMedia(newMessage).run {
                    messageMapper.map(this)
                }
                MessageEvent.Deliver(sentMessage)
            }
            analytics.trackFileDelivered()
            state = chatScreenStateReducer.reduce(state, withContext)
        } catch (ex: Exception) {
            Timber.w(ex)
            analytics.trackMessageFailed()
            state = chatScreenStateReducer.reduce(state, MessageEvent.Error(messageItem))
        }
    }

    /**
     * getValue throws if the id is no longer pending, and requireNotNull throws if the item cannot
     * be turned back into a PendingMessage. A fresh item is built from the recovered message and
     * re-added as Pending, so the error mark is replaced before the resend starts.
     */
    internal fun retryMessageSend(id: String) {
        val errorMessageItem = state.listState.pendingItems.getValue(id)
        val errorMessage = requireNotNull(pendingMessageMapper.map(errorMessageItem))
        val newMessageItem = pendingMessageMapper.map(errorMessage)
        state = chatScreenStateReducer.reduce(state, MessageEvent.Pending(newMessageItem))
        viewModelScope.launch { sendMessage(errorMessage, newMessageItem) }
    }

    internal fun removeMessage(id: String) {
        state = chatScreenStateReducer.reduce(state, MessageEvent.RemovePending(id))
    }

    internal fun removeReviewButtons() {
        state = chatScreenStateReducer.reduceRemoveReviewButtons(state)
    }

    internal fun openAuth() {
        viewModelScope.launch { uiEffectSharedFlow.emit(ChatUiEffect.OpenAuth) }
    }

    /**
     * Runs for the whole life of the view model; every input is handled by ChatScreenInputCollector.
     */
    private fun onInput() {
        viewModelScope.launch {
            io.inputFlow.collect(ChatScreenInputCollector(this@ChatViewModel))
        }
    }

    /**
     * Operator info messages are not counted. Every type other than Text and OperatorInfo counts
     * as a received file.
     */
    private fun trackAnalyticsForNewMessage(newMessage: Message) {
        when (newMessage) {
            is Message.Text -> analytics.trackTextReceived()
            is Message.OperatorInfo -> Unit
            else -> analytics.trackFileReceived()
        }
    }

    /**
     * Returns null for a null Uri, for a Uri with no resolvable mime type, or when the file
     * manager throws. Otherwise the content is copied to a temp file, which is registered for
     * deletion when the JVM exits.
     */
    private fun Uri?.getFileAndMimeTypeFrom(): Pair<File, String>? {
        var fileAndMimeType: Pair<File, String>? = null
        if (this != null) {
            try {
                val mimeType = fileManager.getMimeType(this)
                if (mimeType != null) {
                    val file = fileManager.createTempFile(this)
                    file.deleteOnExit()
                    fileAndMimeType = file to mimeType
                }
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
        return fileAndMimeType
    }

    internal fun sendUiEffect(uiEffect: ChatUiEffect) {
        viewModelScope.launch { uiEffectSharedFlow.emit(uiEffect) }
    }

    /**
     * Outputs of the BDUI area are handled by BduiOutputCollector.
     */
    private fun subscribeOnBduiOutput() {
        viewModelScope.launch { bduiSolutionIO.outputFlow.collect(BduiOutputCollector(this@ChatViewModel)) }
    }

    /**
     * Outputs of the stories feed are handled by StoriesOutputCollector.
     */
    private fun subscribeOnStoriesOutput() {
        viewModelScope.launch { storiesSolutionIO.outputFlow.collect(StoriesOutputCollector(this@ChatViewModel)) }
    }

    companion object {
        /**
         * Page size for both older-history loading and reconnect catch-up.
         */
        private const val MAX_MESSAGES_COUNT = 50
        private const val FILE_SIZE_MAX_SIZE_MB = 50
        private const val FILE_SIZE_MAX_BYTES = FILE_SIZE_MAX_SIZE_MB * 1024L * 1024L
        /**
         * The screen key passed to ChatBduiProvider to look up where the BDUI area sits.
         */
        private const val CHAT_BDUI_SCREEN = "chat"
    }
}
