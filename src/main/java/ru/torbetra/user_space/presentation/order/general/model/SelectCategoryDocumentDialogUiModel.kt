/*
 * Describes a dialog that lists documents grouped by category, together with the title of the link
 * that opens it and the dialog's own title. Writing to a Parcel nests: the two titles go as
 * serialized values, then the category count, then each Category writes its optional title, its
 * document count and its documents. The CREATORs read that same sequence back. As a
 * DocumentsUiModel, it maps any screen place to selection info that has no payment type.
 */
package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcel
import android.os.Parcelable
import ru.torbetra.foundation.presentation.model.TextUiModel

data class SelectCategoryDocumentDialogUiModel(
    val linkTitle: TextUiModel,
    val dialogTitle: TextUiModel,
    val categories: List<Category>
) : DocumentsUiModel, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectCategoryDocumentDialogUiModel> =
            object : Parcelable.Creator<SelectCategoryDocumentDialogUiModel> {
                override fun createFromParcel(parcel: Parcel): SelectCategoryDocumentDialogUiModel = with(parcel) {
                    SelectCategoryDocumentDialogUiModel(
                        linkTitle = readSerializable() as TextUiModel,
                        dialogTitle = readSerializable() as TextUiModel,
                        categories = MutableList(readInt()) {
                            Category.CREATOR.createFromParcel(parcel)
                        },
                    )
                }

                override fun newArray(size: Int): Array<SelectCategoryDocumentDialogUiModel?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(linkTitle)
        parcel.writeSerializable(dialogTitle)
        parcel.writeInt(categories.size)
        categories.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
    }

    /**
     * One group in the dialog: an optional heading over a list of downloadable document links.
     */
    data class Category(
        val title: TextUiModel? = null,
        val documents: List<DownloadFileLinkTextUiModel>,
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
                override fun createFromParcel(parcel: Parcel): Category = with(parcel) {
                    Category(
                        title = readSerializable() as TextUiModel?,
                        documents = MutableList(readInt()) {
                            DownloadFileLinkTextUiModel.CREATOR.createFromParcel(parcel)
                        }
                    )
                }

                override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeSerializable(title)
            writeInt(documents.size)
            documents.forEach { downloadFileLinkTextUiModel ->
                downloadFileLinkTextUiModel.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Keeps the given place and always sets paymentType to null, whatever P is.
     */
    override fun <P : DocumentsScreenPlace> mapToSelectionInfo(place: P): DocumentSelectionInfo<P> = DocumentSelectionInfo(
        place = place,
        selectedDocument = null
    )
}
