/*
 * Holds a private no-argument lambda whose body is empty and returns Unit.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

private val BusSegmentCardPreviewCallback2: () -> Unit = {}
