/*
 * Carries the analytics page name as a serializable value.
 */
package ru.torbetra.new_voyagers_picker.analytics

import java.io.Serializable

data class VoyagersPickerAnalyticParams(
    val page: String
) : Serializable
