/*
 * Comment text with its length limit and whether the field is expanded.
 */
package ru.torbetra.checkout.ui.feature.check_in.model

data class CheckInComment(
    val value: String,
    val maxLength: Int,
    val isExpanded: Boolean,
)
