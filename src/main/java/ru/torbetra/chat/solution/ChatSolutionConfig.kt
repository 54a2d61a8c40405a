/*
 * Parcelable launch settings for the chat solution: read-only mode, the start source and optional
 * auth onboarding content. Fields are written and read in a fixed order, so both sides must change
 * together.
 */
package ru.torbetra.chat.solution

import android.os.Parcel
import android.os.Parcelable

class ChatSolutionConfig(
    val isReadOnly: Boolean,
    val startedSource: ChatSolutionStartedSource,
    val authOnboardingConfig: ChatAuthOnboardingConfig?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isReadOnly) 1 else 0)
        // The enum is stored by its constant name. Reordering constants has no effect, but
        // renaming one makes valueOf throw on a parcel written earlier.
        parcel.writeString(startedSource.name)
        // A 0/1 flag comes before the optional config so the reader knows whether nested
        // onboarding fields follow.
        if (authOnboardingConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            authOnboardingConfig.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatSolutionConfig> {

        override fun createFromParcel(parcel: Parcel): ChatSolutionConfig {
            return ChatSolutionConfig(
                isReadOnly = parcel.readInt() != 0,
                startedSource = ChatSolutionStartedSource.valueOf(parcel.readString()!!),
                authOnboardingConfig = if (parcel.readInt() == 0) null else {
                    ChatAuthOnboardingConfig.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ChatSolutionConfig?> = arrayOfNulls(size)
    }
}
