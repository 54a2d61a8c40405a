package ru.torbetra.bus_core.api.schedule

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One line of the refund rules: a title (e.g. a time before departure) and what is refunded. */
data class RefundConditionItem(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
) : Serializable

/** A named group of refund rules of a trip segment, as the backend formats them. */
data class RefundConditions(
    @SerializedName("items") val refundConditionItems: List<RefundConditionItem>,
    @SerializedName("name") val name: String,
) : Parcelable, Serializable {

    class Creator : Parcelable.Creator<RefundConditions> {
        override fun createFromParcel(parcel: Parcel): RefundConditions {
            val items = (0 until parcel.readInt()).map {
                RefundConditionItem(parcel.readString().orEmpty(), parcel.readString().orEmpty())
            }
            return RefundConditions(items, parcel.readString().orEmpty())
        }

        override fun newArray(size: Int): Array<RefundConditions?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefundConditions> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(refundConditionItems.size)
        refundConditionItems.forEach {
            dest.writeString(it.title)
            dest.writeString(it.subtitle)
        }
        dest.writeString(name)
    }
}
