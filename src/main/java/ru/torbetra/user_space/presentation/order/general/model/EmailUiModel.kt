/*
 * Pairs an email text with its kind: TutuSupport, Hotel or Carrier, each holding the order or
 * booking number it belongs to. The kinds are parcelled by the parcelize plugin. EmailUiModel
 * itself is parcelled by hand, writing the text and then the kind, and reading them back in the
 * same order.
 */
package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import ru.torbetra.foundation.presentation.model.TextUiModel

data class EmailUiModel(
    val value: TextUiModel,
    val type: EmailType,
) : EmailPhoneUiModel, Parcelable {

    sealed interface EmailType : Parcelable {

        @Parcelize
        data class TutuSupport(
            val orderNumber: String,
        ) : EmailType

        @Parcelize
        data class Hotel(
            val bookingOrderNumber: String,
        ) : EmailType

        @Parcelize
        data class Carrier(
            val orderNumber: String,
        ) : EmailType
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The cast requires the runtime TextUiModel to be Serializable.
        dest.writeSerializable(value as Serializable)
        dest.writeParcelable(type, flags)
    }

    companion object CREATOR : Parcelable.Creator<EmailUiModel> {
        override fun createFromParcel(source: Parcel): EmailUiModel = EmailUiModel(
            value = source.readSerializable() as TextUiModel,
            type = source.readParcelable(EmailUiModel::class.java.classLoader)!!,
        )

        override fun newArray(size: Int): Array<EmailUiModel?> = arrayOfNulls(size)
    }
}
