/*
 * Events that carry each content block's loading outcome back into the store, one case for each
 * Resource field of PersonalAccountState.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model.store.event

import kotlin.jvm.JvmInline

import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.wallet.core.domain.model.account.BalanceMoneyContent
import ru.torbetra.wallet.core.domain.model.account.BalancePointsContent
import ru.torbetra.wallet.core.domain.model.account.LimitsContent
import ru.torbetra.wallet.core.domain.model.account.LkFaqContent

/**
 * Internal, unlike its parent PersonalAccountEvent, so only this module can create these results.
 */
sealed interface PersonalAccountCommandResultEvent : PersonalAccountEvent {
    /**
     * Each case is an inline value class around one Resource whose content type matches a
     * PersonalAccountState field: money, points, limits or FAQ.
     */
    @JvmInline
    value class BalanceMoneyStateChanged(
        val value: Resource<BalanceMoneyContent>,
    ) : PersonalAccountCommandResultEvent

    @JvmInline
    value class BalancePointsStateChanged(
        val value: Resource<BalancePointsContent>,
    ) : PersonalAccountCommandResultEvent

    @JvmInline
    value class LimitsStateChanged(
        val value: Resource<LimitsContent>,
    ) : PersonalAccountCommandResultEvent

    @JvmInline
    value class FaqStateChanged(
        val value: Resource<LkFaqContent>,
    ) : PersonalAccountCommandResultEvent
}
