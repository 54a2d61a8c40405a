/*
 * Wraps a checkout outcome as a Parcelable result that can be passed under the EXTRA key. The
 * checkout result travels through the parcel as a Java Serializable.
 */
package ru.torbetra.bus.wizard

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import ru.torbetra.checkout.integration.contract.CheckoutSolutionResult

sealed interface BusWizardResult : Parcelable {

    companion object {

        const val EXTRA = "bus_wizard_result"
    }

    class CheckoutResult(val checkoutResult: CheckoutSolutionResult) : BusWizardResult {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writing and reading must mirror each other. The value goes in as one Serializable
            // and is read back and cast to CheckoutSolutionResult, so the cast here throws if the
            // object is not Serializable.
            dest.writeSerializable(checkoutResult as Serializable)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<CheckoutResult> = object : Parcelable.Creator<CheckoutResult> {

                override fun createFromParcel(parcel: Parcel): CheckoutResult =
                        CheckoutResult(parcel.readSerializable() as CheckoutSolutionResult)

                override fun newArray(size: Int): Array<CheckoutResult?> = arrayOfNulls(size)
            }
        }
    }
}
