/*
 * Builds the travel search form: a scrollable row of product tabs, the grouped route and date
 * fields with an optional swap button, an optional travellers button, a submit button and an
 * optional hotels history slot. State flows down from SearchFormViewState and every tap is passed
 * up through a callback, so the form keeps no data of its own beyond scroll and tooltip state. The
 * field group and swap button are placed together by a custom Layout that finds them by layoutId.
 * Field errors appear in tooltips that show or hide as the state gains or loses a tooltip model.
 */
package ru.torbetra.new_search.presentation.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasurePolicy
import kotlin.jvm.internal.Ref
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.formgroup.CombinedFormGroupColumnScope
import ru.torbetra.kite.formgroup.CombinedFormGroupRow
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.tabrow.IconTab
import ru.torbetra.kite.tabrow.TabRowScope
import ru.torbetra.kite.text.Text
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.VerticalAlignmentLine
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.button.SpecialContrastLowNeutralButton
import ru.torbetra.kite.button.SpecialOutlineFormIconButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.formgroup.CombinedFormGroupColumn
import ru.torbetra.kite.formgroup.FormGroupSize
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.tabrow.TabRow
import ru.torbetra.kite.tabrow.TabRowStyle
import ru.torbetra.kite.textfield.TextField
import ru.torbetra.kite.tooltip.TipPosition
import ru.torbetra.kite.tooltip.Tooltip
import ru.torbetra.kite.tooltip.TooltipBox
import ru.torbetra.kite.tooltip.rememberTooltipPositionProvider
import ru.torbetra.kite.tooltip.rememberTooltipState
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.new_search.presentation.model.state.SearchFormViewState

/**
 * Layout id for the combined field group, so the measure policy of SearchFormLayout can find that
 * child among the measurables.
 */
private const val FormGroupId: String = "FormGroupId"
private val TOOLTIP_MAX_WIDTH: Dp = 220.dp

/**
 * Layout id for the swap button; a child with this id exists only when the swap button is visible.
 */
private const val SwitchId: String = "SearchFormSwitchId"

/**
 * Lays out the whole form top to bottom and routes each tap to its callback. Optional blocks
 * depend on state: the travellers button needs state.voyagers, and hotels history needs both the
 * visibility flag and a non-null slot.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SearchForm(
    state: SearchFormViewState,
    hotelsHistory: @Composable (() -> Unit)? = null,
    onProductClick: (product: NewSearchProductType) -> Unit,
    onFromClick: () -> Unit,
    onToClick: () -> Unit,
    onForwardDateClick: () -> Unit,
    onReturnDateClick: () -> Unit,
    onSwapSuggestClick: () -> Unit,
    onVoyagersClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onTooltipDismiss: () -> Unit,
    onReturnDateClearClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 8 dp bottom padding is added on top of any padding already in the caller's modifier.
    Column(
        modifier = modifier.padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Providing null removes the overscroll effect, so the tab row does not stretch or glow
        // when scrolled past its ends.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // Horizontal scrolling lets tabs that don't fit the width scroll sideways; otherwise
            // SpaceEvenly spreads them across the full width.
            TabRow(
                modifier = Modifier
                    .testTag("SearchFormTestTag:productTabRow")
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.SpaceEvenly,
                style = TabRowStyle.OnContrast,
            ) {
                ProductTabs(
                    state = state,
                    onProductClick = onProductClick,
                )
            }
        }
        Spacer(modifier = Modifier.height(height = 16.dp))
        // Only state.fields reaches the field group, so the tabs and submit sections cannot affect
        // how it renders.
        FormGroupFields(
            fields = state.fields,
            onFromClick = onFromClick,
            onToClick = onToClick,
            onForwardDateClick = onForwardDateClick,
            onReturnDateClick = onReturnDateClick,
            onSwapSuggestClick = onSwapSuggestClick,
            onTooltipDismiss = onTooltipDismiss,
            onVoyagersClick = onVoyagersClick,
            onReturnDateClearClick = onReturnDateClearClick,
        )
        // The travellers block, with its 8 dp spacer, exists only when voyagers is non-null; this
        // also changes the submit button's side padding below.
        state.voyagers?.let { voyagers ->
            Spacer(modifier = Modifier.height(height = 8.dp))
            // The tooltip shows only while voyagers.error carries a tooltip model, and its tip
            // sits at the end side.
            SearchFormTooltip(
                tooltip = voyagers.error?.tooltip,
                anchored = true,
                tipPosition = TipPosition.End,
                onDismiss = onTooltipDismiss,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            ) {
                // Tapping the travellers button calls the same onVoyagersClick that the field
                // group receives.
                SpecialContrastLowNeutralButton(
                    modifier = Modifier
                        .testTag("SearchFormTestTag:passengersField")
                        .fillMaxWidth(),
                    onClick = onVoyagersClick,
                    leadingIcon = { VoyagersIcon() },
                    size = ButtonSize._600,
                    content = {
                        VoyagersLabel(voyagers)
                    },
                )
            }
        }
        Spacer(modifier = Modifier.height(height = 12.dp))
        // Side padding is 16 dp when the travellers button is present, matching its padding, and
        // 12 dp when it is absent.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("SearchFormTestTag:submitBtn")
                .padding(
                    horizontal = if (state.voyagers != null) 16.dp else 12.dp,
                ),
            size = ButtonSize._600,
            onClick = onSubmitClick,
            content = {
                PrimaryLabelValue(
                    label = {
                        SubmitLabel(
                            state = state,
                        )
                    },
                )
            },
        )
        // Both checks are needed: a visible flag with no slot shows nothing, and a slot with the
        // flag off is not composed.
        if (state.isHotelsHistoryVisible && hotelsHistory != null) {
            hotelsHistory()
        }
    }
}

/**
 * Puts the combined field group and the optional swap button into SearchFormLayout, giving each
 * its layoutId for the measure policy.
 */
