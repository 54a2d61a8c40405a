/*
 * Renders one step of an order-review flow in Compose: the text review, where the user writes
 * positive and negative text and can choose to hide their name. A view model publishes an
 * OrderReviewTextViewState, and a stateless overload draws it while passing every user action back
 * as a callback. Only the Data state produces content, the bottom bar and the error popup; any
 * other state leaves just the top bar. Each of the two text fields keeps its own text and
 * remaining-character count, seeded once from the state, and reports edits and focus changes
 * upward. While isLoading is set, the content is dimmed and the send button shows a spinner.
 */
package ru.torbetra.feed.order_review.presentation.text.ui

import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.feed.order_review.R
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfo
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationUserInput
import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenComponent
import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenConfig
import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenDependencies
import ru.torbetra.feed.order_review.presentation.text.model.OrderReviewTextItemUiModel
import ru.torbetra.feed.order_review.presentation.text.model.OrderReviewTextViewModel
import ru.torbetra.feed.order_review.presentation.text.model.OrderReviewTextViewState
import ru.torbetra.feed.order_review.presentation.text.model.OrderReviewTextViewStateBuilder
import ru.torbetra.feed.order_review.presentation.text.ui.components.InputIndicators
import ru.torbetra.feed.solution.foundation.presentation.model.TextLinkUiModel
import ru.torbetra.feed.solution.foundation.presentation.ui.compose.TextWithLinks
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

/**
 * Entry point that binds the screen to its view model. viewModel() runs the factory only when the
 * current ViewModelStoreOwner has no OrderReviewTextViewModel yet. So the component is built once
 * per owner, and a later recomposition with a different config or dependencies reuses the existing
 * instance.
 */
@Composable
public fun OrderReviewTextScreen(
    config: OrderReviewTextScreenConfig,
    dependencies: OrderReviewTextScreenDependencies,
    modifier: Modifier = Modifier,
) {
    // The view model is taken from an OrderReviewTextScreenComponent built from config and
    // dependencies, so the component decides how it is wired.
    val viewModel: OrderReviewTextViewModel = viewModel(
        factory = viewModelFactory {
            initializer { OrderReviewTextScreenComponent(config, dependencies).viewModel }
        }
    )
    // collectAsState subscribes to stateFlow, and every new emission recomposes the screen with
    // the latest state.
    val state by viewModel.stateFlow.collectAsState()
    // Each callback is a method reference on the view model, so UI events go straight to it with
    // no local handling.
    OrderReviewTextScreen(
        state = state,
        onPositiveReviewTextChanged = viewModel::onPositiveReviewTextChanged,
        onPositiveReviewTextFieldFocusChanged = viewModel::onPositiveReviewTextFieldFocusChanged,
        onNegativeReviewTextChanged = viewModel::onNegativeReviewTextChanged,
        onNegativeReviewTextFieldFocusChanged = viewModel::onNegativeReviewTextFieldFocusChanged,
        onAnonymousBlockSwitchChecked = viewModel::onAnonymousBlockSwitchChecked,
        onRulesClick = viewModel::onRulesClick,
        onNextClick = viewModel::onNext,
        onBack = viewModel::onBack,
        onPopupCloseClick = viewModel::onPopupCloseClick,
        modifier = modifier
    )
}

/**
 * Stateless overload that depends only on its arguments, which lets the preview drive it with
 * fixed state and no-op callbacks.
 */
@Composable
private fun OrderReviewTextScreen(
    state: OrderReviewTextViewState,
    onPositiveReviewTextChanged: (String) -> Unit,
    onPositiveReviewTextFieldFocusChanged: (Boolean) -> Unit,
    onNegativeReviewTextChanged: (String) -> Unit,
    onNegativeReviewTextFieldFocusChanged: (Boolean) -> Unit,
    onAnonymousBlockSwitchChecked: (Boolean) -> Unit,
    onRulesClick: (String) -> Unit,
    onNextClick: () -> Unit,
    onBack: () -> Unit,
    onPopupCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The error popup is placed in the topBar slot, under the TopBar. It therefore takes part in
    // measuring the top bar's height rather than floating over the content.
    Scaffold(
        backgroundColor = TutuTheme.colors.icecream,
        modifier = modifier,
        topBar = {
            Column {
                TopBar(onBack, Modifier.fillMaxWidth())
                if (state is OrderReviewTextViewState.Data && state.popup?.shown == true) {
                    // Drawn only when the state is Data and its popup is non-null with shown == true.
                    // A null popup or shown == false gives no popup.
                    ErrorPopup(
                        model = state.popup.text,
                        onPopupCloseClick = onPopupCloseClick,
                    )
                }
            }
        },
        bottomBar = {
            BottomBar(
                state = state,
                onNextClick = onNextClick,
                onRulesClick = onRulesClick
            )
        }
    ) {
        // Loading or any other non-Data state renders an empty body; the bars handle their own
        // state checks.
        if (state is OrderReviewTextViewState.Data) {
            OrderReviewTextContent(
                data = state,
                values = it,
                onPositiveReviewTextChanged = onPositiveReviewTextChanged,
                onPositiveReviewTextFieldFocusChanged = onPositiveReviewTextFieldFocusChanged,
                onNegativeReviewTextChanged = onNegativeReviewTextChanged,
                onNegativeReviewTextFieldFocusChanged = onNegativeReviewTextFieldFocusChanged,
                onAnonymousBlockSwitchChecked = onAnonymousBlockSwitchChecked,
            )
            // Emitted after the content, so the half-transparent icecream box is drawn over it as
            // a dim layer. It has no click handling of its own.
            if (state.isLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = TutuTheme.colors.icecream.copy(alpha = 0.5f))
                )
            }
        }
    }
}

