/*
 * Renders the chat screen: a stateful entry point builds the ChatViewModel through a Dagger
 * component, collects its side effects and view state, and hands plain callbacks to a stateless
 * ChatScreen. The stateless screen switches on ChatViewState, showing a message list plus input
 * footer for content, or full-screen error and loader views. Messages are laid out bottom-up so
 * index 0 is the newest item, and the list jumps there whenever the last message id changes. The
 * footer keeps the draft text locally and starts a system file picker filtered by the chat's MIME
 * types, sending back the chosen URI as a string.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.FlatIconButton
import ru.torbetra.kite.button.PrimaryIconButton
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.input.Input
import ru.torbetra.kite.mainlayout.MainLayout
import ru.torbetra.kite.navbar.NavBar
import ru.torbetra.messenger.R
import ru.torbetra.messenger.presentation.ui.base.view.FullScreenErrorContent
import ru.torbetra.messenger.presentation.ui.base.view.FullScreenLoaderContent
import ru.torbetra.messenger.presentation.ui.chat.ChatScreenDependencies
import ru.torbetra.messenger.presentation.ui.chat.DaggerChatComponent
import ru.torbetra.messenger.presentation.ui.chat.model.ChatViewModel
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatViewState

/**
 * Stateful wrapper that owns the ViewModel; nothing is drawn while the view state is still null.
 */
@Suppress("LongParameterList")
@Composable
internal fun ChatScreen(dependencies: ChatScreenDependencies) {
    // The initializer lambda runs only when no ChatViewModel is stored yet, so the Dagger
    // component is built once per ViewModel owner rather than on every recomposition.
    val viewModel =
        viewModel<ChatViewModel> {
            DaggerChatComponent.factory().create(screenDependencies = dependencies).viewModel
        }

    val context = LocalContext.current
    // The constant key starts the collection once when this composable enters composition and
    // cancels it when it leaves.
    LaunchedEffect(true) {
        viewModel.sideEffectFlow.collect(ChatSideEffectCollector(context))
    }

    val viewState by viewModel.viewStateFlow.collectAsState()
    viewState?.let { state ->
        ChatScreen(
            state = state,
            onSendClick = viewModel::sendTextMessage,
            onAddAttachmentClick = viewModel::onAddAttachmentClick,
            onAttachmentSelected = viewModel::sendAttachment,
            onClose = viewModel::onClose,
            onAttachmentClick = viewModel::onAttachmentClick,
            onButtonClick = { messageId, text, button ->
                viewModel.onActionButtonClick(messageId, text, button)
            },
            onMessageShow = viewModel::onMessageShow,
            onRetrySendClick = viewModel::onRetrySendClick,
            onReloadButtonClick = viewModel::onReloadButtonClick,
            onExternalLinkClick = viewModel::onExternalLinkClick,
        )
    }
}

/**
 * Stateless screen that only maps state to UI and forwards user actions, which lets previews drive
 * it with fixed states and no-op callbacks.
 */
