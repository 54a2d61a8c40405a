/*
 * Turns screen events into one-shot UI effects. There are three kinds: a snackbar whose text comes
 * from the injected formatter for a GeneralError, a fixed removed-voyager snackbar with a main
 * text and a cancel text, and a ScrollToItem that carries a list index. Every scroll method
 * searches the given view state's itemList through one private helper, so an index is only
 * meaningful for the list rendered from that same state. The class holds no state of its own
 * beyond the formatter.
 */
package ru.torbetra.checkout.ui.voyagers.builder

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.SnackbarErrorFormatter
import ru.torbetra.checkout.ui.base.model.item.WarningItem
import ru.torbetra.checkout.ui.base.model.item.upsale.UpsaleItem
import ru.torbetra.checkout.ui.voyagers.model.item.CheckInDataItem
import ru.torbetra.checkout.ui.voyagers.model.item.CustomerDataItem
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.checkout.ui.voyagers.state.VoyagersUiEffect
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagersUiEffectBuilder @Inject constructor(
    private val snackbarErrorFormatter: SnackbarErrorFormatter,
) {

    fun buildSnackbarError(generalError: GeneralError): VoyagersUiEffect {
        return VoyagersUiEffect.ShowSnackbarError(
            snackbarErrorFormatter.formatGeneralError(generalError)
        )
    }

    fun buildShowSnackbarMessageAboutRemovedVoyager(): VoyagersUiEffect {
        return VoyagersUiEffect.ShowSnackbarMessageAboutRemovedVoyager(
            TextResource(R.string.cosn_voyagers_screen_voyager_removed_message_main_text),
            TextResource(R.string.cosn_voyagers_screen_voyager_removed_message_cancel_text)
        )
    }

    /**
     * Targets the slot whose hash is the map's first key in iteration order, so with a
     * LinkedHashMap the first inserted error wins. The map must be non-empty, because first()
     * throws on an empty collection.
     */
    fun buildScrollToFirstVoyagerWithError(
        viewState: VoyagersViewState,
        validationErrors: Map<VoyagerSlot.Hash, Map<VoyagerField, ValidationErrorType>>,
    ): VoyagersUiEffect {
        // keys.first() sits inside the lambda, so it is evaluated again for each item that passes
        // the type check.
        return viewState.buildScrollToFirstItem<VoyagerDataItem> { item ->
            item.voyagerSlot.hash == validationErrors.keys.first()
        }
    }

    fun buildScrollToVoyager(
        viewState: VoyagersViewState,
        slotHash: VoyagerSlot.Hash,
    ): VoyagersUiEffect {
        return viewState.buildScrollToFirstItem<VoyagerDataItem> { item ->
            item.voyagerSlot.hash == slotHash
        }
    }

    fun buildScrollToFirstBlockingWarning(viewState: VoyagersViewState): VoyagersUiEffect {
        // Example: for an itemList of [VoyagerDataItem, WarningItem(non-blocking),
        // WarningItem(blocking)], this yields ScrollToItem(2).
        return viewState.buildScrollToFirstItem<WarningItem> { it.isBlocking }
    }

    fun buildScrollToWarning(
        viewState: VoyagersViewState,
        warningHash: Notification.Hash,
    ): VoyagersUiEffect {
        return viewState.buildScrollToFirstItem<WarningItem> { item ->
            item.hash == warningHash
        }
    }

    fun buildScrollToUpsale(
        viewState: VoyagersViewState,
        upsaleAlias: Upsale.Alias,
    ): VoyagersUiEffect {
        return viewState.buildScrollToFirstItem<UpsaleItem> { item ->
            item.alias == upsaleAlias
        }
    }

    // Scrolls to the first item of type T matching the condition, or to -1 if there is none
    private inline fun <reified T : ListItem> VoyagersViewState.buildScrollToFirstItem(
        crossinline condition: (T) -> Boolean = { true },
    ): VoyagersUiEffect {
        // reified T makes the runtime "is T" check possible, and crossinline is required because
        // condition runs inside the indexOfFirst lambda. The condition is only invoked after the
        // type check succeeds, so it always receives a T.
        return VoyagersUiEffect.ScrollToItem(
            itemList.indexOfFirst { item -> item is T && condition(item) }
        )
    }

    fun buildScrollToCustomer(viewState: VoyagersViewState): VoyagersUiEffect {
        // With the default condition, the target is the first CustomerDataItem whatever its
        // contents.
        return viewState.buildScrollToFirstItem<CustomerDataItem>()
    }

    fun buildScrollToFirstVoyager(viewState: VoyagersViewState): VoyagersUiEffect {
        return viewState.buildScrollToFirstItem<VoyagerDataItem>()
    }

    fun buildScrollToCheckInData(viewState: VoyagersViewState): VoyagersUiEffect {
        return viewState.buildScrollToFirstItem<CheckInDataItem>()
    }
}
