/*
 * Renders the passenger-picker bottom sheet from a prebuilt VoyagersScreenViewState and reports
 * every user action through callbacks, so the composable never changes the state itself. Data
 * flows one way: the caller passes state in, and the sheet builds an adult row with a stepper and
 * tooltip, a removable row per child, an add-child button, an optional travel-class selector and a
 * done button. The tooltip is driven by state: whether state.tooltip is null decides if it shows,
 * and a LaunchedEffect carries that flag into the tooltip state. A preview at the end builds a
 * sample state and passes no-op callbacks.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.TravelClass
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.button.SecondaryButton
import ru.torbetra.kite.button.SecondaryNeutralIconButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.icons.R as IconsR
import ru.torbetra.kite.modal.ModalBottomSheetLayout
import ru.torbetra.kite.modal.NavButton
import ru.torbetra.kite.segmentedcontrol.SegmentedControl
import ru.torbetra.kite.segmentedcontrol.SegmentedControlSize
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.segmentedcontrol.SegmentedControlContentScope
import ru.torbetra.kite.tooltip.Tooltip
import ru.torbetra.kite.tooltip.TooltipBox
import ru.torbetra.kite.tooltip.TooltipScope
import ru.torbetra.kite.tooltip.rememberTooltipPositionProvider
import ru.torbetra.kite.tooltip.rememberTooltipState
import ru.torbetra.new_voyagers_picker.R
import ru.torbetra.new_voyagers_picker.domain.model.Child
import ru.torbetra.new_voyagers_picker.domain.model.SeatType
import ru.torbetra.new_voyagers_picker.presentation.voyagers.state.VoyagersScreenViewState

/**
 * Stateless sheet: each callback is only invoked, and the caller owns all changes to the state
 * that feeds back in.
 */
@Composable
internal fun VoyagersBottomSheet(
    state: VoyagersScreenViewState,
    onDismissClick: () -> Unit,
    onAddAdultVoyagerClick: () -> Unit,
    onRemoveAdultVoyagerClick: () -> Unit,
    onAddChildClick: () -> Unit,
    onDoneClick: () -> Unit,
    onTravelClassClick: (TravelClass) -> Unit,
    onRemoveChildClick: (Child) -> Unit,
    onDismissTooltip: () -> Unit,
) {
    // The title is a text resource resolved during composition; the nav button and the done button
    // are separate exits wired to different callbacks.
    ModalBottomSheetLayout(
        title = { Text(text = state.title.resolve()) },
        close = { NavButton(onClick = onDismissClick) },
        modifier = Modifier.testTag("VoyagersTestTag:root"),
        content = {
            Column(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The adult cell takes all leftover width through weight 1f, so the stepper in the
                // tooltip box keeps its own width at the row's end.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Cell(
                        modifier = Modifier.weight(weight = 1f),
                        content = adultVoyagersCellContent(state)
                    )

                    // Visibility comes only from whether the state carries tooltip data; the
                    // tooltip's contents are read from the same state.
                    val tooltipVisibility = state.tooltip != null
                    // The initial value follows the current visibility, so a tooltip already
                    // present on first composition starts in the matching state.
                    val tooltipState = rememberTooltipState(tooltipVisibility, true)
                    // Show or hide the tooltip whenever its visibility changes
                    LaunchedEffect(tooltipVisibility) {
                        if (tooltipVisibility) {
                            tooltipState.show()
                        } else {
                            tooltipState.dismiss()
                        }
                    }
                    val tooltipPosition = rememberTooltipPositionProvider()
                    // Both the tooltip's close action and its dismiss request call
                    // onDismissTooltip, so hiding it is reported to the caller rather than handled
                    // locally. The tooltip is anchored to the adult stepper and capped at 260dp
                    // wide.
                    TooltipBox(
                        positionProvider = tooltipPosition,
                        tooltip = tooltipContent(
                            viewState = state,
                            onClose = onDismissTooltip
                        ),
                        modifier = Modifier
                            .sizeIn(maxWidth = 260.dp),
                        state = tooltipState,
                        onDismissRequest = {
                            onDismissTooltip()
                        },
                        content = {
                            VoyagersCounterBox(
                                state = state,
                                onAddAdultVoyagerClick = onAddAdultVoyagerClick,
                                onRemoveAdultVoyagerClick = onRemoveAdultVoyagerClick,
                            )
                        }
                    )
                }

                // The local copy lets the null check smart-cast; a null list draws no child rows
                // at all, while an empty list also draws nothing.
                val children = state.children
                if (children != null) {
                    // The index is used only to tell whether this is the last child when choosing
                    // the gap below it.
                    children.forEachIndexed { index, child ->
                        Row(
                            modifier = Modifier.testTag("VoyagersTestTag:child"),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            Cell(
                                modifier = Modifier.weight(weight = 1f),
                                content = childCellContent(child)
                            )
                            // An 8dp gap keeps the remove button clear of the weighted cell.
                            Spacer(modifier = Modifier.size(8.dp))
                            // Removal reports the child's domain model, not the UI model, so the
                            // caller gets the exact Child value it placed into the state.
                            SecondaryNeutralIconButton(
                                onClick = {
                                    onRemoveChildClick(child.domainModel)
                                },
                                modifier = Modifier
                                    .padding(top = 8.dp)
                                    .testTag("VoyagersTestTag:childRemove"),
                                size = ButtonSize._200
                            ) {
                                // The icon has no content description, so accessibility services
                                // have no label for it.
                                Image(
                                    painter = painterResource(id = IconsR.drawable.kite_icon_close_outline),
                                    contentDescription = null
                                )
                            }
                        }

                        // A gap is added only between rows and only after a child without
                        // placeInfo. For example, with three children whose placeInfo is all null,
                        // gaps follow the first and second but not the third. A child that has
                        // placeInfo gets no gap.
                        if (child.placeInfo == null && index != children.lastIndex) {
                            Spacer(modifier = Modifier.size(8.dp))
                        }
                    }
                }
                // This fixed 9dp spacing sits above the add button whether or not any children
                // exist.
                Spacer(modifier = Modifier.size(9.dp))

                // Whether another child can be added is decided in the state; the button only
                // reflects that flag and reports the click.
                SecondaryButton(
                    onClick = onAddChildClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("VoyagersTestTag:childBtn"),
                    leadingIcon = {
                        Image(
                            painter = painterResource(id = IconsR.drawable.kite_icon_plus_outline),
                            contentDescription = null
                        )
                    },
                    enabled = state.addChildButtonIsEnabled,
                    size = ButtonSize._400,
                ) {
                    // The label is a fixed string literal, not a resource, unlike the title.
                    Text(text = "Добавить ребенка")
                }
                // Travel classes are optional; when null, both the segmented control and its 16dp
                // spacer are left out.
                val travelClasses = state.travelClasses
                if (travelClasses != null) {
                    Spacer(modifier = Modifier.size(16.dp))
                    // The segment items are built from the UI models and forward the tapped
                    // TravelClass to onTravelClassClick.
                    SegmentedControl(
                        size = SegmentedControlSize._400,
                        content = travelClassesContent(travelClasses, onTravelClassClick),
                    )
                }
                Spacer(modifier = Modifier.size(16.dp))
                // Done only invokes onDoneClick; closing the sheet is the caller's job.
                PrimaryButton(
                    onClick = onDoneClick,
                    modifier = Modifier
                        .testTag("VoyagersTestTag:doneBtn")
                        .fillMaxWidth()
                ) {
                    Text(text = "Готово")
                }
            }
        }
    )
}

