/*
 * Produces one-shot UI effects for the confirm screen: a snackbar for a general error, and scroll
 * requests to an upsale with a given alias or to the first warning. Both scroll effects come from
 * one helper that searches the loaded content list by item type and an optional condition.
 */
package ru.torbetra.checkout.ui.confirm.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.ui.base.formatters.SnackbarErrorFormatter
import ru.torbetra.checkout.ui.base.model.item.WarningItem
import ru.torbetra.checkout.ui.base.model.item.upsale.UpsaleItem
import ru.torbetra.checkout.ui.confirm.state.ConfirmUiEffect
import ru.torbetra.checkout.ui.confirm.state.ConfirmViewState
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class ConfirmUiEffectBuilder @Inject constructor(
    private val snackbarErrorFormatter: SnackbarErrorFormatter
) {

    fun buildSnackbarError(generalError: GeneralError): ConfirmUiEffect {
        return ConfirmUiEffect.ShowSnackbarError(
            message = snackbarErrorFormatter.formatGeneralError(generalError)
        )
    }

    /**
     * If no upsale item has this alias, the effect is still built and carries position -1.
     */
    fun buildScrollToUpsale(viewState: ConfirmViewState, upsaleAlias: Upsale.Alias): ConfirmUiEffect? {
        return viewState.buildScrollToFirstItem<UpsaleItem> { item ->
            item.alias == upsaleAlias
        }
    }

    /**
     * The default condition accepts every item, so the first WarningItem of any kind wins. For
     * content [header, warning, warning] the position is 1.
     */
    fun buildScrollToFirstWarning(viewState: ConfirmViewState): ConfirmUiEffect? {
        return viewState.buildScrollToFirstItem<WarningItem>()
    }

    // Returns null while the content is not loaded; the position is -1 when no item matches
    private inline fun <reified T : ListItem> ConfirmViewState.buildScrollToFirstItem(
        crossinline condition: (T) -> Boolean = { true }
    ): ConfirmUiEffect? {
        // The list index is taken over the whole content list and not only over items of type T,
        // so the position matches the adapter position.
        val content = (content as? ConfirmViewState.ContentState.Loaded)?.items ?: return null
        return ConfirmUiEffect.ScrollToItem(
            itemPosition = content.indexOfFirst { item ->
                item is T && condition(item)
            }
        )
    }
}
