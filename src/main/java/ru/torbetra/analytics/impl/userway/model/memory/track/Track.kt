/*
 * Describes one analytics event as an id plus named arguments, and is extended without mutation
 * through withArgs and withArg. A Track is sent through a Parcel as the id, then a count, then
 * key/value pairs.
 */
package ru.torbetra.analytics.impl.userway.model.memory.track

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmStatic

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam

/**
 * Хранит информацию по отдельному событию
 *
 * @param args Аргументы события.
 * Можно добавить стандартное: "описание события": "type" : Type, "id", "title"
 **/
class Track private constructor(val id: String, val args: Map<String, TutuMetricaParam>) : Parcelable {

    /**
     * Two tracks are equal only when they are of the same class and both the id and every argument
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Track
        if (id != other.id) return false
        if (args != other.args) return false
        return true
    }

    override fun hashCode(): Int {
        return 31 * id.hashCode() + args.hashCode()
    }

    override fun toString(): String {
        return "Track(id='$id', args=$args)"
    }

    /**
     * Returns a new Track whose keys in args replace existing ones. For example, {"title": A} plus
     * {"title": B} gives {"title": B}.
     */
    fun withArgs(args: Map<String, TutuMetricaParam>): Track {
        return Track(id, this.args + args)
    }

    fun withArg(argName: String, param: TutuMetricaParam): Track {
        return withArgs(mapOf(argName to param))
    }

    override fun describeContents(): Int = 0

    /**
     * The entry count written before the pairs tells createFromParcel how many key/value pairs to
     * read. Each value is written as a Serializable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(args.size)
        for ((key, value) in args) {
            dest.writeString(key)
            dest.writeSerializable(value)
        }
    }

    companion object {

        const val ARGUMENT_ID = "id"
        const val ARGUMENT_TITLE = "title"
        const val ARGUMENT_SUBTYPE = "type"
        const val ARGUMENT_TIME = "_eventTimeMs"
        const val ARGUMENT_TYPE = "_type"

        @JvmStatic
        fun createTrackWithArguments(
            id: String,
            title: String,
            time: Long,
            args: Map<String, TutuMetricaParam>
        ): Track {
            // Copies the caller's map so adding the time and title leaves it unchanged. These two
            // keys overwrite any same-named entries passed in.
            val owArgs = args.toMutableMap()
            owArgs[ARGUMENT_TIME] = TutuMetricaParam.Long(time)
            owArgs[ARGUMENT_TITLE] = TutuMetricaParam.String(title)
            return Track(
                id = id,
                args = owArgs
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Track> {
            override fun createFromParcel(parcel: Parcel): Track {
                val id = parcel.readString()!!
                val argsSize = parcel.readInt()
                // Reads argsSize pairs in the order they were written, and a count of zero gives
                // an empty map.
                val args = mutableMapOf<String, TutuMetricaParam>()
                (0 until argsSize).forEach { _ ->
                    args[parcel.readString()!!] = parcel.readSerializable() as TutuMetricaParam
                }
                return Track(id, args)
            }

            override fun newArray(size: Int): Array<Track?> {
                return arrayOfNulls(size)
            }
        }
    }
}
