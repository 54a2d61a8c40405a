/*
 * Lists the states the promo code screen can show; the four objects under NotLoaded share one
 * parent, so a when can handle every failed or empty outcome together.
 */
package ru.torbetra.promo_code.presentation.model

import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface PromoCodeScreenViewState {

    object Loading : PromoCodeScreenViewState

    sealed interface NotLoaded : PromoCodeScreenViewState

    object NoInternet : NotLoaded

    object UnknownError : NotLoaded

    object Unauthorized : NotLoaded

    object NoPromoCodes : NotLoaded

    /**
     * Title and subtitle may be null, but a selected filter UUID is always required.
     */
    data class Loaded(
        val title: TextUiModel?,

        val subtitle: TextUiModel?,

        val selectedFilterUuid: UUID,

        val promoCodeFilters: ImmutableList<PromoCodeFilterUiModel>,
    ) : PromoCodeScreenViewState
}
