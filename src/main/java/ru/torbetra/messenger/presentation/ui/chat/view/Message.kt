/*
 * Renders one chat message as a Compose tree: a bubble that holds text, an image or a file,
 * followed by a wrapping row of reply buttons. Message stacks the bubble over the buttons. Bubble
 * picks the inner content from the message subtype and attachment type, then puts it in one of two
 * wrappers. The user wrapper is end-aligned, uses the brand background and shows a retry icon on
 * failure; the support wrapper is start-aligned, uses the neutral background and can show an
 * avatar. Nothing here holds state: clicks go up through the callbacks, with Message adding the
 * message id to button clicks and Bubble turning a retry into a call with the sync id. Avatars and
 * image attachments load through one helper that builds a Coil loader and request with a
 * neutral-color placeholder.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.loader.Loader
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

/**
 * Avatar edge length in dp. Added to AVATAR_END_PADDING it gives the 40 dp offset used in three
 * places: the button-row indent, the user-bubble start inset and the avatar plus spacer in the
 * support bubble. Changing one constant shifts all three together.
 */
private const val AVATAR_SIZE = 32
/**
 * Gap in dp between the avatar and the bubble; it is the second part of the 32 + 8 = 40 dp offset.
 */
private const val AVATAR_END_PADDING = 8

/**
 * Public entry point for one message. Every callback except onButtonClick is passed straight to
 * Bubble; onButtonClick is wrapped so each button click also carries this message's id. The opt-in
 * is needed because FlowRow is marked ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Message(
    chatContentItem: ChatContentItemUiModel.Message,
    onAttachmentClick: (id: NonEmptyString, type: ChatContentItemUiModel.Message.Attachment.Type) -> Unit,
    onButtonClick: (
        text: NonEmptyString,
        messageId: NonEmptyString,
        button: ChatContentItemUiModel.Message.Button,
    ) -> Unit,
    onRetrySendClick: (syncId: NonEmptyString) -> Unit,
    onExternalLinkClick: (link: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to this outer column; the bubble and the button row build
    // their own modifiers, so padding passed in wraps both of them.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bubble comes first, so the buttons always sit directly under it and share its start
        // edge, apart from the avatar indent below.
        Bubble(
            chatContentItem = chatContentItem,
            onAttachmentClick = onAttachmentClick,
            onRetrySendClick = onRetrySendClick,
            onExternalLinkClick = onExternalLinkClick
        )

        // The row wraps buttons onto new lines when they do not fit and keeps 8 dp between items
        // and between lines. It is emitted even when buttons is null, so its vertical padding of 8
        // dp on each side still adds 16 dp of space under every bubble.
        FlowRow(
            modifier = Modifier
                .wrapContentWidth()
                .let {
                    // Buttons start under the bubble, past the avatar, when one is shown
                    if (chatContentItem.senderInfo.avatarUrl != null) {
                        // The check looks only at avatarUrl and not at the sender type, so any
                        // message with a non-null URL gets the 40 dp indent, which lines the
                        // buttons up with a support bubble drawn beside its avatar.
                        it.then(it.padding(start = (AVATAR_SIZE + AVATAR_END_PADDING).dp))
                    } else {
                        // With no avatar the buttons start flush with the column, just as the
                        // support bubble does when it has no avatar.
                        it
                    }
                }
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A null list draws no buttons. Each click reports the button's resolved text, the
            // message's own id and the button model, so the caller knows which message the reply
            // belongs to.
            chatContentItem.buttons?.forEach { button ->
                ActionButton(
                    button = button,
                    onButtonClick = { text, btn ->
                        onButtonClick.invoke(text, chatContentItem.id, btn)
                    },
                )
            }
        }
    }

}

/**
 * Bubble chooses the content and the wrapper separately: the message subtype and attachment type
 * pick what is drawn, and only the sender type picks the user or support styling. Any content can
 * therefore appear in either wrapper.
 */
