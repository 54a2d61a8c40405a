/*
 * One-off events the tariffs feature sends, carrying a non-empty hint.
 */
package ru.torbetra.checkout.ui.feature.tariffs

import kotlin.jvm.JvmInline

import ru.torbetra.foundation.models.NonEmptyString

sealed interface TariffsEvent {
    @JvmInline
    value class ShowHint(val hint: NonEmptyString) : TariffsEvent
}
