/*
 * Converts a click on a selection field of the voyagers screen into the config that opens the
 * selection screen. Each click kind supplies its own option strings and current value, and the
 * index of that value in the options becomes the preselected position. The clicked list item's
 * position is passed on as the screen state key, and the selection type fixes what kind of choice
 * is shown.
 */
package ru.torbetra.checkout.ui.selection.mapper

import javax.inject.Inject
import ru.torbetra.checkout.di.selection.SelectionScreenConfig
import ru.torbetra.checkout.ui.selection.state.SelectionViewState
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput.OnSelectionFieldClick
import ru.torbetra.checkout.ui.voyagers.model.input.MilitaryInfo
import ru.torbetra.checkout.ui.voyagers.model.input.Sex
import ru.torbetra.checkout.utils.getItemPositionOrNull
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class SelectionScreenConfigMapper @Inject constructor() {

  /**
   * This when has no else branch, so each new click kind needs its own branch before the code
   * compiles.
   */
  fun map(output: OnSelectionFieldClick): SelectionScreenConfig = when (output) {
    is OnSelectionFieldClick.DocumentType -> mapDocumentTypeOutput(output)

    is OnSelectionFieldClick.SexType -> mapSexTypeOutput(output)

    is OnSelectionFieldClick.BonusCardCompanyName -> mapBonusCardCompanyNameOutput(output)

    is OnSelectionFieldClick.ServicemanCategory -> mapServicemanCategoryOutput(output)
  }

  private fun mapDocumentTypeOutput(
    output: OnSelectionFieldClick.DocumentType
  ): SelectionScreenConfig {
    // The options are the values of the document types the click offers, in that order, so
    // positions match the rows shown.
    val selectionItems = output.availableDocumentTypes.map { it.value }

    val selectedItemPosition = getItemPositionOrNull(
      items = selectionItems,
      item = output.currentDocumentType.value
    )

    return SelectionScreenConfig(
      listItemPosition = output.listItemPosition,
      selectionType = SelectionViewState.SelectionType.DOCUMENT,
      selectionItems = selectionItems,
      selectedItemPosition = selectedItemPosition
    )
  }

  private fun mapSexTypeOutput(
    output: OnSelectionFieldClick.SexType
  ): SelectionScreenConfig {
    // Sex options always list every enum entry in declaration order rather than a per-click
    // subset.
    val selectionItems = Sex.entries.map { it.value }

    // When no sex is chosen yet, the lookup is skipped and no row is preselected.
    val selectedItemPosition = output.currentSexType?.value?.let {
      getItemPositionOrNull(
        items = selectionItems,
        item = it
      )
    }

    return SelectionScreenConfig(
      listItemPosition = output.listItemPosition,
      selectionType = SelectionViewState.SelectionType.SEX,
      selectionItems = selectionItems,
      selectedItemPosition = selectedItemPosition
    )
  }

  private fun mapBonusCardCompanyNameOutput(
    output: OnSelectionFieldClick.BonusCardCompanyName
  ): SelectionScreenConfig {
    // Company names are used as given, and the current name is looked up among them directly.
    val selectionItems = output.availableCompanyNames

    val selectedItemPosition = getItemPositionOrNull(
      items = selectionItems,
      item = output.currentCompanyName
    )

    return SelectionScreenConfig(
      listItemPosition = output.listItemPosition,
      selectionType = SelectionViewState.SelectionType.BONUS_CARD_COMPANY,
      selectionItems = selectionItems,
      selectedItemPosition = selectedItemPosition
    )
  }

  private fun mapServicemanCategoryOutput(
    output: OnSelectionFieldClick.ServicemanCategory
  ): SelectionScreenConfig {
    // Serviceman category options list every enum entry by title, and the current category is
    // looked up by its title too.
    val selectionItems = MilitaryInfo.ServicemanCategory.entries.map { it.title }

    val selectedItemPosition = getItemPositionOrNull(
      items = selectionItems,
      item = output.currentCategory.title
    )

    return SelectionScreenConfig(
      listItemPosition = output.listItemPosition,
      selectionType = SelectionViewState.SelectionType.SERVICEMAN_CATEGORY,
      selectionItems = selectionItems,
      selectedItemPosition = selectedItemPosition
    )
  }
}