/**
 * Dark banner that shows the resolved popup text with a cross icon that calls onPopupCloseClick.
 */
@Composable
private fun ErrorPopup(
    model: TextUiModel,
    onPopupCloseClick: () -> Unit,
) {
    // Both paddings come before background, so the rounded dark shape is inset 8dp from the sides
    // and top of the slot.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .padding(top = 8.dp)
            .background(TutuTheme.colors.coal, RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text all the width the icon leaves free, so long messages wrap
        // instead of pushing the icon out.
        Text(
            text = model.resolve(),
            color = TutuTheme.colors.icecream,
            style = TutuTextStyles.paragraphM,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .align(Alignment.CenterVertically)
        )
        // clickable sits after padding in the chain, so the tap area is the icon itself, without
        // the 8dp margin around it.
        Icon(
            painter = rememberPainter(Icons.cross_outline),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .align(Alignment.Top)
                .clickable { onPopupCloseClick() },
            tint = TutuTheme.colors.icecream.copy(alpha = 0.5f)
        )
    }
}

/**
 * Top bar with an empty title and a single cross button wired to onBack.
 */
@Composable
private fun TopBar(
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        modifier = modifier,
        title = { },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(
                    painter = rememberPainter(Icons.cross_outline),
                    tint = TutuTheme.colors.iceberg,
                    contentDescription = null
                )
            }
        },
        backgroundColor = TutuTheme.colors.icecream
    )
}

/**
 * Send button plus the policy agreement text; for non-Data states the bottom slot stays empty.
 */
@Composable
private fun BottomBar(
    state: OrderReviewTextViewState,
    onNextClick: () -> Unit,
    onRulesClick: (String) -> Unit
) {
    if (state is OrderReviewTextViewState.Data) {
        Column(
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // onClick is passed through as is, whether or not isLoading is set.
            TutuBrandButton(
                onClick = onNextClick,
                modifier = Modifier.fillMaxWidth()
            ) {
                // While loading, a 20dp spinner and an 8dp gap come before the label inside the
                // same button.
                if (state.isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(size = 20.dp),
                        color = TutuTheme.colors.icecream,
                        strokeWidth = 2.dp
                    )
                    Spacer(Modifier.width(8.dp))
                }
                Text(text = state.sendButtonText.resolve())
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The whole sentence comes from one string resource, and the link part from another,
            // mapped to state.policyAgreementUrl. onRulesClick is TextWithLinks' link callback,
            // which is why it takes a String.
            TextWithLinks(
                text = stringResource(R.string.fdor_text_screen_policy_agreement_text),
                links = persistentListOf(
                    TextLinkUiModel(
                        key = stringResource(R.string.fdor_text_screen_with_rules),
                        url = state.policyAgreementUrl
                    )
                ),
                onLinkClick = onRulesClick,
                style = TutuTextStyles.paragraphS.copy(color = TutuTheme.colors.halva)
            )
        }
    }
}

/**
 * Scrollable body. values is the Scaffold's inner padding, applied first so the column stays clear
 * of the top and bottom bars.
 */
