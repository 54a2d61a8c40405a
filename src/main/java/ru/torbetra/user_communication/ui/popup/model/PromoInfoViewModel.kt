/*
 * Shows the promo's title, text, button and picture from the popup's config, and reports the
 * popup's showing and a tap on a link in its text to analytics with the promo and start page.
 */
package ru.torbetra.user_communication.ui.popup.model

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_communication.ui.popup.PromoInfoScreenConfig

/**
 * Snapshot the popup renders: title and imageUrl may be null, so the view must cope with a popup
 * without heading or picture, while description and button text are always present.
 */
data class PromoInfoViewState(
    val title: TextUiModel?,
    val description: TextUiModel,
    val btnText: TextUiModel,
    val imageUrl: String?,
)

class PromoInfoViewModel @Inject constructor(
    private val config: PromoInfoScreenConfig,
    private val analytics: Analytics,
) : ViewModel() {

    /**
     * Built once from config when the view model is constructed; a null config.title stays null
     * instead of becoming a PlainText, e.g. title = null gives PromoInfoViewState(title = null,
     * ...).
     */
    private val _stateFlow = MutableStateFlow(
        PromoInfoViewState(
            title = config.title?.let(::PlainText),
            description = PlainText(config.body),
            btnText = PlainText(config.btnTitle),
            imageUrl = config.imageUrl,
        )
    )
    /**
     * Read-only view for collectors; it holds the state built above from the start, so a new
     * collector receives it at once.
     */
    val stateFlow: StateFlow<PromoInfoViewState> = _stateFlow.asStateFlow()

    /**
     * Runs once per view model instance, after _stateFlow is set, so each new instance reports the
     * popup as shown again.
     */
    init {
        track("promo_info_shown", EventType.UserWay.Type.SPECIAL)
    }

    fun onUrlClicked() {
        track("promo_info_link_click", EventType.UserWay.Type.ACTION)
    }

    /**
     * Both events carry the same two parameters, promo id and start page id, read from config at
     * send time; only the event name and user-way type differ.
     */
    private fun track(event: String, type: EventType.UserWay.Type) {
        analytics.send(
            event,
            EventType.UserWay(type),
            mapOf(PROMO_ID_PARAM to config.promoId, START_PAGE_ID_PARAM to config.startPageId)
        )
    }

    private companion object {
        const val PROMO_ID_PARAM = "promo_id"
        const val START_PAGE_ID_PARAM = "start_page_id"
    }
}
