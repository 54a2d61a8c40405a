/*
 * Prefix placed before additional option prices in switcher items.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia

internal const val ADD_SYMBOL = "+"
