/*
 * The feed formats dates with the app-wide "12 янв" formatter.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.formatters

typealias ThreeLetterMonthDateFormatter = ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
