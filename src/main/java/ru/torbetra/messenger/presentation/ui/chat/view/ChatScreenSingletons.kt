/*
 * Keeps the chat screen's fixed composable pieces as single shared instances, so each one is built
 * once and reused instead of being recreated on every recomposition. Four small slots supply icons
 * and the input placeholder text. The fifth renders the whole chat screen from a mock conversation
 * state. Each slot is wrapped through composableLambdaInstance with its own integer key, then cast
 * to a function of Composer and Int, the form a parameterless composable lambda takes when it is
 * invoked. None of the bodies capture outside values, so the object shares no mutable state.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text
import ru.torbetra.messenger.R
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatViewState

/**
 * The object's properties are initialised in declaration order, but none of them reads another, so
 * their order can be changed freely.
 */
object ChatScreenSingletons {

    /**
     * The first argument gives this lambda its own group key, distinct from every other key in the
     * object. The false flag leaves it untracked, which fits because the body captures nothing
     * that could change.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1361292371,
        false,
        @Composable {
            Icon(Icons.cross_outline, null)
        },
    ) as Function2<Composer, Int, Unit>

    /**
     * Same wrapping as lambda_1, here around the paper clip icon. The unchecked cast only narrows
     * the returned lambda to the two-argument function type that callers invoke.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1367414747,
        false,
        @Composable {
            Icon(Icons.paper_clip_outline, null)
        },
    ) as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        657659035,
        false,
        @Composable {
            // stringResource resolves the placeholder during composition, so the text follows the
            // current configuration without rebuilding this shared instance.
            Text(stringResource(R.string.msgsn_input_placeholder_text))
        },
    ) as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1256889150,
        false,
        @Composable {
            // Unlike the other icons here, this one passes an explicit modifier, fixing it at 24
            // dp.
            Icon(Icons.arrow_up_outline, null, Modifier.size(24.dp))
        },
    ) as Function2<Composer, Int, Unit>

    // Chat screen filled with mock messages and no-op callbacks
    @Suppress("UNCHECKED_CAST")
    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1726912066,
        false,
        @Composable {
            // The messages are listed in one order and then reversed, so the list stored in the
            // state runs "4", "3", "2", the shared mock message, then "31". The message with a
            // non-null button list gets four TEXT buttons. The third argument is an empty
            // immutable list. The trailing "4" equals the id of the FAILED message, which comes
            // first after the reversal. All ten callbacks, including the two- and three-argument
            // ones, ignore their input, so interacting with this screen changes nothing.
            ChatScreen(
                ChatViewState.Content(
                    PlainText("Поддержка Ромашки"),
                    listOf(
                        ChatContentItemUiModel.Message.Text(
                            "31".nonEmpty,
                            null,
                            ChatContentItemUiModel.Message.SendingState.LOADED,
                            ChatContentItemUiModel.Message.SenderInfo(
                                ChatContentItemUiModel.Message.SenderInfo.Type.OPERATOR,
                                "avatar",
                            ),
                            null,
                            PlainText("11:45"),
                            PlainText("Это первое сообщение от бота"),
                            null,
                        ),
                        chatContentTextMessageUiModelMock,
                        ChatContentItemUiModel.Message.Text(
                            "2".nonEmpty,
                            null,
                            ChatContentItemUiModel.Message.SendingState.LOADED,
                            ChatContentItemUiModel.Message.SenderInfo(
                                ChatContentItemUiModel.Message.SenderInfo.Type.BOT,
                            ),
                            persistentListOf(
                                ChatContentItemUiModel.Message.Button(
                                    PlainText("\ud83d\ude88 Электричка"),
                                    ChatContentItemUiModel.Message.Button.ActionType.TEXT,
                                    null,
                                ),
                                ChatContentItemUiModel.Message.Button(
                                    PlainText("\ud83d\ude8c Автобус"),
                                    ChatContentItemUiModel.Message.Button.ActionType.TEXT,
                                    null,
                                ),
                                ChatContentItemUiModel.Message.Button(
                                    PlainText("\ud83d\ude82 Поезд"),
                                    ChatContentItemUiModel.Message.Button.ActionType.TEXT,
                                    null,
                                ),
                                ChatContentItemUiModel.Message.Button(
                                    PlainText("\u2708\ufe0f Самолёт"),
                                    ChatContentItemUiModel.Message.Button.ActionType.TEXT,
                                    null,
                                ),
                            ),
                            PlainText("11:45"),
                            PlainText("Пожалуйста, пришлите номер интересующего вас заказа и ваш номер телефона"),
                            null,
                        ),
                        ChatContentItemUiModel.Message.Text(
                            "3".nonEmpty,
                            null,
                            ChatContentItemUiModel.Message.SendingState.LOADED,
                            ChatContentItemUiModel.Message.SenderInfo(
                                ChatContentItemUiModel.Message.SenderInfo.Type.USER,
                            ),
                            null,
                            PlainText("11:45"),
                            PlainText("Ответ пользователя"),
                            null,
                        ),
                        ChatContentItemUiModel.Message.Text(
                            "4".nonEmpty,
                            null,
                            ChatContentItemUiModel.Message.SendingState.FAILED,
                            ChatContentItemUiModel.Message.SenderInfo(
                                ChatContentItemUiModel.Message.SenderInfo.Type.USER,
                            ),
                            null,
                            PlainText("11:45"),
                            PlainText("Зафейленное сообщение"),
                            null,
                        ),
                    ).reversed().toPersistentList(),
                    emptyList<Nothing>().toImmutableList(),
                    "4",
                ),
                {},
                {},
                {},
                {},
                { _, _ -> },
                { _, _, _ -> },
                {},
                {},
                {},
                {},
            )
        },
    ) as Function2<Composer, Int, Unit>
}
