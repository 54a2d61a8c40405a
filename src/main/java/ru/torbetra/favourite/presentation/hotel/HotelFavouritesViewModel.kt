/*
 * Date format shared by the hotel favourites screen for navigation arguments.
 */
package ru.torbetra.favourite.presentation.hotel

import org.threeten.bp.format.DateTimeFormatter

internal val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
