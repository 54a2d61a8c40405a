/*
 * Models an upsell offer as immutable data whose actions and buttons either open a Dialog or lead
 * elsewhere, to a URL or to one document to save. The type parameter T runs from Upsale through
 * Action, Button, Dialog and DocumentGroup down to OrderDocument, so all documents in one offer
 * share a document type.
 */
package ru.torbetra.user_space.core.domain.model.order.general.dto.external

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Actions and buttons are each a NonEmptyList or null, so a list that is there is never empty.
 */
data class Upsale<T: DocumentType>(
    val logoUrl: NonEmptyString?,
    val title: NonEmptyString,
    val coloredText: ColoredText?,
    val description: MarkdownText?,
    val actions: NonEmptyList<Action<T>>?,
    val buttons: NonEmptyList<Button<T>>?,
    val userwayBlock: String?,
) {
    data class Document<T: DocumentType>(
        val doc: OrderDocument<T>,
        val userwayDocumentType: String,
    )

    data class DocumentGroup<T: DocumentType>(
        val title: NonEmptyString?,
        val documents: NonEmptyList<Document<T>>,
    )

    sealed interface Dialog<T: DocumentType> {
        // StaticText - чистый текст в виде markdown
        data class StaticText<T : DocumentType>(
            val title: NonEmptyString,
            val staticText: MarkdownText,
        ) : Dialog<T>

        /**
         * The list of groups cannot be empty, and each group holds at least one document; a
         * group's title may be null.
         */
        data class DocumentList<T : DocumentType>(
            val title: NonEmptyString,
            val documentGroups: NonEmptyList<DocumentGroup<T>>,
        ) : Dialog<T>
    }

    sealed interface Action<T: DocumentType> {
        data class Modal<T: DocumentType>(
            val title: NonEmptyString,
            val dialogInfo: Dialog<T>,
            val userwayTitle: String?,
        ) : Action<T>

        data class Url<T: DocumentType>(
            val title: NonEmptyString,
            val url: NonEmptyString,
            val userwayTitle: String?,
        ) : Action<T>
    }

    sealed interface Button<T: DocumentType> {
        data class Modal<T: DocumentType>(
            val btnText: NonEmptyString,
            val dialogInfo: Dialog<T>,
            val userwayTitle: String?,
        ) : Button<T>

        /**
         * Unlike the dialog's grouped list, this button refers to exactly one document.
         */
        data class SaveDocument<T: DocumentType>(
            val btnText: NonEmptyString,
            val document: Document<T>,
            val userwayTitle: String?,
        ) : Button<T>
    }
}
