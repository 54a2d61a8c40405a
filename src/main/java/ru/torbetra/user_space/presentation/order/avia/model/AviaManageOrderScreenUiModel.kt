/*
 * Parcelable so it can travel in an Android Bundle; the order hash is required, while each of the
 * three links may be null.
 */
package ru.torbetra.user_space.presentation.order.avia.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AviaManageOrderScreenUiModel(
    val userOrderHash: String,
    val refundLink: String?,
    val exchangeLink: String?,
    val modifyLink: String?,
) : Parcelable
