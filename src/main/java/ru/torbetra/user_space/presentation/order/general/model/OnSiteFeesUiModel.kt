/*
 * Defines two Parcelable UI states for on-site fees, an inline payment block and a dialog, so they
 * can travel through Android bundles. Each type writes its fields to a Parcel in a fixed order,
 * and its CREATOR reads them back in exactly that order. Text fields go through Java
 * serialization. Nested ParamWithValueUiModel values use their own writeToParcel and CREATOR, and
 * each nullable one is preceded by an int flag: 0 for null, 1 for present.
 */
package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.ui.R

sealed interface OnSiteFeesUiModel : Parcelable {

    data class PaymentBlock(
        val title: TextUiModel,
        val hasInfo: Boolean,
        val total: TextUiModel?,
        val totalConvertedToRub: ParamWithValueUiModel?,
        val infoText: TextUiModel? = null
    ) : OnSiteFeesUiModel {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order here is the wire format: title, hasInfo as 0 or 1, total, then a flag with
         * totalConvertedToRub, then infoText. Any change must be mirrored in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(title as Serializable)
            parcel.writeInt(if (hasInfo) 1 else 0)
            parcel.writeSerializable(total as Serializable?)
            // A nested parcelable cannot be written as null, so 0 marks its absence and 1 means
            // its data follows.
            if (totalConvertedToRub == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                totalConvertedToRub.writeToParcel(parcel, flags)
            }
            parcel.writeSerializable(infoText as Serializable?)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery
             * looks up by name.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentBlock> = object : Parcelable.Creator<PaymentBlock> {
                override fun createFromParcel(parcel: Parcel): PaymentBlock {
                    return PaymentBlock(
                        title = parcel.readSerializable() as TextUiModel,
                        hasInfo = parcel.readInt() != 0,
                        total = parcel.readSerializable() as TextUiModel?,
                        totalConvertedToRub = if (parcel.readInt() == 0) null else ParamWithValueUiModel.CREATOR.createFromParcel(parcel),
                        infoText = parcel.readSerializable() as TextUiModel?
                    )
                }

                override fun newArray(size: Int): Array<PaymentBlock?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Dialog(
        val title: ParamWithValueUiModel,
        val fees: List<ParamWithValueUiModel>?,
        val totalConvertedToRub: ParamWithValueUiModel?,
        val buttonText: TextUiModel = TextResource(R.string.ussn_dialog_button_positive),
        val onSiteInfoText: TextUiModel?
    ) : OnSiteFeesUiModel {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * buttonText is written even when it holds its default value, so a restored dialog keeps
         * whatever text it had.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            title.writeToParcel(parcel, flags)
            // Fees use a flag and then a size. Null writes 0. Two items write 1, 2 and then both
            // items. An empty list writes 1, 0 and restores as an empty list, not as null.
            if (fees == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(fees.size)
                fees.forEach { it.writeToParcel(parcel, flags) }
            }
            if (totalConvertedToRub == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                totalConvertedToRub.writeToParcel(parcel, flags)
            }
            parcel.writeSerializable(buttonText as Serializable)
            parcel.writeSerializable(onSiteInfoText as Serializable?)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Dialog> = object : Parcelable.Creator<Dialog> {
                override fun createFromParcel(parcel: Parcel): Dialog {
                    val title = ParamWithValueUiModel.CREATOR.createFromParcel(parcel)
                    // This reads the fees encoding back: flag 0 gives null, otherwise the next int
                    // is the count and that many items are read in sequence.
                    val fees = parcel.readInt().let { hasFees ->
                        if (hasFees == 0) {
                            null
                        } else {
                            (0 until parcel.readInt()).map {
                                ParamWithValueUiModel.CREATOR.createFromParcel(parcel)
                            }
                        }
                    }
                    val totalConvertedToRub = if (parcel.readInt() == 0) null else
                        ParamWithValueUiModel.CREATOR.createFromParcel(parcel)
                    val buttonText = parcel.readSerializable() as TextUiModel
                    val onSiteInfoText = parcel.readSerializable() as TextUiModel?
                    return Dialog(title, fees, totalConvertedToRub, buttonText, onSiteInfoText)
                }

                override fun newArray(size: Int): Array<Dialog?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