@Composable
private fun FormGroupFields(
    fields: SearchFormViewState.FormGroupFields,
    onFromClick: () -> Unit,
    onToClick: () -> Unit,
    onForwardDateClick: () -> Unit,
    onReturnDateClick: () -> Unit,
    onSwapSuggestClick: () -> Unit,
    onTooltipDismiss: () -> Unit,
    onVoyagersClick: () -> Unit,
    onReturnDateClearClick: () -> Unit,
) {
    // The field group is always the first child; the swap button, when present, is the second.
    SearchFormLayout(
        firstContent = {
            CombinedFormGroupColumn(
                modifier = Modifier
                    .layoutId(FormGroupId)
                    .fillMaxWidth(),
                size = FormGroupSize._600,
                content = {
                    FormGroupContent(
                        fields = fields,
                        onTooltipDismiss = onTooltipDismiss,
                        onForwardDateClick = onForwardDateClick,
                        onFromClick = onFromClick,
                        onToClick = onToClick,
                        onReturnDateClick = onReturnDateClick,
                        onReturnDateClearClick = onReturnDateClearClick,
                        onVoyagersClick = onVoyagersClick,
                    )
                },
            )
        },
        secondContent = if (fields.isSwapSuggestButtonVisible) {
            {
                // The swap button's layoutId must stay equal to SwitchId, or the measure policy
                // cannot find it among the measurables.
                SpecialOutlineFormIconButton(
                    modifier = Modifier
                        .layoutId(SwitchId)
                        .testTag("SearchFormTestTag:switch"),
                    onClick = onSwapSuggestClick,
                    size = ButtonSize._400,
                    content = { SwapIcon() },
                )
            }
        } else {
            // With null, SearchFormLayout composes only the field group, so the measure policy
            // sees a single measurable.
            null
        },
    )
}

/**
 * Thin wrapper that composes one or two children with 16 dp side padding and hands their measuring
 * and placement to SearchFormLayoutMeasurePolicy.
 */
@Composable
private fun SearchFormLayout(
    firstContent: @Composable () -> Unit,
    secondContent: @Composable (() -> Unit)? = null,
) {
    // Children are emitted in a fixed order, first then second, but the policy can tell them apart
    // by layoutId instead of by position.
    Layout(
        content = {
            firstContent()
            secondContent?.invoke()
        },
        modifier = Modifier
            .padding(horizontal = 16.dp),
        measurePolicy = SearchFormLayoutMeasurePolicy,
    )
}

