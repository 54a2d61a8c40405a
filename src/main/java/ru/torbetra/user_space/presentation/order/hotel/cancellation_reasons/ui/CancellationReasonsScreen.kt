/*
 * Renders the hotel booking cancellation-reason screen: a back arrow, a radio list of reasons, an
 * optional free-text comment and a send button. HotelCancellationReasonsScreen wires back handling
 * and scrolling, and CancellationReasonsContent owns the only local state, the selected index and
 * the comment text. ReasonList and ReasonItem receive that state and report clicks and edits
 * upward through wrapper lambdas, which also forward them to the caller's callbacks. The send
 * button's enabled and loading look comes only from the viewState, while the click handler builds
 * a SelectedReason from the local index and comment text.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.ui

import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.models.nonEmptyOrNull
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.MediumRadioButton
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.design.compose.icon.TutuIcon
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceButtonDefaults
import ru.torbetra.user_space.presentation.order.general.ui.content.UserSpaceDivider
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralHeader
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.model.HotelCancellationReasonsViewState
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCancellationConditionsUiModel.ReasonsScreenUiModel
import ru.torbetra.user_space.ui.R

/**
 * Starting index meaning nothing is chosen: it matches no list position, so no radio button is on,
 * and reasons.getOrNull(-1) returns null, so a send click does nothing.
 */
private const val REASON_IS_NOT_SELECTED = -1
/**
 * Upper bound on comment length: input is cut with take before it is stored, so pasting 130
 * characters keeps only the first 100.
 */
private const val MAX_TEXT_LENGTH = 100

/**
 * Entry point. It takes the reasons list and the viewState from the caller and holds no state
 * itself. All state lives in CancellationReasonsContent.
 */
@Composable
internal fun HotelCancellationReasonsScreen(
    reasons: ImmutableList<ReasonsScreenUiModel.ReasonUiModel>,
    viewState: HotelCancellationReasonsViewState,
    onBack: () -> Unit,
    onReasonClick: (index: Int, isClick: Boolean) -> Unit,
    onTextCommentChanged: (Boolean) -> Unit,
    onSendReasonBtnClick: (model: ReasonsScreenUiModel.SelectedReason) -> Unit,
    modifier: Modifier = Modifier
) {
    // The system back gesture is intercepted and routed to the same onBack as the arrow icon, so
    // both exits behave the same.
    BackHandler(onBack = onBack)

    Box(
        modifier = modifier
            .background(TutuTheme.colors.fog)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The scroll state sits on the inner column, so a long reason list and an open comment
        // field stay reachable on small screens.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The icon has no content description, so the clickable arrow is not announced by
            // accessibility services.
            TutuIcon(
                painter = rememberPainter(Icons.angle_arrow_left_outline),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .clickable(onClick = onBack)
            )

            CancellationReasonsContent(
                reasons = reasons,
                viewState = viewState,
                onReasonClick = onReasonClick,
                onTextCommentChanged = onTextCommentChanged,
                onSendReasonBtnClick = onSendReasonBtnClick
            )
        }
    }
}

/**
 * Контент с причинами отмены бронирования.
 */
@Composable
private fun CancellationReasonsContent(
    reasons: ImmutableList<ReasonsScreenUiModel.ReasonUiModel>,
    viewState: HotelCancellationReasonsViewState,
    onReasonClick: (index: Int, isClick: Boolean) -> Unit,
    onTextCommentChanged: (Boolean) -> Unit,
    onSendReasonBtnClick: (model: ReasonsScreenUiModel.SelectedReason) -> Unit
) {
    // The index is kept only in this composable. The caller learns about it through onReasonClick,
    // but never passes it back in.
    val (selectedReason, onReasonSelected) = remember { mutableIntStateOf(REASON_IS_NOT_SELECTED) }
    // One comment string is shared by every item. It is not cleared when another reason is picked,
    // so it returns if a comment-type reason is reselected.
    var commentText by remember { mutableStateOf("") }

    // The Material 48dp minimum touch target is switched off inside, so the radio buttons keep
    // their own compact size.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentEnforcement provides false // Отключается минимальный размер кликабельной области
    ) {
        // The 12dp corner clip is applied before the background, so the card colour is drawn
        // rounded.
        Box(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(12.dp))
                .background(TutuTheme.colors.icecream)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // Заголовок
                GeneralHeader(TextResource(R.string.ussn_cancellation_reason_title).resolve())
                Spacer(modifier = Modifier.height(24.dp))

                // Список причин отмены
                val onReasonItemClick = remember(onReasonSelected, onReasonClick) {
                    { index: Int ->
                        onReasonSelected(index)
                        // The comment text is read when the click happens, so the caller gets
                        // whether the comment is blank alongside the new index.
                        onReasonClick(index, commentText.isBlank())
                    }
                }

                // Keyed only on the callback, because the state it writes to is reached through
                // the delegated property and needs no key.
                val onTextChanged = remember(onTextCommentChanged) {
                    { text: String ->
                        commentText = text
                        // Only the blank or non-blank status goes out. The text itself stays local
                        // until send.
                        onTextCommentChanged(text.isNotBlank())
                    }
                }

                // The key list includes selectedReason, so the lambda is rebuilt after each
                // selection and never sends a stale index.
                val onSendClick = remember(onSendReasonBtnClick, reasons, selectedReason) {
                    {
                        // getOrNull covers both the unselected value -1 and an index left past the
                        // end if the reasons list shrinks.
                        val reason = reasons.getOrNull(selectedReason)
                        if (reason != null) {
                            // Sends the reason id, with the current comment text at click time
                            // only when the selected reason is of comment type.
                            onSendReasonBtnClick(ReasonsScreenUiModel.SelectedReason(reason.name.nonEmpty, if (reason.isCommentType) commentText.nonEmptyOrNull else null))
                        }
                    }
                }

                // The comment text is passed down as a plain value, so every edit recomposes the
                // list.
                ReasonList(
                    reasons = reasons,
                    selectedReason = selectedReason,
                    onReasonClick = onReasonItemClick,
                    onTextCommentChanged = onTextChanged,
                    commentText = commentText
                )

                // Кнопка, для перехода на следующую страницу
                SendReasonButton(
                    onClick = onSendClick,
                    viewState = viewState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 24.dp)
                )
            }
        }
    }
}

