/*
 * Holds a private no-argument lambda that does nothing when invoked.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

private val BusSegmentCardPreviewCallback1: () -> Unit = {}
