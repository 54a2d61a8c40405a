/*
 * Holds a private no-argument lambda that performs no action when called.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

private val AviaSegmentCardPreviewCallback3: () -> Unit = {}