@Composable
private fun OrderReviewTextContent(
    data: OrderReviewTextViewState.Data,
    values: PaddingValues,
    onPositiveReviewTextChanged: (String) -> Unit,
    onPositiveReviewTextFieldFocusChanged: (Boolean) -> Unit,
    onNegativeReviewTextChanged: (String) -> Unit,
    onNegativeReviewTextFieldFocusChanged: (Boolean) -> Unit,
    onAnonymousBlockSwitchChecked: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(values)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.fdor_text_screen_title),
            style = TutuTextStyles.headerM,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Positive review field. Its initialText and maxSymbols are read only the first time the
        // field is composed, as explained on ReviewTextField.
        ReviewTextField(
            initialText = data.positiveTextInput.initialText,
            maxSymbols = data.positiveTextInput.maxSymbols,
            hint = data.positiveTextInput.hint,
            isError = data.positiveTextInput.isError,
            onValueChange = onPositiveReviewTextChanged,
            onFocusChanged = onPositiveReviewTextFieldFocusChanged,
            modifier = Modifier.padding(horizontal = 24.dp)
        )
        // Progress indicators and motivation text for the positive field, both taken from
        // positiveThresholds.
        ReviewMotivation(
            list = data.positiveThresholds.items,
            model = data.positiveThresholds.text,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 4.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Negative review field, with the same rules as the positive one but fed from
        // negativeTextInput and its own callbacks.
        ReviewTextField(
            initialText = data.negativeTextInput.initialText,
            maxSymbols = data.negativeTextInput.maxSymbols,
            hint = data.negativeTextInput.hint,
            isError = data.negativeTextInput.isError,
            onValueChange = onNegativeReviewTextChanged,
            onFocusChanged = onNegativeReviewTextFieldFocusChanged,
            modifier = Modifier.padding(horizontal = 24.dp)
        )
        // Indicators and text for the negative field, taken from negativeThresholds.
        ReviewMotivation(
            list = data.negativeThresholds.items,
            model = data.negativeThresholds.text,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 4.dp)
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Shows the user's name and the switch for hiding it, bound to anonymousReviewChecked.
        AnonymousBlock(
            userName = data.userName,
            isSwitchChecked = data.anonymousReviewChecked,
            onAnonymousBlockSwitchChecked = onAnonymousBlockSwitchChecked,
            modifier = Modifier.padding(horizontal = 24.dp)
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Self-contained review input. Text, remaining count and focus live in remember blocks without
 * keys, so initialText and maxSymbols seed them only on the first composition. After that the
 * field owns its text, and new state values do not reset it; upstream learns the text only through
 * onValueChange. For example, maxSymbols 500 with initialText "Good" starts the counter at 496.
 */
@Composable
private fun ReviewTextField(
    initialText: String,
    maxSymbols: Int,
    hint: TextUiModel,
    isError: Boolean,
    onValueChange: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Needed by the back-key handler below to drop focus.
    val focusManager = LocalFocusManager.current
    // The full TextFieldValue is stored, not just the string, so cursor and selection survive
    // recomposition.
    val textFieldValue = remember {
        mutableStateOf(
            value = TextFieldValue(
                text = initialText
            )
        )
    }
    // Set once from the seed text; after that it changes only inside onValueChange.
    val availableCharsCount = remember {
        mutableIntStateOf(maxSymbols - textFieldValue.value.text.length)
    }
    // Last focus state seen, used to report only real focus transitions and to drive the border
    // colour and hint.
    val isFocused = remember {
        mutableStateOf(false)
    }
    // An edit that would make the text longer than maxSymbols is dropped whole, pasted text
    // included. For example, with maxSymbols 10 and 8 characters typed, pasting 5 more gives 13,
    // so the field keeps its 8 characters and shows 2.
    BasicTextField(
        value = textFieldValue.value,
        onValueChange = { newValue ->
            if (newValue.text.length <= maxSymbols) {
                // This branch also runs for cursor or selection moves that keep the text, so
                // upstream may get the same string several times.
                availableCharsCount.intValue = maxSymbols - newValue.text.length
                textFieldValue.value = newValue
                onValueChange(newValue.text)
            }
        },
        modifier = modifier
            .onFocusChanged {
                // onFocusChanged can repeat the current state (for example when first attached).
                // Comparing with the stored value forwards only changes, and the starting false is
                // never reported because isFocused already begins as false.
                if (isFocused.value != it.isFocused) {
                    onFocusChanged(it.isFocused)
                }
                // Updated after the comparison, so the check above always compares against the
                // previous state.
                isFocused.value = it.isFocused
            }
            // The back key only drops the focus from the field and is consumed
            .onKeyEvent { keyEvent ->
                if (keyEvent.key.nativeKeyCode == KeyEvent.KEYCODE_BACK) {
                    focusManager.clearFocus()
                    true
                } else {
                    // Any other key is not consumed, so typing and other key handling are not
                    // affected.
                    false
                }
            },
        decorationBox = { textField ->
            Box(
                modifier = Modifier
                    .height(128.dp)
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = if (isFocused.value) TutuTheme.colors.halva else TutuTheme.colors.sashagrey,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(
                        color = if (isError) Color(0xFFFFF699) else TutuTheme.colors.icecream,
                        shape = RoundedCornerShape(8.dp)
                    )
            ) {
                // The hint is shown only while the field is empty and not focused
                if (availableCharsCount.intValue == maxSymbols && !isFocused.value) {
                    // Emptiness is read from the counter: availableCharsCount equals maxSymbols
                    // only when the text length is 0 (500 - 0 = 500). The 48dp end padding keeps
                    // the hint clear of the 40dp counter.
                    Text(
                        text = hint.resolve(),
                        color = TutuTheme.colors.halva,
                        style = TutuTextStyles.paragraphM,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(vertical = 9.dp)
                            .padding(
                                start = 12.dp,
                                end = 48.dp
                            )
                    )
                }
                // The editable text takes the left part and the remaining-character counter sits
                // on the right, both inside the same 12dp/9dp inset the hint uses.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 12.dp, vertical = 9.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives the text area whatever width the 40dp counter leaves free.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxSize()
                            .padding(end = 3.dp)
                    ) {
                        // BasicTextField's decorationBox must call the inner text field exactly
                        // once, or the editable text is not shown.
                        textField()
                    }
                    // Shows how many characters are left, not how many are typed; for example, 4
                    // of 500 used displays 496. It is aligned to the bottom of the 128dp box.
                    Text(
                        text = availableCharsCount.intValue.toString(),
                        color = TutuTheme.colors.halva,
                        style = TutuTextStyles.paragraphS,
                        textAlign = TextAlign.End,
                        maxLines = 1,
                        modifier = Modifier
                            .padding(1.dp)
                            .width(40.dp)
                            .align(Alignment.Bottom)
                    )
                }
            }
        }
    )
}

