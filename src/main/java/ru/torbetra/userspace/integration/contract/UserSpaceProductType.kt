/*
 * Orders the user space can show. Hotel and Avia carry an optional hash, and every type is
 * Parcelable.
 */
package ru.torbetra.userspace.integration.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface UserSpaceProductType : Parcelable {

    @Parcelize
    data class Hotel(val orderNumber: String, val hash: String? = null) : UserSpaceProductType

    @Parcelize
    data class Bus(val orderNumber: String) : UserSpaceProductType

    @Parcelize
    data class Avia(val orderNumber: String, val hash: String? = null) : UserSpaceProductType
}
