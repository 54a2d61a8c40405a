/*
 * Builds the carrier tabs of the ratings screen, one per carrier, and moves the selection when
 * the user picks another carrier. Carriers are told apart by name.
 */
package ru.torbetra.feed.ratings.presentation.model.builders

import javax.inject.Inject

import ru.torbetra.feed.ratings.contract.CommonCarrierInfo
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.delegate.HorizontalSelectorItem
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class RatingsCarrierSelectorListItemBuilder @Inject constructor() {

    fun buildInitial(
        carriersInfo: Set<CommonCarrierInfo>,
        selectedCarrierName: String,
    ): List<HorizontalSelectorItem<CommonCarrierInfo>> = carriersInfo.map {
        HorizontalSelectorItem(
            text = TextUiModel.Text(it.name),
            isSelected = it.name == selectedCarrierName,
            image = null,
            model = it,
        )
    }

    fun chooseCarrier(
        chosenItem: HorizontalSelectorItem<CommonCarrierInfo>,
        carrierItems: List<HorizontalSelectorItem<CommonCarrierInfo>>,
    ): List<HorizontalSelectorItem<CommonCarrierInfo>> = carrierItems.map {
        it.copy(isSelected = it.model.name == chosenItem.model.name)
    }
}
