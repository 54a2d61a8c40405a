/*
 * Holds the screen rows as ordered pairs of tax name and formatted amount.
 */
package ru.torbetra.feed.details.hotels.presentation.tax.model

import kotlin.Pair

import kotlinx.collections.immutable.ImmutableList

internal data class TaxesScreenViewState(
    val taxesNamesToValues: ImmutableList<Pair<String, String>>,
)