/**
 * Wraps content in a TooltipBox whose visibility follows whether a tooltip model is present; the
 * dismiss callback is forwarded to the box.
 */
@Composable
internal fun SearchFormTooltip(
    tooltip: SearchFormViewState.Field.Error.Tooltip?,
    anchored: Boolean,
    tipPosition: TipPosition = TipPosition.Start,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Visibility comes only from the tooltip being non-null.
    val isVisible = tooltip != null
    // The remembered state starts with the current visibility, so a tooltip present on first
    // composition shows without waiting for the effect.
    val tooltipState = rememberTooltipState(
        isVisible = isVisible,
    )

    // Keyed on isVisible, so the effect restarts only when visibility flips. For example, null to
    // non-null runs show, and non-null back to null runs dismiss.
    LaunchedEffect(key1 = isVisible) {
        if (isVisible) tooltipState.show() else tooltipState.dismiss()
    }

    TooltipBox(
        state = tooltipState,
        modifier = modifier,
        positionProvider = rememberTooltipPositionProvider(
            biasToStart = anchored && tipPosition == TipPosition.Start,
        ),
        onDismissRequest = onDismiss,
        content = content,
        tooltip = {
            Tooltip(
                modifier = Modifier.padding(horizontal = 16.dp),
            ) {
                // Receives the nullable tooltip as is, including during the dismiss transition
                // after it becomes null.
                TooltipContent(tooltip = tooltip)
            }
        },
    )
}

/**
 * Shows an error text centered in a small cell with no value part and no skeleton placeholder.
 */
@Composable
internal fun ErrorContent(error: TextUiModel) {
    Cell(
        size = CellSize.Small,
        contrast = CellContrast.Small,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PrimaryLabelValue(
            label = ErrorText(
                error = error,
            ),
            value = null,
        )
    }
}

/**
 * Measures the content with the incoming constraints, keeps its exact size and places it at the
 * origin. It also reports the measured height under SwitchTopOffset and the measured width under
 * SwitchStartOffset. For example, a 320 by 56 px field reports SwitchTopOffset = 56 and
 * SwitchStartOffset = 320 to its parent.
 */
internal fun Modifier.layoutInput() = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)

    layout(
        width = placeable.width,
        height = placeable.height,
        alignmentLines = mapOf(
            SwitchTopOffset to placeable.height,
            SwitchStartOffset to placeable.width,
        ),
    ) {
        // Placed at 0, 0 with no offset, so the reported values equal the field's size.
        placeable.place(0, 0)
    }
}

/**
 * A read-only text field wrapped in SearchFormTooltip. The modifier goes to the TextField, while
 * tooltipModifier goes to the surrounding tooltip box.
 */
@Composable
internal fun TextFieldWithTooltip(
    modifier: Modifier = Modifier,
    tooltip: SearchFormViewState.Field.Error.Tooltip?,
    onTooltipDismiss: () -> Unit,
    label: TextUiModel?,
    text: TextUiModel?,
    hasError: Boolean,
    shape: CornerBasedShape,
    tipPosition: TipPosition,
    isTooltipVisible: Boolean,
    tooltipModifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The anchored argument comes from isTooltipVisible and is not derived from whether the
    // tooltip is null.
    SearchFormTooltip(
        tooltip = tooltip,
        anchored = isTooltipVisible,
        tipPosition = tipPosition,
        onDismiss = onTooltipDismiss,
        modifier = tooltipModifier,
        content = {
            TextField(
                modifier = modifier,
                text = text?.resolve() ?: "",
                onClick = onClick, label = { TextFieldLabel(label) },
                hasError = hasError,
                shape = shape,
            )
        },
    )
}

/**
 * Preview with a dark background, the plane product selected, a partly filled route, one
 * travellers value and the swap button shown. The nulls fill the optional positional fields.
 */