@Composable
private fun Bubble(
    chatContentItem: ChatContentItemUiModel.Message,
    onAttachmentClick: (id: NonEmptyString, type: ChatContentItemUiModel.Message.Attachment.Type) -> Unit,
    onRetrySendClick: (syncId: NonEmptyString) -> Unit,
    onExternalLinkClick: (link: String) -> Unit,
) {
    // The content is kept as a composable lambda instead of being drawn here, so the chosen
    // wrapper places it inside its own Panel. It runs only when that Panel invokes it.
    val content: @Composable () -> Unit = {
        when (chatContentItem) {
            is ChatContentItemUiModel.Message.Text -> BubbleTextContent(
                content = chatContentItem,
                onExternalLinkClick = onExternalLinkClick,
            )

            is ChatContentItemUiModel.Message.Attachment -> when (chatContentItem.type) {
                // An IMAGE attachment draws a fixed-size picture with no padding, so the picture
                // fills the bubble.
                ChatContentItemUiModel.Message.Attachment.Type.IMAGE -> ImageAttachment(
                    attachment = chatContentItem,
                    onClick = onAttachmentClick,
                )

                // A FILE attachment draws a cell with an icon, a title and a subtitle; the same
                // click callback receives the FILE type, so the caller can tell it apart from
                // images.
                ChatContentItemUiModel.Message.Attachment.Type.FILE -> FileAttachment(
                    attachment = chatContentItem,
                    onClick = onAttachmentClick
                )
            }
        }
    }
    // Only USER gets the user styling; every other sender type, UNKNOWN included, goes to the
    // support branch.
    when (chatContentItem.senderInfo.type) {
        ChatContentItemUiModel.Message.SenderInfo.Type.USER -> {
            // The retry icon appears only when sendingState is FAILED; UPLOADING and LOADED never
            // show it. The retry lambda calls back only when syncId is non-null, so with a null
            // syncId a tap on the icon has no effect.
            UserBubble(
                content = content,
                isSendingFailed = chatContentItem.sendingState == ChatContentItemUiModel.Message.SendingState.FAILED,
                onRetrySendClick = { chatContentItem.syncId?.let { onRetrySendClick.invoke(it) } }
            )
        }

        // Bot, operator, system and unknown senders all look the same; avatarUrl is passed through
        // unchanged, and a null value hides the avatar.
        ChatContentItemUiModel.Message.SenderInfo.Type.BOT,
        ChatContentItemUiModel.Message.SenderInfo.Type.OPERATOR,
        ChatContentItemUiModel.Message.SenderInfo.Type.SYSTEM,
        ChatContentItemUiModel.Message.SenderInfo.Type.UNKNOWN -> {
            SupportBubble(
                content = content,
                avatarUrl = chatContentItem.senderInfo.avatarUrl
            )
        }
    }
}

/**
 * Draws the sender's own message. The full-width box is inset 40 dp at the start, so a long user
 * bubble never reaches the column's start edge, and the row is aligned to the end so the bubble
 * sits on the end side.
 */
@Composable
private fun UserBubble(
    content: @Composable () -> Unit,
    isSendingFailed: Boolean,
    onRetrySendClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = (AVATAR_SIZE + AVATAR_END_PADDING).dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The retry icon is placed before the Panel in this row, so it appears on the start side
        // of the bubble, between the bubble and the free space.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The icon is aligned to the row's bottom so it sits level with the bubble's last line
            // even when the text wraps; a tap runs the retry lambda built in Bubble.
            if (isSendingFailed) {
                RichIcon(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .clickable(onClick = { onRetrySendClick.invoke() }),
                    icon = {
                        Icon(
                            icon = Icons.arrow_circle_counter_clockwise_outline,
                            contentDescription = null,
                        )
                    },
                    size = RichIconSize._250,
                    tint = KiteTheme.colors.contentNegativePrimary,
                    backgroundColor = Color.Transparent,
                )
            }

            // RoundedCorners gets bottomEnd = false here, the mirror of the support bubble's
            // bottomStart = false, so the two kinds of bubble differ in which bottom corner is
            // configured.
            Panel(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                shape = PanelSize._600.shape(
                    RoundedCorners(
                        bottomEnd = false,
                    )
                ),
                color = KiteTheme.colors.backgroundBrand,
                content = { content.invoke() },
            )
        }
    }
}

/**
 * Draws messages from every sender except the user. It has no start inset and the row is aligned
 * to the start, so the bubble sits on the start side beside its optional avatar.
 */
