/*
 * Holds the settings of an analytics session and passes them between Android components through a
 * Parcel. A Parcel stores values by position only, so writeToParcel and CREATOR must read and
 * write the fields in the same order.
 */
package ru.torbetra.analytics.impl.userway.model.memory.configuration

import android.os.Parcel
import android.os.Parcelable

data class Configuration(
    val applicationVersion: String,
    val platformName: String,
    val applicationType: String,
    val sessionId: String,
    val bufferSize: Int,
    val packageSize: Int,
    val uploadPeriodicTime: Long,
    val retryTime: Long,
    val tryLimit: Int,
    val checkableApplications: List<String>
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order: four strings, two ints, two longs, one int, then
     * the string list. Any change here must be mirrored in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(applicationVersion)
            writeString(platformName)
            writeString(applicationType)
            writeString(sessionId)
            writeInt(bufferSize)
            writeInt(packageSize)
            writeLong(uploadPeriodicTime)
            writeLong(retryTime)
            writeInt(tryLimit)
            writeStringList(checkableApplications)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Configuration> {

            override fun createFromParcel(parcel: Parcel): Configuration {
                with(parcel) {
                    // Reads the fields back in exactly the order they were written. A null string
                    // or list in the parcel makes the !! throw a NullPointerException instead of
                    // building a partial object.
                    return Configuration(
                        applicationVersion = readString()!!,
                        platformName = readString()!!,
                        applicationType = readString()!!,
                        sessionId = readString()!!,
                        bufferSize = readInt(),
                        packageSize = readInt(),
                        uploadPeriodicTime = readLong(),
                        retryTime = readLong(),
                        tryLimit = readInt(),
                        checkableApplications = createStringArrayList()!!
                    )
                }
            }

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<Configuration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