@Composable
internal fun ChatScreen(
    state: ChatViewState,
    onSendClick: (NonEmptyString) -> Unit,
    onAddAttachmentClick: () -> Unit,
    onAttachmentSelected: (String) -> Unit,
    onClose: () -> Unit,
    onAttachmentClick: (NonEmptyString, ChatContentItemUiModel.Message.Attachment.Type) -> Unit,
    onButtonClick: (NonEmptyString, NonEmptyString, ChatContentItemUiModel.Message.Button) -> Unit,
    onMessageShow: (Int) -> Unit,
    onRetrySendClick: (NonEmptyString) -> Unit,
    onReloadButtonClick: () -> Unit,
    onExternalLinkClick: () -> Unit,
) {
    // Captured here because the external-link callback below needs it outside composable scope.
    val uriHandler = LocalUriHandler.current
    MainLayout(
        modifier = Modifier.imePadding(),
        topBar = {
            NavBar(
                title = { ChatScreenNavBarTitle(state = state)() },
                actions = { NavBarCloseAction(onClose = onClose, icon = { Icon(Icons.cross_outline, null) })(this) },
            )
        },
        contentAdditionalPaddings = PaddingValues(start = 20.dp, end = 20.dp, bottom = 20.dp),
    ) { contentPadding ->
        when (state) {
            is ChatViewState.Content -> {
                // Messages takes weight 1 so the footer keeps its natural height at the bottom and
                // the list fills the rest.
                Column(
                    modifier = Modifier.fillMaxSize().padding(contentPadding)
                ) {
                    Messages(
                        content = state,
                        modifier = Modifier.weight(1f),
                        onMessageShow = onMessageShow,
                        onButtonClick = onButtonClick,
                        onAttachmentClick = onAttachmentClick,
                        onRetrySendClick = onRetrySendClick,
                        onExternalLinkClick = { route ->
                            uriHandler.openUri(route)
                            onExternalLinkClick()
                        },
                    )
                    Footer(
                        supportedMimeTypes = SupportedMimeTypesProvider(state),
                        onSendClick = onSendClick,
                        onAddAttachmentClick = onAddAttachmentClick,
                        onAttachmentSelected = onAttachmentSelected,
                    )
                }
            }

            is ChatViewState.Error -> FullScreenErrorContent(onActionButtonClick = onReloadButtonClick)
            is ChatViewState.Loading -> FullScreenLoaderContent()
        }
    }
}

/**
 * Shows the chat items newest-first at the bottom and auto-scrolls to the newest one when a new
 * last message arrives.
 */
@Composable
private fun Messages(
    content: ChatViewState.Content,
    modifier: Modifier = Modifier,
    onMessageShow: (Int) -> Unit,
    onButtonClick: (NonEmptyString, NonEmptyString, ChatContentItemUiModel.Message.Button) -> Unit,
    onAttachmentClick: (NonEmptyString, ChatContentItemUiModel.Message.Attachment.Type) -> Unit,
    onRetrySendClick: (NonEmptyString) -> Unit,
    onExternalLinkClick: (String) -> Unit,
) {
    val scrollState = rememberLazyListState()
    // Remembered once, so on first display the ids match and the list keeps its position; for
    // example, if it starts as A and becomes B, the effect sees B != A and scrolls to item 0.
    val initialLastMessageId = remember { content.lastMessageId }
    LaunchedEffect(key1 = content.lastMessageId) {
        if (initialLastMessageId != content.lastMessageId) {
            // With reverseLayout, item 0 is drawn at the bottom, so scrolling to it shows the
            // newest message.
            scrollState.animateScrollToItem(0)
        }
    }
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = scrollState,
        reverseLayout = true,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keys by item id so scroll position and per-item state follow a message when items are
        // inserted before it.
        itemsIndexed(
            items = content.chatContentItems,
            key = { _, item -> item.id },
        ) { index, _ ->
            MessagesItemContent(
                items = content.chatContentItems,
                onMessageShow = onMessageShow,
                onAttachmentClick = onAttachmentClick,
                onButtonClick = onButtonClick,
                onRetrySendClick = onRetrySendClick,
                onExternalLinkClick = onExternalLinkClick,
            )(this, index)
        }
    }
}

/**
 * Holds the unsent draft in local state and wires attachment picking and sending.
 */