@Preview
@Composable
private fun SearchFormScreenPreview() {
    SearchForm(
        modifier = Modifier
            .background(color = KiteTheme.colors.backgroundStaticDark),
        state = SearchFormViewState(
            fields = SearchFormViewState.FormGroupFields(
                from = SearchFormViewState.Field(PlainText("Откуда"), null, null),
                to = SearchFormViewState.Field(
                    label = PlainText("Куда"),
                    text = PlainText("Санкт-Петербург"),
                    null,
                ),
                dates = SearchFormViewState.Dates(
                    forward = SearchFormViewState.Field(PlainText("Когда"), null, null),
                    null,
                ),
                voyagers = SearchFormViewState.Field(
                    label = PlainText("Кто едет"),
                    text = PlainText("1 пасс, эконом"),
                    null,
                ),
                isSwapSuggestButtonVisible = true,
                fieldsCount = 3,
            ),
            products = SearchFormViewState.Products(
                listOf(
                    SearchFormViewState.Product(
                        icon = Icons.bed_double_plain_train_bus,
                        name = PlainText("Все"),
                        isSelected = false,
                        domainProduct = NewSearchProductType.ALL,
                    ),
                    SearchFormViewState.Product(
                        icon = Icons.plane,
                        name = PlainText("Самолеты"),
                        isSelected = true,
                        domainProduct = NewSearchProductType.AVIA,
                    ),
                    SearchFormViewState.Product(
                        icon = Icons.train,
                        name = PlainText("Поезда"),
                        isSelected = false,
                        domainProduct = NewSearchProductType.TRAIN,
                    ),
                    SearchFormViewState.Product(
                        icon = Icons.bus,
                        name = PlainText("Автобусы"),
                        isSelected = false,
                        domainProduct = NewSearchProductType.BUS,
                    ),
                    SearchFormViewState.Product(
                        icon = Icons.bed_double,
                        name = PlainText("Отели"),
                        isSelected = false,
                        domainProduct = NewSearchProductType.HOTELS,
                    ),
                ),
            ),
            voyagers = SearchFormViewState.Voyagers(
                text = PlainText("1 пасс, эконом"),
                null,
            ),
            button = PlainText("Найти авиабилеты"),
            false,
        ),
        onProductClick = {},
        onFromClick = {},
        onToClick = {},
        onForwardDateClick = {},
        onReturnDateClick = {},
        onSwapSuggestClick = {},
        onVoyagersClick = {},
        onSubmitClick = {},
        hotelsHistory = null,
        onTooltipDismiss = {},
        onReturnDateClearClick = {},
    )
}

/**
 * One icon tab per product, in the order of the state's list; a tap reports the tab's product.
 */
@Composable
private fun TabRowScope.ProductTabs(
    state: SearchFormViewState,
    onProductClick: (product: NewSearchProductType) -> Unit,
) {
    state.products.value.forEach { product ->
        IconTab(
            icon = product.icon,
            label = product.name.resolve(),
            isSelected = product.isSelected,
            onClick = { onProductClick(product.domainProduct) },
        )
    }
}

@Composable
private fun VoyagersIcon() {
    Icon(Icons.person_2, null)
}

@Composable
private fun LabelValueListControlScope.VoyagersLabel(voyagers: SearchFormViewState.Voyagers) {
    PrimaryLabelValue(
        label = { Text(text = voyagers.text.resolve()) },
    )
}

@Composable
private fun SubmitLabel(state: SearchFormViewState) {
    Text(text = state.button.resolve())
}

/**
 * The up-down arrow of the swap button: the left-right arrow turned a quarter.
 */
@Composable
private fun SwapIcon() {
    Icon(Icons.arrow_2_left_right_outline, null, Modifier.rotate(90f))
}

/**
 * The fields of the group top to bottom: from, to, dates and, in the split layout, voyagers. Each
 * takes its shape from its place among fieldsCount items; the from field reports its size for the
 * swap button.
 */
