/*
 * Serializable arguments for the info table screen: an optional title, the table, and description
 * lines where the list may be empty.
 */
package ru.torbetra.checkout.di.info_table

import java.io.Serializable

import ru.torbetra.checkout.core.domain.models.base.TextTable
import ru.torbetra.foundation.models.NonEmptyString

data class InfoTableScreenConfig(
    val title: NonEmptyString?,
    val table: TextTable,
    val descriptions: List<NonEmptyString>
) : Serializable