/**
 * Список возможных причин отмены бронирования.
 *
 * @param reasons все возможные причины отмены бронирования.
 * @param selectedReason индекс выбранной причины отмены бронирования.
 * @param onReasonClick функция, выполняемая при клике на причину отмены бронирования.
 * @param onTextCommentChanged функция, выполняемая при вводе текста в текстовое поле для
 * кастомной причины отмены бронирования.
 * @param commentText состояние, хранящее текст из текстового поля для
 * кастомной причины отмены бронирования.
 */
@Composable
private fun ReasonList(
    reasons: ImmutableList<ReasonsScreenUiModel.ReasonUiModel>,
    selectedReason: Int,
    onReasonClick: (index: Int) -> Unit,
    onTextCommentChanged: (String) -> Unit,
    commentText: String
) {
    // selectableGroup marks the items as one single-choice group for accessibility services.
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        reasons.forEachIndexed { index, model ->
            val isSelected = selectedReason == index
            // With three reasons, lastIndex is 2, so dividers are drawn only after items 0 and 1.
            val isLastElement = index == reasons.lastIndex

            // remember runs per loop position. Keying on index and the callback gives each row a
            // stable lambda that is rebuilt only when either changes.
            val onClick = remember(onReasonClick, index) {
                fun() {
                    onReasonClick(index)
                }
            }

            // Элемент причины отмены бронирования
            ReasonItem(
                reason = model,
                isSelected = isSelected,
                isLastElement = isLastElement,
                commentText = commentText,
                onReasonClick = onClick,
                onTextCommentChanged = onTextCommentChanged
            )
        }
    }
}

/**
 * Элемент причины отмены бронирования вместе с дополнительным кастомным полем
 * для причины отмены бронирования.
 *
 * @param reason модель для отображения причины отмены бронирования.
 * @param isSelected флаг, который индицирует выбрана ли данная причина отмены бронирования
 * пользователем.
 * @param isLastElement флаг, который индицирует является ли текущая причина отмены бронирования
 * последней в списке.
 * @param onReasonClick функция, выполняемая при клике на причину отмены бронирования.
 * @param onTextCommentChanged функция, выполняемая при вводе текста в текстовое поле для
 * кастомной причины отмены бронирования.
 * @param commentText состояние, хранящее текст из текстового поля для
 * кастомной причины отмены бронирования.
 */
@Composable
private fun ReasonItem(
    reason: ReasonsScreenUiModel.ReasonUiModel,
    isSelected: Boolean,
    isLastElement: Boolean,
    commentText: String,
    onReasonClick: () -> Unit,
    onTextCommentChanged: (String) -> Unit
) {
    // The whole item, including description and divider, is a selectable area with no ripple, so
    // tapping the text selects it just as the radio button does.
    Column(
        modifier = Modifier.selectable(
            selected = isSelected,
            onClick = onReasonClick,
            indication = null,
            interactionSource = remember { MutableInteractionSource() }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Строка с radio-button
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The radio button gets the same click handler as the surrounding selectable, so
            // either tap path gives one index update.
            MediumRadioButton(
                selected = isSelected,
                onClick = onReasonClick)

            Spacer(modifier = Modifier.width(8.dp))

            // Текст, обозначающий причину отмены бронирования
            Text(
                text = reason.title.resolve(),
                color = TutuTheme.colors.blackberry,
                style = TutuTextStyles.paragraphM
            )
        }

        // Дополнительный текст, отражающий описание причины отмены
        reason.description?.let { description ->
            Spacer(modifier = Modifier.height(4.dp))
            // The 32dp start inset matches the divider's, keeping the description under the title
            // instead of under the radio button.
            Text(
                text = description.resolve(),
                modifier = Modifier.padding(start = 32.dp),
                color = TutuTheme.colors.halva,
                style = TutuTextStyles.paragraphM
            )
        }

        // Если причина отмены бронирования - свой вариант, выведется кастомное поле опции.
        if (reason.isCommentType) {
            // Only reasons whose isCommentType is true get a text field. It animates in when that
            // reason is selected and out when another one is.
            AnimatedVisibility(visible = isSelected) {
                // Each edit is truncated to MAX_TEXT_LENGTH before reaching the shared state, so
                // the stored comment never exceeds 100 characters.
                CustomReasonTextField(
                    commentText, { text -> onTextCommentChanged(text.take(MAX_TEXT_LENGTH)) }
                )
            }
        }

        // Разделительная черта, если текущая причина отмены бронирования не является последней
        // в списке причин.
        if (isLastElement.not()) {
            // The divider has a 32dp start inset and 8dp above and below, separating this item
            // from the next.
            UserSpaceDivider(
                modifier = Modifier.padding(
                    start = 32.dp, end = 0.dp, top = 8.dp, bottom = 8.dp
                )
            )
        }
    }
}

