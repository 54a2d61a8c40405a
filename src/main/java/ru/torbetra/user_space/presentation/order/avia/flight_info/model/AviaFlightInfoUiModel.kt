/*
 * Bundles the flight details block, optional online-registration data and order general info into
 * one screen model.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.torbetra.user_space.presentation.order.avia.model.AviaOnlineRegistrationUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaOrderGeneralInfo

/**
 * Parcelize generates the Parcelable code, so each property type must be parcelable too.
 */
@Parcelize
data class AviaFlightInfoUiModel(
    val flightInfoBlockModel: AviaFlightInfoBlockUiModel,
    val onlineRegistrationModel: AviaOnlineRegistrationUiModel?,
    val generalInfo: AviaOrderGeneralInfo
) : Parcelable
