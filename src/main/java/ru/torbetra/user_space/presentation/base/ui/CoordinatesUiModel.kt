package ru.torbetra.user_space.presentation.base.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A point for the map preview and the maps app, in degrees. */
@Parcelize
data class CoordinatesUiModel(
    val latitude: Double,
    val longitude: Double,
) : Parcelable