/**
 * Текстовое поле для ввода кастомной причины отмены бронирования, если пользователь выбрал причину
 * отмены бронирования - свое.
 *
 * @param commentText состояние, хранящее текст из текстового поля.
 * @param onTextCommentChanged функция, выполняемая для установки нового значения в состояние.
 */
@Composable
private fun CustomReasonTextField(
    commentText: String,
    onTextCommentChanged: (String) -> Unit,
) {
    // The field is fully controlled: it shows only what the caller stores, so a value cut by take
    // is what appears on screen.
    BasicTextField(
        value = commentText,
        onValueChange = onTextCommentChanged,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .border(
                width = 1.dp,
                color = TutuTheme.colors.halva,
                shape = RoundedCornerShape(6.dp)
            ),
        textStyle = TutuTextStyles.paragraphM,
        singleLine = true,
        decorationBox = { innerTextField ->
            Box(modifier = Modifier.padding(8.dp)) {
                // The decoration box adds 8dp of padding inside the 1dp rounded border around the
                // editable text.
                innerTextField()
            }
        }
    )
}

/**
 * Кнопка перехода на следующий экран (заявка в службу поддержки на отмену бронирования).
 *
 * @param onClick функция, выполняемая при клике на кнопку.
 * @param viewState состояние экрана и кнопки.
 */
@Composable
private fun SendReasonButton(
    onClick: () -> Unit,
    viewState: HotelCancellationReasonsViewState,
    modifier: Modifier = Modifier
) {
    // Флаг, индицирующий состояние кнопки(активна/неактивна/в загрузке)
    val isEnabled =
        viewState.sendReasonBtnState == HotelCancellationReasonsViewState.BtnState.ENABLED
    // A LOADING state is not ENABLED, so the button is disabled while the spinner shows, which
    // blocks repeat sends.
    val isLoading =
        viewState.sendReasonBtnState == HotelCancellationReasonsViewState.BtnState.LOADING

    // Enabling depends only on viewState, not on whether a reason is picked. The click handler's
    // null check covers a click with nothing selected.
    TutuFilledButton(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        colors = UserSpaceButtonDefaults.filledButtonCancelColors()
    ) {
        if (isLoading) {
            // A 20dp spinner with a 2dp stroke is drawn before the label. The label stays visible
            // during loading.
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = TutuTheme.colors.sashagrey,
                strokeWidth = 2.dp
            )
            // The 8dp gap exists only with the spinner, so the idle label has no leading space.
            Spacer(modifier = Modifier.width(8.dp))
        }

        Text(text = stringResource(R.string.ussn_cancellation_conditions_btn_text_with_reason))
    }
}

/**
 * Design-time preview with three reasons, the middle one of COMMENT type, and an ENABLED button.
 * Selection and typing work locally, but the no-op callbacks make sending do nothing.
 */
@Preview
@Composable
private fun HotelCancellationReasonsScreenPreview() {
    HotelCancellationReasonsScreen(
        reasons = persistentListOf(
            ReasonsScreenUiModel.ReasonUiModel(
                name = "1",
                title = PlainText("Reason 1"),
                description = PlainText("Description 1"),
                type = ReasonsScreenUiModel.ReasonUiModel.Type.ITEM
            ),
            ReasonsScreenUiModel.ReasonUiModel(
                name = "2",
                title = PlainText("Reason 2"),
                description = PlainText("Description 2"),
                type = ReasonsScreenUiModel.ReasonUiModel.Type.COMMENT
            ),
            ReasonsScreenUiModel.ReasonUiModel(
                name = "3",
                title = PlainText("Reason 3"),
                description = PlainText("Description 3"),
                type = ReasonsScreenUiModel.ReasonUiModel.Type.ITEM
            )
        ),
        viewState = HotelCancellationReasonsViewState(
            sendReasonBtnState = HotelCancellationReasonsViewState.BtnState.ENABLED
        ),
        onBack = {},
        onReasonClick = { _, _ -> },
        onTextCommentChanged = {},
        onSendReasonBtnClick = {}
    )
}
