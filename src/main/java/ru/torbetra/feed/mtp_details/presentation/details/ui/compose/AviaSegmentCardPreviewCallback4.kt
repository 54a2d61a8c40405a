/*
 * Holds a private no-argument lambda that does nothing when it runs.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

private val AviaSegmentCardPreviewCallback4: () -> Unit = {}