@Composable
private fun CombinedFormGroupColumnScope.FormGroupContent(
    fields: SearchFormViewState.FormGroupFields,
    onTooltipDismiss: () -> Unit,
    onForwardDateClick: () -> Unit,
    onFromClick: () -> Unit,
    onToClick: () -> Unit,
    onReturnDateClick: () -> Unit,
    onReturnDateClearClick: () -> Unit,
    onVoyagersClick: () -> Unit,
) {
    val index = Ref.IntRef()
    fields.from?.let { from ->
        FormField(
            field = from,
            modifier = Modifier.testTag(SearchFormTestTag.FROM_FIELD).layoutInput(),
            shape = itemShape(index = index.element++, totalItems = fields.fieldsCount),
            onTooltipDismiss = onTooltipDismiss,
            onClick = onFromClick,
        )
    }
    fields.to?.let { to ->
        FormField(
            field = to,
            modifier = Modifier.testTag(SearchFormTestTag.TO_FIELD),
            shape = itemShape(index = index.element++, totalItems = fields.fieldsCount),
            onTooltipDismiss = onTooltipDismiss,
            onClick = onToClick,
        )
    }
    if (fields.dates.backward != null) {
        // Split layout: forward and return dates side by side in one row
        CombinedFormGroupRow(
            modifier = Modifier.testTag(SearchFormTestTag.DATES_FIELD).fillMaxWidth(),
            shape = itemShape(index = index.element, totalItems = fields.fieldsCount),
            content = DateRowContent(
                fields = fields,
                index = index,
                onTooltipDismiss = onTooltipDismiss,
                onForwardDateClick = onForwardDateClick,
                onReturnDateClick = onReturnDateClick,
                onReturnDateClearClick = onReturnDateClearClick,
            ),
        )
        index.element++
    } else {
        FormField(
            field = fields.dates.forward,
            modifier = Modifier.testTag(SearchFormTestTag.DATES_FIELD),
            shape = itemShape(index = index.element++, totalItems = fields.fieldsCount),
            onTooltipDismiss = onTooltipDismiss,
            onClick = onForwardDateClick,
        )
    }
    fields.voyagers?.let { voyagers ->
        FormField(
            field = voyagers,
            modifier = Modifier.testTag(SearchFormTestTag.PASSENGERS_FIELD),
            shape = itemShape(index = index.element++, totalItems = fields.fieldsCount),
            onTooltipDismiss = onTooltipDismiss,
            onClick = onVoyagersClick,
        )
    }
}

@Composable
private fun FormField(
    field: SearchFormViewState.Field,
    modifier: Modifier,
    shape: CornerBasedShape,
    onTooltipDismiss: () -> Unit,
    onClick: () -> Unit,
) {
    TextFieldWithTooltip(
        modifier = modifier.fillMaxWidth(),
        tooltip = field.error?.tooltip,
        onTooltipDismiss = onTooltipDismiss,
        label = field.label,
        text = field.text,
        hasError = field.error != null,
        shape = shape,
        tipPosition = TipPosition.Start,
        isTooltipVisible = true,
        onClick = onClick,
    )
}

/**
 * Places the field group at the origin and, when present, the swap button at the group's end,
 * centred on the lower edge of the from field (the group's middle when no field reports it).
 */
private val SearchFormLayoutMeasurePolicy = MeasurePolicy { measurables, constraints ->
    val group = measurables.first { it.layoutId == FormGroupId }.measure(constraints)
    val switch = measurables.firstOrNull { it.layoutId == SwitchId }
        ?.measure(constraints.copy(minWidth = 0, minHeight = 0))
    layout(group.width, group.height) {
        group.place(0, 0)
        if (switch != null) {
            val fromFieldHeight = group[SwitchTopOffset]
            val centerY = if (fromFieldHeight == AlignmentLine.Unspecified) group.height / 2 else fromFieldHeight
            switch.place(
                x = group.width - switch.width - SwitchEndPadding.roundToPx(),
                y = centerY - switch.height / 2,
            )
        }
    }
}

private val SwitchEndPadding: Dp = 16.dp

@Composable
private fun TooltipContent(tooltip: SearchFormViewState.Field.Error.Tooltip?) {
    tooltip?.let { Text(text = it.text.resolve()) }
}

@Composable
private fun TextFieldLabel(label: TextUiModel?) {
    label?.let { Text(text = it.resolve()) }
}

/**
 * Both alignment lines use a merger that always returns Integer.MIN_VALUE, the value Compose uses
 * for AlignmentLine.Unspecified. So whenever two children report the same line, the merged value
 * is unspecified rather than one of theirs.
 */
internal val SwitchTopOffset = VerticalAlignmentLine { _, _ -> Integer.MIN_VALUE }
internal val SwitchStartOffset = HorizontalAlignmentLine { _, _ -> Integer.MIN_VALUE }
