/*
 * Events of the voyagers validation feature; it sends none yet.
 */
package ru.torbetra.checkout.ui.feature.voyagers.validation

internal sealed interface VoyagersValidationFeatureEvent
