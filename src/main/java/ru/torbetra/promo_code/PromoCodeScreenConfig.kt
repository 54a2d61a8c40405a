/*
 * Describes how the promo code screen was opened and lets that description and its two enums
 * travel through Android Parcels. The config holds one launch method. Writing it hands off to that
 * method's own parcel code through writeParcelable, and reading uses this class's class loader to
 * find the right CREATOR. Both enums are written as their constant name, so renaming a constant
 * breaks reading of earlier parcels, while reordering constants does not.
 */
package ru.torbetra.promo_code

import android.os.Parcel
import android.os.Parcelable

class PromoCodeScreenConfig(
    val launchMethod: PromoCodeScreenLaunchMethod,
) : Parcelable {

    /**
     * The screen the promo code screen was opened from; getScreenFilter ignores it and uses only
     * the product.
     */
    enum class Screen : Parcelable {

        MAIN,

        HOTELS_OFFERS,

        ALL_OFFERS,

        AVIA_OFFERS,

        BUS_OFFERS,

        TRAIN_OFFERS,

        HOTELS_DETAILS,

        HOTELS_ROOM_DETAILS,

        CHECKOUT_CART,

        CHECKOUT_PASSENGERS,

        CHECKOUT_CONFIRM,

        TRAIN_CAR_SELECTION,

        TRAIN_CAR_SEATS_SELECTION,

        TRAIN_REFUNDABLE,

        TRAIN_PASSENGERS,

        TRAIN_CONFIRM,

        AVIA_DETAILS;

        override fun describeContents(): Int = 0

        // Written by name, read back through valueOf
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Screen> {
                override fun createFromParcel(parcel: Parcel): Screen {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // constant, and the !! throws if the parcel holds a null string here.
                    return Screen.valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Screen?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The product section the screen is filtered to. Each constant maps to one PromoScreenFilter
     * in getScreenFilter, so a new constant will not compile there until it is mapped.
     */
    enum class Product : Parcelable {

        ALL,

        AVIA,

        BUS,

        TRAIN,

        HOTEL;

        override fun describeContents(): Int = 0

        // Written by name, read back through valueOf
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Product> {
                override fun createFromParcel(parcel: Parcel): Product {
                    return Product.valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Product?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable also stores the concrete class name, so the reader can tell Navigation
        // from DeepLink without a separate tag.
        dest.writeParcelable(launchMethod, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromoCodeScreenConfig> {
            override fun createFromParcel(parcel: Parcel): PromoCodeScreenConfig {
                // The !! rejects a parcel in which the launch method was written as null.
                return PromoCodeScreenConfig(
                    parcel.readParcelable<PromoCodeScreenLaunchMethod>(PromoCodeScreenConfig::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<PromoCodeScreenConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
