/*
 * Groups the suggestion values the feature can offer (email text, name text, saved voyagers) under
 * one sealed type.
 */
package ru.torbetra.checkout.ui.feature.suggest.model

import kotlin.jvm.JvmInline

internal sealed interface Suggestion {

    @JvmInline
    value class Email(val value: String) : Suggestion

    @JvmInline
    value class Name(val value: String) : Suggestion

    @JvmInline
    value class Voyager(val value: ru.torbetra.checkout.core.domain.models.customer.Voyager) : Suggestion
}
