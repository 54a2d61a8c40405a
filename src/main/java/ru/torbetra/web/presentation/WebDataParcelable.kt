/*
 * Carries the settings for opening a web page across Android component and process boundaries by
 * flattening them into a Parcel and rebuilding them. writeToParcel and CREATOR.createFromParcel
 * form a matched pair: Parcel reads are positional, so both must handle the fields in exactly the
 * same order. Collections are written as a count followed by their entries. The title and every
 * Pair go through Java serialization, and the URL goes through its own Parcelable form.
 */
package ru.torbetra.web.presentation

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import ru.torbetra.foundation.presentation.model.TextUiModel

data class WebDataParcelable(
    val title: TextUiModel,
    val url: Uri,
    val closeUrls: List<String> = emptyList(),
    val cookie: Map<String, String> = emptyMap(),
    val cookieHost: String? = null,
    val cache: Boolean = true,
    val stickyQueryParams: List<Pair<String, String>> = emptyList(),
    val stickyQueryParamsAuthority: String? = null,
    val fragmentTag: String? = null,
    val analyticsParams: List<Pair<String, Any>> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The title is cast to Serializable here, and createFromParcel casts the read value back
        // to TextUiModel.
        dest.writeSerializable(title as Serializable)
        dest.writeParcelable(url, flags)
        dest.writeStringList(closeUrls)
        // The map is stored as its size followed by alternating key and value strings. For
        // example, two cookies produce the int 2 followed by four strings, and the reader loops
        // exactly that many times.
        dest.writeInt(cookie.size)
        for ((k, v) in cookie) {
            dest.writeString(k)
            dest.writeString(v)
        }
        dest.writeString(cookieHost)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0, and the reader treats
        // any nonzero value as true.
        dest.writeInt(if (cache) 1 else 0)
        dest.writeInt(stickyQueryParams.size)
        for (s in stickyQueryParams) {
            dest.writeSerializable(s)
        }
        dest.writeString(stickyQueryParamsAuthority)
        dest.writeString(fragmentTag)
        // Each analytics Pair is serialized as a whole, so its Any value must itself be
        // Serializable at runtime for writeSerializable to succeed.
        dest.writeInt(analyticsParams.size)
        for (a in analyticsParams) {
            dest.writeSerializable(a)
        }
    }

    companion object CREATOR : Parcelable.Creator<WebDataParcelable> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): WebDataParcelable {
            // Constructor arguments are given positionally, in the same order as the writes in
            // writeToParcel.
            return WebDataParcelable(
                parcel.readSerializable() as TextUiModel,
                parcel.readParcelable(WebDataParcelable::class.java.classLoader)!!,
                parcel.createStringArrayList()!!,
                mutableMapOf<String?, String?>().also {
                    // The map is filled through nullable key and value types and then cast to the
                    // non-null map type. If a key repeats, the later value replaces the earlier
                    // one.
                    val cookieSize = parcel.readInt()
                    for (i in 0 until cookieSize) {
                        it[parcel.readString()] = parcel.readString()
                    }
                } as Map<String, String>,
                parcel.readString(),
                parcel.readInt() != 0,
                mutableListOf<Pair<String, String>>().also {
                    val stickySize = parcel.readInt()
                    for (i in 0 until stickySize) {
                        @Suppress("UNCHECKED_CAST")
                        it += parcel.readSerializable() as Pair<String, String>
                    }
                },
                parcel.readString(),
                parcel.readString(),
                mutableListOf<Pair<String, Any>>().also {
                    val analyticsSize = parcel.readInt()
                    for (i in 0 until analyticsSize) {
                        @Suppress("UNCHECKED_CAST")
                        it += parcel.readSerializable() as Pair<String, Any>
                    }
                },
            )
        }

        /**
         * This is required by Parcelable.Creator so the platform can allocate typed arrays of this
         * class.
         */
        override fun newArray(size: Int): Array<WebDataParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
