/*
 * Carries the help screen's contact content as a Parcelable value: messenger references, two phone
 * numbers, an email address, one show flag per section, and the chat configuration. Parcelling is
 * written by hand. writeToParcel and CREATOR.createFromParcel must process the fields in exactly
 * the same order, so the two always change together. The companion also supplies two fixed
 * instances: debug enables every section, and offline enables only the phone section.
 */
package ru.torbetra.support.help

import android.os.Parcel
import android.os.Parcelable
import ru.torbetra.chat.solution.ChatSolutionConfig
import ru.torbetra.chat.solution.ChatSolutionStartedSource

/**
 * Every show flag defaults to false. Built without flags, an instance shows no section at all.
 */
data class HelpData(
    val isShowFaq: Boolean = false,
    val isShowMessengers: Boolean = false,
    val vkRef: String,
    val telegramRef: String,
    val wtsRef: String,
    val isShowPhone: Boolean = false,
    val moscowPhone: String,
    val anotherPhone: String,
    val isShowEmail: Boolean = false,
    val emailAddress: String,
    val isShowOrders: Boolean = false,
    val isShowChat: Boolean = false,
    val chatSolutionConfig: ChatSolutionConfig = ChatSolutionConfig(
        isReadOnly = false,
        startedSource = ChatSolutionStartedSource.SUPPORT,
        authOnboardingConfig = null
    )
) : Parcelable {

    /**
     * Booleans are written as ints 1 or 0, in declaration order. Each step here pairs positionally
     * with the read at the same position in createFromParcel; reordering either side shifts every
     * following field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (isShowFaq) 1 else 0)
        writeInt(if (isShowMessengers) 1 else 0)
        writeString(vkRef)
        writeString(telegramRef)
        writeString(wtsRef)
        writeInt(if (isShowPhone) 1 else 0)
        writeString(moscowPhone)
        writeString(anotherPhone)
        writeInt(if (isShowEmail) 1 else 0)
        writeString(emailAddress)
        writeInt(if (isShowOrders) 1 else 0)
        writeInt(if (isShowChat) 1 else 0)
        // The nested config goes last and is read back with HelpData's class loader.
        writeParcelable(chatSolutionConfig, flags)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {

        /**
         * Turns on all six show flags and fills every reference with fixed values.
         */
        fun debug() = HelpData(
            isShowFaq = true,
            isShowMessengers = true,
            vkRef = "https://vk.com/im?sel=-10000000",
            telegramRef = "https://telegram.me/example_support_bot",
            wtsRef = "todo",
            isShowPhone = true,
            moscowPhone = "+7 (800) 000-00-00",
            anotherPhone = "+7 (800) 000-00-00",
            isShowEmail = true,
            emailAddress = "support@help.example",
            isShowOrders = true,
            isShowChat = true
        )

        /**
         * Only isShowPhone is true, so this instance exposes just the phone numbers.
         */
        fun offline() = HelpData(
            isShowFaq = false,
            isShowMessengers = false,
            vkRef = "https://vk.com/im?sel=-10000000",
            telegramRef = "https://telegram.me/example_support_bot",
            wtsRef = "todo",
            isShowPhone = true,
            moscowPhone = "+7 (800) 000-00-00",
            anotherPhone = "+7 (800) 000-00-00",
            isShowEmail = false,
            emailAddress = "support@help.example",
            isShowOrders = false,
            isShowChat = false
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<HelpData> {
            // Reads in the same order writeToParcel writes. Any nonzero int becomes true. The !!
            // assertions hold because writeToParcel only ever writes non-null strings and a
            // non-null config.
            override fun createFromParcel(parcel: Parcel): HelpData = with(parcel) {
                HelpData(
                    isShowFaq = readInt() != 0,
                    isShowMessengers = readInt() != 0,
                    vkRef = readString()!!,
                    telegramRef = readString()!!,
                    wtsRef = readString()!!,
                    isShowPhone = readInt() != 0,
                    moscowPhone = readString()!!,
                    anotherPhone = readString()!!,
                    isShowEmail = readInt() != 0,
                    emailAddress = readString()!!,
                    isShowOrders = readInt() != 0,
                    isShowChat = readInt() != 0,
                    chatSolutionConfig = readParcelable(
                        HelpData::class.java.classLoader
                    )!!
                )
            }

            // Returns an array of nulls, sized as requested, for the framework to fill.
            override fun newArray(size: Int): Array<HelpData?> = arrayOfNulls(size)
        }
    }
}
