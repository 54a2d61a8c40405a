/*
 * Parcelable carrier of the product type, passed to EmailActivity through its intent extras.
 */
package ru.torbetra.support.email

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.torbetra.support.core.SupportProductType

@Parcelize
data class EmailActivityConfig(
    val productType: SupportProductType,
) : Parcelable
