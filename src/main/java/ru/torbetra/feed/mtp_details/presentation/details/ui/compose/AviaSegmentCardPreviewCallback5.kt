/*
 * Holds a private no-argument lambda that ignores every call and returns Unit.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

private val AviaSegmentCardPreviewCallback5: () -> Unit = {}
