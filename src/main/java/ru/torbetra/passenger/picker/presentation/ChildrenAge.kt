/*
 * Builds the age labels that the number picker shows for each value of its range.
 */
package ru.torbetra.passenger.picker.presentation

import android.content.res.Resources

import ru.torbetra.passenger.picker.R

internal fun getChildrenAge(resources: Resources, minValue: Int, maxValue: Int): Array<String> =
    (minValue..maxValue).map { age ->
        if (age > 0) {
            resources.getQuantityString(R.plurals.passenger_picker_age, age, age)
        } else {
            resources.getString(R.string.passenger_picker_zero_age)
        }
    }.toTypedArray()
