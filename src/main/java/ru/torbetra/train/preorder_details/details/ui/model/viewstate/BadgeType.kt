/*
 * Two badge display styles: text on a background, or plain text.
 */
package ru.torbetra.train.preorder_details.details.ui.model.viewstate

sealed interface BadgeType {
    object TextOnBackgroundStyle : BadgeType
    object PlainTextStyle : BadgeType
}
