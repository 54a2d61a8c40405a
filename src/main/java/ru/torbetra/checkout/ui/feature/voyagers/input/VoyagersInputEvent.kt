/*
 * Events of the voyagers input feature; it sends none yet.
 */
package ru.torbetra.checkout.ui.feature.voyagers.input

internal sealed interface VoyagersInputEvent