@Composable
private fun SupportBubble(
    avatarUrl: String?,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The avatar and its spacer are drawn together. With avatarUrl null neither is drawn
            // and the bubble starts at the edge, which matches the no-indent case for the button
            // row in Message.
            if (avatarUrl != null) {
                // A 32 dp image clipped with a 16 dp corner radius, half its size, comes out as a
                // circle. It is aligned to the bottom so it sits next to the bubble's last line.
                Image(
                    modifier = Modifier
                        .size(AVATAR_SIZE.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .align(Alignment.Bottom),
                    painter = rememberAsyncImagePainterBackground(avatarUrl),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                )
                Spacer(Modifier.width(AVATAR_END_PADDING.dp))
            }

            // The Panel uses the neutral background, which is also the image placeholder color,
            // while user bubbles use the brand background.
            Panel(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                shape = PanelSize._600.shape(
                    RoundedCorners(
                        bottomStart = false,
                    )
                ),
                color = KiteTheme.colors.backgroundNeutral,
                content = { content.invoke() },
            )
        }
    }
}

/**
 * Lays out the message text and the sending time side by side inside the bubble, with 16 dp of
 * padding on each side.
 */
@Composable
private fun BubbleTextContent(
    content: ChatContentItemUiModel.Message.Text,
    onExternalLinkClick: (link: String) -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f, fill = false) lets the text cell use the width left over but shrink to its
        // content. A short message keeps a tight bubble, and a long one wraps while still leaving
        // room for the time.
        Cell(
            modifier = Modifier.weight(1f, fill = false),
            style = CellStyle.Alternative,
            addonSize = CellAddonSize.Small,
            content = {
                PrimaryLabelValue(
                    {
                        // The text is parsed as HTML, so tags become styling and anchors become
                        // links. Supplying a listener hands link taps to this code: only
                        // LinkAnnotation.Url values are forwarded as their URL, and other
                        // annotation kinds are dropped.
                        BasicText(
                            text = AnnotatedString.fromHtml(
                                htmlString = content.text.resolve(),
                                linkInteractionListener = { link ->
                                    (link as? LinkAnnotation.Url)?.let { onExternalLinkClick.invoke(it.url) }
                                },
                            )
                        )
                    },
                    labelColor = KiteTheme.colors.contentNeutralPrimary
                )
            },
        )

        // The time is drawn only when timeOfSending is non-null. It keeps to one line, aligns to
        // the bottom so it follows the last text line, and sits 8 dp after the text.
        content.timeOfSending?.let {
            SemanticText(
                text = it.resolve(),
                modifier = Modifier
                    .wrapContentWidth(Alignment.End)
                    .align(Alignment.Bottom)
                    .padding(start = 8.dp, bottom = 4.dp),
                style = SemanticTextStyle.ParagraphS,
                color = KiteTheme.colors.contentNeutralSecondary,
                maxLines = 1,
            )
        }

    }
}

/**
 * Shows an image attachment at a fixed 288 by 172 dp, cropped to fill that box, so every picture
 * bubble has the same size whatever the source image. A tap anywhere on the picture reports the
 * attachment id and type.
 */
@Composable
private fun ImageAttachment(
    attachment: ChatContentItemUiModel.Message.Attachment,
    onClick: (id: NonEmptyString, type: ChatContentItemUiModel.Message.Attachment.Type) -> Unit
) {
    // The Box stacks the loader and the time on top of the picture instead of placing them beside
    // it.
    Box(contentAlignment = Alignment.TopStart) {
        Image(
            painter = rememberAsyncImagePainterBackground(attachment.uriString),
            contentDescription = null,
            modifier = Modifier
                .size(width = 288.dp, height = 172.dp)
                .clickable(onClick = { onClick.invoke(attachment.id, attachment.type) }),
            contentScale = ContentScale.Crop,
        )
        // The loader is centered over the picture only while UPLOADING; in LOADED and FAILED
        // states only the picture and the time are drawn.
        if (attachment.sendingState == ChatContentItemUiModel.Message.SendingState.UPLOADING) {
            Loader(
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.Center)
            )
        }
        // The time is drawn in the picture's bottom-end corner, 16 dp in from the end, on top of
        // the image.
        attachment.timeOfSending?.let {
            SemanticText(
                text = it.resolve(),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 16.dp, bottom = 4.dp),
                style = SemanticTextStyle.ParagraphS,
                color = KiteTheme.colors.contentNeutralSecondary,
                maxLines = 1,
            )
        }

    }
}

