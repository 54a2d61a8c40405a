/*
 * Defines the two ways the promo code screen can be opened, and each one can be put in a Parcel on
 * its own. Navigation comes from inside the app and carries a screen and a product, while DeepLink
 * carries an optional filter.
 */
package ru.torbetra.promo_code

import android.os.Parcel
import android.os.Parcelable

import ru.torbetra.foundation.models.NonEmptyString

sealed interface PromoCodeScreenLaunchMethod : Parcelable {

    data class Navigation(
        val screen: PromoCodeScreenConfig.Screen,
        val product: PromoCodeScreenConfig.Product,
    ) : PromoCodeScreenLaunchMethod {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Screen then product must match the reading order in createFromParcel, because the
            // enums write bare strings with no field markers.
            screen.writeToParcel(dest, flags)
            product.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Navigation> {
                override fun createFromParcel(parcel: Parcel): Navigation {
                    return Navigation(
                        screen = PromoCodeScreenConfig.Screen.CREATOR.createFromParcel(parcel),
                        product = PromoCodeScreenConfig.Product.CREATOR.createFromParcel(parcel),
                    )
                }

                override fun newArray(size: Int): Array<Navigation?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @JvmInline
    value class DeepLink(val filter: NonEmptyString?) : PromoCodeScreenLaunchMethod {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, i: Int) {
            // writeSerializable accepts null and readSerializable then returns null, so a DeepLink
            // without a filter survives the round trip.
            dest.writeSerializable(filter)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DeepLink> {
                override fun createFromParcel(parcel: Parcel): DeepLink {
                    // The cast throws ClassCastException if the object stored here is not a
                    // NonEmptyString.
                    val filter = parcel.readSerializable() as NonEmptyString?
                    return DeepLink(filter)
                }

                override fun newArray(size: Int): Array<DeepLink?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
