/*
 * Carries the checkout solution screen's inputs across an intent as a hand-written Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the same four fields in the same order.
 * The product and the optional MTP config travel as Serializable values inside the parcel.
 */
package ru.torbetra.checkout.integration.contract

import android.os.Parcel
import android.os.Parcelable

import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.foundation.models.Product

class CheckoutSolutionConfig :
    Parcelable {

    val offerPackId: String

    val offerPackProduct: Product

    val userWaySearchId: String

    val mtpConfig: MtpConfig?

    constructor(
        offerPackId: String,
        offerPackProduct: Product,
        userWaySearchId: String,
        mtpConfig: MtpConfig?
    ) {
        this.offerPackId = offerPackId
        this.offerPackProduct = offerPackProduct
        this.userWaySearchId = userWaySearchId
        this.mtpConfig = mtpConfig
    }

    override fun describeContents(): Int = 0

    /**
     * This order is the parcel layout: string, serializable, string, serializable. Changing it on
     * one side alone breaks reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offerPackId)
        dest.writeSerializable(offerPackProduct)
        dest.writeString(userWaySearchId)
        dest.writeSerializable(mtpConfig)
    }

    class Creator : Parcelable.Creator<CheckoutSolutionConfig> {
        /**
         * The !! checks throw if a string came back null, and the Product cast throws on any other
         * type. Only mtpConfig may come back null.
         */
        override fun createFromParcel(source: Parcel): CheckoutSolutionConfig =
            CheckoutSolutionConfig(
                offerPackId = source.readString()!!,
                offerPackProduct = source.readSerializable() as Product,
                userWaySearchId = source.readString()!!,
                mtpConfig = source.readSerializable() as MtpConfig?
            )

        override fun newArray(size: Int) = arrayOfNulls<CheckoutSolutionConfig>(size)
    }

    companion object {

        /**
         * Exposed as a static field because Android looks up CREATOR by that name when rebuilding
         * the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutSolutionConfig> = Creator()
    }
}
