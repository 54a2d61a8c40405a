/*
 * Shows a modal bottom sheet that makes the user pick a coupe type (mixed, male or female) and
 * reports the pick through a callback. ChooseCoupeTypeBottomSheet builds the sheet and fills it
 * with one CoupeTypeChip per type. Each chip maps its type to a label and passes that same type
 * back to onGenderTypeClick when tapped. The sheet never closes itself, so after a choice the
 * caller has to stop composing it.
 */
package ru.torbetra.train.seats.presentation.seatsselection.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.chip.PrimaryChip
import ru.torbetra.kite.modal.BottomSheetLayout
import ru.torbetra.train.seats.R
import ru.torbetra.train.seats.domain.models.CoupeType

@Composable
fun ChooseCoupeTypeBottomSheet(
    onGenderTypeClick: (CoupeType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the expanded state is accepted, so the sheet can't be swiped away
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false,
        confirmValueChange = { it == SheetValue.Expanded },
    )
    // Because onDismissRequest does nothing and back press is off, the sheet stays until the
    // caller removes it from composition. The unspecified color, rectangle shape, missing drag
    // handle and zero insets mean the sheet adds no background, corners, handle or padding of its
    // own.
    ModalBottomSheet(
        modifier = modifier,
        onDismissRequest = {},
        sheetState = sheetState,
        containerColor = Color.Unspecified,
        shape = RectangleShape,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        properties = ModalBottomSheetProperties(
            shouldDismissOnBackPress = false,
        ),
        content = {
            BottomSheetLayout(
                topBar = { Text(text = stringResource(R.string.ss_choose_coupe_type_title)) },
                contentAdditionalPaddings = PaddingValues(0.dp),
            ) { innerPaddings ->
                Row(
                    modifier = Modifier.padding(innerPaddings),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    CoupeTypeChip(CoupeType.MIXED, onGenderTypeClick)
                    CoupeTypeChip(CoupeType.MALE, onGenderTypeClick)
                    CoupeTypeChip(CoupeType.FEMALE, onGenderTypeClick)
                }
            }
        },
    )
}

@Composable
private fun CoupeTypeChip(
    coupeType: CoupeType,
    onTypeClick: (CoupeType) -> Unit,
) {
    // selected is always false, so no chip ever shows a chosen state. A tap only reports this
    // chip's coupeType.
    PrimaryChip(
        onClick = { onTypeClick(coupeType) },
        isSelected = false,
        label = {
            val label = when (coupeType) {
                // Only MIXED, MALE and FEMALE have labels, and any other CoupeType throws
                // IllegalStateException, so a new type needs a branch here before it can be shown.
                CoupeType.MIXED -> stringResource(R.string.ss_coupe_type_mixed)
                CoupeType.MALE -> stringResource(R.string.ss_coupe_type_male)
                CoupeType.FEMALE -> stringResource(R.string.ss_coupe_type_female)
                else -> throw IllegalStateException()
            }

            PrimaryLabelValue({ Text(text = label) })
        },
    )
}
