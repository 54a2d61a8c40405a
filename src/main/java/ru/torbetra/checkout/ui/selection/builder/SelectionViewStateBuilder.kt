/*
 * Turns a selection screen config into the initial view state. Each title becomes a row, and the
 * row at the configured position is marked selected. The screen title is a string resource chosen
 * by selection type.
 */
package ru.torbetra.checkout.ui.selection.builder

import javax.inject.Inject
import ru.torbetra.checkout.di.selection.SelectionScreenConfig
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.selection.state.SelectionViewState
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class SelectionViewStateBuilder @Inject constructor() {

  fun buildInitial(config: SelectionScreenConfig): SelectionViewState {
    // An empty item list throws IllegalStateException, so a built state always has rows.
    check(config.selectionItems.isNotEmpty()) { "There is no items to build not empty state" }

    val items = config.selectionItems.mapIndexed { index, selectionItemTitle ->
      val selectedItemPosition = config.selectedItemPosition
      // A null position leaves every row unselected. With titles [A, B, C] and position 1, only B
      // is selected. A position outside the list selects nothing.
      val isSelected = selectedItemPosition != null && index == selectedItemPosition
      SelectionViewState.SelectionItem(isSelected, selectionItemTitle)
    }

    return SelectionViewState(
      selectionType = config.selectionType,
      title = getScreenTitle(config.selectionType),
      selectionItems = items
    )
  }

  /**
   * The when covers every selection type with no else branch, so a new type will not compile until
   * it gets a title here.
   */
  private fun getScreenTitle(selectionType: SelectionViewState.SelectionType): TextUiModel {
    return TextResource(
      when (selectionType) {
        SelectionViewState.SelectionType.SEX -> R.string.cosn_voyagers_screen_field_hint_sex

        SelectionViewState.SelectionType.DOCUMENT ->
          R.string.cosn_voyagers_screen_field_hint_document

        SelectionViewState.SelectionType.BONUS_CARD_COMPANY ->
          R.string.cosn_voyagers_screen_field_hint_bonus_card_airline

        SelectionViewState.SelectionType.SERVICEMAN_CATEGORY ->
          R.string.cosn_voyagers_screen_field_hint_serviceman_category
      }
    )
  }
}