@Suppress("LongMethod")
@Composable
private fun Footer(
    supportedMimeTypes: () -> ImmutableList<String>,
    onSendClick: (NonEmptyString) -> Unit,
    onAddAttachmentClick: () -> Unit,
    onAttachmentSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The draft lives only in this composition; it is cleared after a send and not kept across
    // configuration changes.
    var textMsg by remember { mutableStateOf("") }
    val isPreview = LocalInspectionMode.current
    // In preview or inspection mode there is no activity result registry, so the launcher is null
    // and the attach button then only calls onAddAttachmentClick.
    val pickFileLauncher = if (isPreview) {
        null
    } else {
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.data?.toString()?.let {
                onAttachmentSelected(it)
            }
        }
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // onAddAttachmentClick fires on every tap, even when the picker is not launched because
        // the MIME list is empty.
        FlatIconButton(
            modifier = Modifier.align(Alignment.CenterVertically),
            size = ButtonSize._300,
            shape = CircleShape,
            onClick = {
                onAddAttachmentClick()
                val mimeTypes = supportedMimeTypes()
                if (mimeTypes.isNotEmpty()) {
                    pickFileLauncher?.launch(getFileChooserIntent().apply {
                        // The wildcard type from getFileChooserIntent is narrowed here to the
                        // chat's accepted MIME types.
                        putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
                    })
                }
            },
        ) {
            Icon(Icons.paper_clip_outline, null)
        }
        Input(
            value = textMsg,
            onValueChange = { textMsg = it },
            modifier = Modifier.weight(1f),
            placeholder = { BasicText(text = stringResource(R.string.msgsn_input_placeholder_text)) },
        )
        // Enabled only when the trimmed draft has a character, which is what makes getNonEmpty
        // below hold; for input of three spaces, trim gives an empty string and the button stays
        // disabled.
        PrimaryIconButton(
            shape = CircleShape,
            enabled = textMsg.trim().isNotEmpty(),
            onClick = {
                onSendClick(textMsg.trim().getNonEmpty())
                textMsg = ""
            },
        ) {
            Icon(Icons.arrow_up_outline, null, Modifier.size(24.dp))
        }
    }
}

/**
 * Builds a single-file picker request; the broad type lets EXTRA_MIME_TYPES decide which files are
 * offered.
 */
private fun getFileChooserIntent(): Intent {
    return Intent(Intent.ACTION_GET_CONTENT).apply {
        type = "*/*"
        // CATEGORY_OPENABLE limits results to documents that can be opened as a stream through the
        // content resolver.
        addCategory(Intent.CATEGORY_OPENABLE)
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
    }
}

@Composable
@Preview
private fun ChatScreenContentPreview() {
    // Forces inspection mode so the Footer skips launcher registration, which would fail without
    // an activity.
    CompositionLocalProvider(LocalInspectionMode provides true) {
        ChatScreenSingletons.lambda_5(currentComposer, 0)
    }
}

@Composable
@Preview
private fun ChatScreenErrorPreview() {
    // Error state with every callback a no-op, enough to render FullScreenErrorContent.
    ChatScreen(
        state = ChatViewState.Error(title = PlainText("Поддержка Сервиса")),
        onSendClick = {},
        onAddAttachmentClick = {},
        onAttachmentSelected = {},
        onClose = {},
        onAttachmentClick = { _, _ -> },
        onMessageShow = {},
        onButtonClick = { _, _, _ -> },
        onRetrySendClick = {},
        onReloadButtonClick = {},
        onExternalLinkClick = {},
    )
}

/**
 * Sample operator text message for previews; the link range start 24 to end 42 covers the
 * 18-character link inside the content, beginning after the first 24 characters, with end one past
 * the last link character.
 */
internal val chatContentTextMessageUiModelMock = ChatContentItemUiModel.Message.Text(
    id = "42".getNonEmpty(),
    syncId = null,
    text = PlainText("Это сообщение с ссылкой http://bot.example от бота"),
    sendingState = ChatContentItemUiModel.Message.SendingState.LOADED,
    senderInfo = ChatContentItemUiModel.Message.SenderInfo(
        type = ChatContentItemUiModel.Message.SenderInfo.Type.OPERATOR,
    ),
    timeOfSending = PlainText("11:45"),
    links = persistentListOf(
        ChatContentItemUiModel.Message.Text.Link(url = "http://bot.example", startIndex = 24, endIndex = 42)
    )
)
