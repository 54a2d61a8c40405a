/*
 * Builds the fixed view state for the complex-offer info sheet: an illustration, a description and
 * three advantages, each paired with an icon. No input is read, so every call yields an equal
 * state that differs only by object identity.
 */
package ru.torbetra.feed.mtp_details.presentation.info_common.model.builder

import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.info_common.model.InfoCommonScreenViewState
import ru.torbetra.feed.mtp_details.presentation.info_common.model.InfoCommonScreenViewState.TextsWithIconsUiModel
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

@ScreenScope
class MtpDetailsInfoCommonViewStateBuilder @Inject constructor() {

    /**
     * A new state object is created on every call; the advantage items are shown in list order, so
     * umbrella, sandglass and bed appear in that sequence.
     */
    fun build(): InfoCommonScreenViewState {
        // The state carries no action button; the sheet is left through the back action the
        // fragment passes to the screen.
        return InfoCommonScreenViewState(
            image = Image.Resource(R.drawable.fdmd_complex_offer),
            description = TextResource(R.string.fdmd_complex_offer_description),
            textsWithIcons = TextsWithIconsUiModel(
                value = persistentListOf(
                    TextsWithIconsUiModel.Item(
                        icon = Icons.beach_umbrella,
                        text = TextResource(R.string.fdmd_complex_offer_advantages_1),
                    ),
                    TextsWithIconsUiModel.Item(
                        icon = Icons.sandglass,
                        text = TextResource(R.string.fdmd_complex_offer_advantages_2),
                    ),
                    TextsWithIconsUiModel.Item(
                        icon = Icons.bed_single,
                        text = TextResource(R.string.fdmd_complex_offer_advantages_3),
                    ),
                )
            ),
        )
    }
}