/**
 * The preview composes the sheet with sample data and no view model.
 */
@Preview
@Composable
fun VoyagersScreenPreview() {
    // The sample has two adults, one child and two travel classes with economy selected. The
    // tooltip is null, so the preview shows it hidden.
    val viewState = VoyagersScreenViewState(
        title = PlainText("Кто летит"),
        adultVoyagers = VoyagersScreenViewState.AdultVoyagers(
            count = 2,
            minCount = 1,
            maxCount = 4,
            minAge = TextResource(R.string.psng_from_age, 12)
        ),
        children = persistentListOf(
            VoyagersScreenViewState.Children(
                domainModel = Child(Voyager(
                    type = PassengerType.CHILD,
                    age = 3
                ), SeatType.WITH_PLACE),
                placeInfo = PlainText("С местом"),
                age = PlainText("Меньше года")
            )
        ),
        tooltip = null,
        travelClasses = persistentListOf(
            VoyagersScreenViewState.TravelClassUiModel(
                domainModel = TravelClass.ECONOMY,
                isSelected = true,
                text = PlainText("Эконом")
            ),
            VoyagersScreenViewState.TravelClassUiModel(
                domainModel = TravelClass.BUSINESS,
                isSelected = false,
                text = PlainText("Бизнес")
            )
        ),
        addChildButtonIsEnabled = true
    )

    // All callbacks are no-ops, so taps in the preview change nothing.
    VoyagersBottomSheet(
        state = viewState,
        onDismissClick = {},
        onAddAdultVoyagerClick = {},
        onRemoveAdultVoyagerClick = {},
        onAddChildClick = {},
        onDoneClick = {},
        onTravelClassClick = {},
        onRemoveChildClick = {},
        onDismissTooltip = {}
    )
}

/** The adult row: its name and the youngest age that counts as an adult. */
private fun adultVoyagersCellContent(
    state: VoyagersScreenViewState,
): @Composable LabelValueListScope.() -> Unit = {
    PrimaryLabelValue(label = { Text(text = stringResource(R.string.psng_adult)) })
    SecondaryLabelValue(label = { Text(text = state.adultVoyagers.minAge.resolve()) })
}

private fun childCellContent(
    child: VoyagersScreenViewState.Children,
): @Composable LabelValueListScope.() -> Unit = {
    VoyagersChildrenLabelValues(child)
}

/** The tooltip shows the state's text; a tap on it closes it. */
private fun tooltipContent(
    viewState: VoyagersScreenViewState,
    onClose: () -> Unit,
): @Composable TooltipScope.() -> Unit = {
    viewState.tooltip?.let { tooltip ->
        Tooltip(modifier = Modifier.clickable(onClick = onClose)) {
            Text(text = tooltip.text.resolve())
        }
    }
}

private fun travelClassesContent(
    travelClasses: ImmutableList<VoyagersScreenViewState.TravelClassUiModel>,
    onTravelClassClick: (TravelClass) -> Unit,
): @Composable SegmentedControlContentScope.() -> Unit = {
    VoyagersTravelClassSwitches(travelClasses, onTravelClassClick)
}
