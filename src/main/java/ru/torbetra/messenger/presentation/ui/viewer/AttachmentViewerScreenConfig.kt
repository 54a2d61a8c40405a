/*
 * Carries the viewer screen's arguments: a display name, the URI as text, and the file type. The
 * class is serializable through kotlinx.serialization and parcelable by hand, and the Creator
 * reads the fields back in the same order that writeToParcel writes them.
 */
package ru.torbetra.messenger.presentation.ui.viewer

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import ru.torbetra.messenger.core.domain.model.ChatMessage

@Serializable
class AttachmentViewerScreenConfig(
    val name: String,
    val uriString: String,
    val type: ChatMessage.Remote.Attachment.FileType
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(uriString)
        // The enum is stored by its constant name, and on read valueOf throws if the name matches
        // no constant.
        dest.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentViewerScreenConfig> =
            object : Parcelable.Creator<AttachmentViewerScreenConfig> {
                override fun createFromParcel(source: Parcel): AttachmentViewerScreenConfig {
                    // Reads must follow the write order of name, then uriString, then type, and
                    // each !! throws if a null string comes back.
                    return AttachmentViewerScreenConfig(
                        name = source.readString()!!,
                        uriString = source.readString()!!,
                        type = ChatMessage.Remote.Attachment.FileType.valueOf(source.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<AttachmentViewerScreenConfig?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