/**
 * A row of threshold indicators next to a centred hint text, shown under each review field.
 */
@Composable
private fun ReviewMotivation(
    list: List<OrderReviewTextItemUiModel.Thresholds.Item>,
    model: TextUiModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The thresholds list is passed unchanged, so its order and content come straight from the
        // view state.
        InputIndicators(list)
        Spacer(Modifier.width(8.dp))
        Text(
            text = model.resolve(),
            color = TutuTheme.colors.halva,
            style = TutuTextStyles.paragraphS,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * A "review as" line with the user's name and a card holding the hide-my-name switch. The switch
 * is controlled: it only reports through onAnonymousBlockSwitchChecked, and its position changes
 * only when isSwitchChecked comes back changed in state.
 */
@Composable
private fun AnonymousBlock(
    userName: TextUiModel,
    isSwitchChecked: Boolean,
    onAnonymousBlockSwitchChecked: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.fdor_text_screen_review_as),
                style = TutuTextStyles.paragraphM
            )
            Text(text = userName.resolve(), style = TutuTextStyles.headerXS)
        }
        Spacer(Modifier.height(12.dp))
        Card(
            modifier = Modifier
                .height(42.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            backgroundColor = TutuTheme.colors.fog.copy(alpha = 0.5f),
            elevation = 0.dp
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.fdor_text_screen_hide_my_name),
                    style = TutuTextStyles.paragraphM,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                // Takes up the free width so the switch is pushed to the right end of the card.
                Spacer(Modifier.weight(1f).fillMaxHeight())
                Switch(
                    checked = isSwitchChecked,
                    onCheckedChange = onAnonymousBlockSwitchChecked,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = TutuTheme.colors.icecream,
                        checkedTrackColor = TutuTheme.colors.curacao,
                        checkedTrackAlpha = 1f,
                        uncheckedTrackColor = TutuTheme.colors.halva,
                        uncheckedTrackAlpha = 0.3f
                    )
                )
            }
        }
    }
}

/**
 * Preview that renders the Data state with no view model.
 */
@Preview
@Composable
private fun OrderReviewTextScreenPreview() {
    // The Data state is built by OrderReviewTextViewStateBuilder from the mock flow's third step
    // and default user input.
    val state = remember {
        mutableStateOf(
            OrderReviewTextViewStateBuilder().buildData(
                OrderReviewCreationFlowInfo.mock.thirdStep,
                OrderReviewCreationUserInput.default()
            )
        )
    }
    // All callbacks are no-ops, so the switch and popup stay as built. The text fields still
    // accept typing, because they keep their own local state.
    OrderReviewTextScreen(
        state = state.value,
        onPositiveReviewTextChanged = {},
        onPositiveReviewTextFieldFocusChanged = {},
        onNegativeReviewTextChanged = {},
        onNegativeReviewTextFieldFocusChanged = {},
        onAnonymousBlockSwitchChecked = {},
        onRulesClick = {},
        onNextClick = {},
        onBack = {},
        onPopupCloseClick = {},
    )
}