/**
 * Shows a file attachment as a clickable cell. The leading addon and the title color follow the
 * sending state, and the optional time is placed over the cell's corner.
 */
@Composable
private fun FileAttachment(
    attachment: ChatContentItemUiModel.Message.Attachment,
    onClick: (id: NonEmptyString, type: ChatContentItemUiModel.Message.Attachment.Type) -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // The clickable modifier is on the whole cell, so a tap on the icon, the title or the
            // subtitle reports the same id and type.
            Cell(
                modifier = Modifier.clickable(onClick = { onClick.invoke(attachment.id, attachment.type) }),
                style = CellStyle.Alternative,
                contrast = CellContrast.Plain,
                addonSize = CellAddonSize.Small,
                leftAddon = {
                    if (attachment.sendingState == ChatContentItemUiModel.Message.SendingState.UPLOADING) {
                        // While uploading, a 28 dp loader takes the place of the paper-clip icon
                        // in the same addon slot.
                        Loader(
                            modifier = Modifier
                                .size(28.dp)
                                .align(Alignment.CenterVertically)
                        )
                    } else {
                        // The paper clip is shown for both LOADED and FAILED, so a failed file is
                        // marked only by the title color.
                        Icon(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            icon = Icons.paper_clip_outline,
                            contentDescription = null,
                            tint = KiteTheme.colors.contentNeutralPrimary,
                        )
                    }
                },
                content = {
                    PrimaryLabelValue(
                        { BasicText(text = attachment.name.resolve()) },
                        labelColor = when (attachment.sendingState) {
                            // The title uses the brand color for LOADED and UPLOADING and the
                            // secondary neutral color for FAILED. The when has no else branch, so
                            // a new sending state needs a branch here too.
                            ChatContentItemUiModel.Message.SendingState.LOADED,
                            ChatContentItemUiModel.Message.SendingState.UPLOADING -> KiteTheme.colors.contentBrandPrimary

                            ChatContentItemUiModel.Message.SendingState.FAILED -> KiteTheme.colors.contentNeutralSecondary
                        }
                    )

                    SecondaryLabelValue(
                        { BasicText(text = attachment.size.resolve()) },
                        labelColor = KiteTheme.colors.contentNeutralSecondary
                    )
                },
            )

            // The time sits inside the Box with the cell, in its bottom-end corner, so it overlaps
            // the cell instead of taking space in the row.
            attachment.timeOfSending?.let {
                SemanticText(
                    text = it.resolve(),
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(start = 8.dp, bottom = 4.dp),
                    style = SemanticTextStyle.ParagraphS,
                    color = KiteTheme.colors.contentNeutralSecondary,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Draws one reply button. The label is resolved once per composition, and the same string is both
 * shown and sent back, converted with nonEmpty. Message adds the message id before calling its own
 * callback.
 */
@Composable
private fun ActionButton(
    button: ChatContentItemUiModel.Message.Button,
    modifier: Modifier = Modifier,
    onButtonClick: (text: NonEmptyString, btn: ChatContentItemUiModel.Message.Button) -> Unit,
) {
    val buttonText = button.text.resolve()
    SecondaryButton(
        modifier = modifier,
        onClick = { onButtonClick.invoke(buttonText.nonEmpty, button) },
        size = ButtonSize._300,
        content = {
            PrimaryLabelValue({ BasicText(text = buttonText) })
        }
    )
}

/**
 * Builds the image painter used for avatars and picture attachments. A new loader is remembered at
 * each call site, so every image on screen keeps its own loader and memory cache, limited to 20
 * percent of the app's available memory.
 */
@Composable
private fun rememberAsyncImagePainterBackground(url: String): AsyncImagePainter {
    val context = LocalContext.current
    // remember has no keys, so the loader is built on first composition at this call site and
    // kept; a later change of context does not rebuild it.
    val imageLoader = remember {
        ImageLoader.Builder(context)
            .memoryCache {
                MemoryCache.Builder(context)
                    .maxSizePercent(.2)
                    .build()
            }
            .build()
    }
    // The same color drawable is used as both placeholder and error image, so an image that is
    // loading or failed shows as a plain box in the neutral background color.
    val backgroundPlaceholder: Drawable = ColorDrawable(KiteTheme.colors.backgroundNeutral.toArgb())

    // Size.ORIGINAL decodes the image at full resolution instead of at the view size. With the
    // memory cache on, drawing the same URL again through the same loader can reuse the decoded
    // bitmap.
    return rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .size(Size.ORIGINAL)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .placeholder(backgroundPlaceholder)
            .error(backgroundPlaceholder)
            .build(),
        imageLoader = imageLoader
    )
}

/**
 * Text message from the shared mock model; it shows HTML parsing and link handling with callbacks
 * that do nothing.
 */
@Preview(group = "Message")
@Composable
private fun MessageWithLinkPreview() {
    Message(
        chatContentItem = chatContentTextMessageUiModelMock,
        onAttachmentClick = { _, _ -> },
        onButtonClick = { _, _, _ -> },
        onRetrySendClick = {},
        onExternalLinkClick = {},
    )
}

@Preview(group = "Message")
@Composable
private fun BotMessagePreview() {
    // An operator with a non-null avatarUrl goes through the support branch with the avatar drawn,
    // and any buttons would get the 40 dp indent.
    Message(
        chatContentItem = ChatContentItemUiModel.Message.Text(
            id = "1".nonEmpty,
            syncId = null,
            sendingState = ChatContentItemUiModel.Message.SendingState.LOADED,
            senderInfo = ChatContentItemUiModel.Message.SenderInfo(
                type = ChatContentItemUiModel.Message.SenderInfo.Type.OPERATOR,
                avatarUrl = "avatar"
            ),
            buttons = null,
            timeOfSending = PlainText("9:45"),
            text = PlainText("Это сообщение от бота"),
            links = null,
        ),
        onAttachmentClick = { _, _ -> },
        onButtonClick = { _, _, _ -> },
        onRetrySendClick = {},
        onExternalLinkClick = {},
    )
}

@Preview(group = "Message")
@Composable
private fun MessageWithButtonsPreview() {
    // Four buttons and no avatar: they wrap in the FlowRow flush with the bubble's start edge, 8
    // dp apart.
    Message(
        chatContentItem = ChatContentItemUiModel.Message.Text(
            id = "1".nonEmpty,
            syncId = null,
            sendingState = ChatContentItemUiModel.Message.SendingState.LOADED,
            senderInfo = ChatContentItemUiModel.Message.SenderInfo(
                type = ChatContentItemUiModel.Message.SenderInfo.Type.OPERATOR
            ),
            buttons = persistentListOf(
                ChatContentItemUiModel.Message.Button(
                    text = PlainText("🚈 Электричка"),
                    actionType = ChatContentItemUiModel.Message.Button.ActionType.TEXT,
                    metaInfo = null
                ),
                ChatContentItemUiModel.Message.Button(
                    text = PlainText("🚌 Автобус"),
                    actionType = ChatContentItemUiModel.Message.Button.ActionType.TEXT,
                    metaInfo = null
                ),
                ChatContentItemUiModel.Message.Button(
                    text = PlainText("🚂 Поезд"),
                    actionType = ChatContentItemUiModel.Message.Button.ActionType.TEXT,
                    metaInfo = null
                ),
                ChatContentItemUiModel.Message.Button(
                    text = PlainText("✈\uFE0F Самолёт"),
                    actionType = ChatContentItemUiModel.Message.Button.ActionType.TEXT,
                    metaInfo = null
                ),

                ),
            timeOfSending = PlainText("9:45"),
            text = PlainText("Это сообщение от бота"),
            links = null,
        ),
        onAttachmentClick = { _, _ -> },
        onButtonClick = { _, _, _ -> },
        onRetrySendClick = {},
        onExternalLinkClick = {},
    )
}

@Preview(group = "Message")
@Composable
private fun UserMessagePreview() {
    // A user message in LOADED state: it sits on the end side, is inset 40 dp and has no retry
    // icon.
    Message(
        chatContentItem = ChatContentItemUiModel.Message.Text(
            id = "4".nonEmpty,
            syncId = null,
            sendingState = ChatContentItemUiModel.Message.SendingState.LOADED,
            senderInfo = ChatContentItemUiModel.Message.SenderInfo(
                type = ChatContentItemUiModel.Message.SenderInfo.Type.USER,
            ),
            buttons = null,
            timeOfSending = PlainText("11:45"),
            text = PlainText("Сообщение пользователя"),
            links = null,
        ),
        onAttachmentClick = { _, _ -> },
        onButtonClick = { _, _, _ -> },
        onRetrySendClick = {},
        onExternalLinkClick = {},
    )
}

@Preview(group = "Message")
@Composable
private fun LongUserMessagePreview() {
    // Long user text shows the weight rule in action: the text wraps while the time keeps its
    // single line at the bottom end.
    Message(
        chatContentItem = ChatContentItemUiModel.Message.Text(
            id = "4".nonEmpty,
            syncId = null,
            sendingState = ChatContentItemUiModel.Message.SendingState.LOADED,
            senderInfo = ChatContentItemUiModel.Message.SenderInfo(
                type = ChatContentItemUiModel.Message.SenderInfo.Type.USER,
            ),
            buttons = null,
            timeOfSending = PlainText("11:45"),
            text = PlainText(
                "Сегодня мы едем в Кострому на самый большой завод, чтобы показать," +
                        " что и как там делают. Если что, в 2023 году в области произвели " +
                        "примерно половину всех золотых и серебряных украшений России. Туда " +
                        "же можно попасть на экскурсию."
            ),
            links = null,
        ),
        onAttachmentClick = { _, _ -> },
        onButtonClick = { _, _, _ -> },
        onRetrySendClick = {},
        onExternalLinkClick = {},
    )
}

@Preview(group = "Message")
@Composable
private fun UserFailedMessagePreview() {
    // FAILED state shows the retry icon beside the bubble; syncId is null, so tapping it does
    // nothing.
    Message(
        chatContentItem = ChatContentItemUiModel.Message.Text(
            id = "4".nonEmpty,
            syncId = null,
            sendingState = ChatContentItemUiModel.Message.SendingState.FAILED,
            senderInfo = ChatContentItemUiModel.Message.SenderInfo(
                type = ChatContentItemUiModel.Message.SenderInfo.Type.USER,
            ),
            buttons = null,
            timeOfSending = PlainText("11:45"),
            text = PlainText("Зафейленное сообщение"),
            links = null,
        ),
        onAttachmentClick = { _, _ -> },
        onButtonClick = { _, _, _ -> },
        onRetrySendClick = {},
        onExternalLinkClick = {},
    )
}

@Preview(group = "Message")
@Composable
private fun ImageMessagePreview() {
    // An image attachment from the user, so the fixed-size picture is drawn inside the user
    // bubble.
    Message(
        chatContentItem = ChatContentItemUiModel.Message.Attachment(
            id = "5".nonEmpty,
            syncId = null,
            sendingState = ChatContentItemUiModel.Message.SendingState.LOADED,
            senderInfo = ChatContentItemUiModel.Message.SenderInfo(
                type = ChatContentItemUiModel.Message.SenderInfo.Type.USER,
            ),
            buttons = null,
            timeOfSending = PlainText("11:45"),
            uriString = "https://www.company.example",
            type = ChatContentItemUiModel.Message.Attachment.Type.IMAGE,
            name = PlainText("Изображение"),
            size = PlainText("1.5 МБ"),
        ),
        onAttachmentClick = { _, _ -> },
        onButtonClick = { _, _, _ -> },
        onRetrySendClick = {},
        onExternalLinkClick = {},
    )
}

@Preview(group = "Message")
@Composable
private fun UserAttachmentMessagePreview() {
    // A file attachment from a bot with no avatar, so the file cell appears in a support bubble
    // starting at the edge.
    Message(
        chatContentItem = ChatContentItemUiModel.Message.Attachment(
            id = "5".nonEmpty,
            syncId = null,
            sendingState = ChatContentItemUiModel.Message.SendingState.LOADED,
            senderInfo = ChatContentItemUiModel.Message.SenderInfo(
                type = ChatContentItemUiModel.Message.SenderInfo.Type.BOT,
            ),
            buttons = null,
            timeOfSending = PlainText("11:45"),
            uriString = "https://www.company.example",
            type = ChatContentItemUiModel.Message.Attachment.Type.FILE,
            name = PlainText("Документ какой-то важный"),
            size = PlainText("1.5 МБ"),
        ),
        onAttachmentClick = { _, _ -> },
        onButtonClick = { _, _, _ -> },
        onRetrySendClick = {},
        onExternalLinkClick = {},
    )
}
