/*
 * User actions on the personal account screen that are sent to the store as events: screen shown,
 * back, two kinds of retry, and FAQ interactions.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model.store.event

import kotlin.jvm.JvmInline

import ru.torbetra.wallet.solution.ui.personal_account.model.ClickableTextType

sealed interface PersonalAccountUiEvent : PersonalAccountEvent {
    data object ScreenShown : PersonalAccountUiEvent
    data object BackClicked : PersonalAccountUiEvent
    data object ContentBlockErrorRetryClicked : PersonalAccountUiEvent
    data object GlobalErrorRetryClicked : PersonalAccountUiEvent

    /**
     * entryIndex names the clicked FAQ entry, the same kind of index that PersonalAccountState
     * keeps in expandedFaqEntryIndex.
     */
    @JvmInline
    value class FaqEntryExpandButtonClicked(val value: Int) : PersonalAccountUiEvent

    data class FaqClickableTextClicked(val text: String, val type: ClickableTextType) : PersonalAccountUiEvent
}
