/*
 * Turns a server modal description into a domain dialog for avia or bus documents. The dialog is
 * either a list of grouped documents or a markdown static text. Both the upsale action mapper and
 * the button mapper call these entry points for their modal cases. Each entry point passes a
 * private per-document converter, which wraps OrderDocumentMapper output together with the
 * document's userway type. The shared map builds both candidate payloads first, and then the type
 * string picks which one is used.
 */
package ru.torbetra.user_space.core.data.mappers.order.general.upsale

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.general.UpsaleDocumentApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.UpsaleModalApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.OrderDocumentMapper
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.AviaDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.BusDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.DocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.MarkdownText
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Upsale

@Singleton
class UpsaleDialogInfoMapper @Inject constructor(
    private val orderDocumentMapper: OrderDocumentMapper,
) {

    fun mapForAvia(apiModel: UpsaleModalApiModel) = map<AviaDocumentType>(
        apiModel = apiModel,
        mapUpsaleDocument = this::mapUpsaleDocumentForAvia
    )

    fun mapForBus(apiModel: UpsaleModalApiModel) = map<BusDocumentType>(
        apiModel = apiModel,
        mapUpsaleDocument = this::mapUpsaleDocumentForBus
    )

    /**
     * Returns null when the title is empty, the type is unknown or the content for the type is missing.
     * Document groups without documents are dropped.
     */
    private inline fun <reified T : DocumentType> map(
        apiModel: UpsaleModalApiModel,
        mapUpsaleDocument: (UpsaleDocumentApiModel) -> Upsale.Document<T>,
    ): Upsale.Dialog<T>? {
        // The title check happens before any document is mapped, so a titled-less modal costs no
        // document conversion.
        val title = apiModel.title.nonEmptyOrNull ?: return null

        // Groups are built for every dialog type, including "text". For example, groups A with two
        // documents and B with none give one group A. If no groups remain, documentGroups is null
        // and "document_list" then yields null. A blank group title becomes null without dropping
        // its group.
        val documentGroups = apiModel.documentGroups
            .mapNotNull { documentGroup ->
                documentGroup.documents
                    .map { mapUpsaleDocument(it) }
                    .toNonEmptyListOrNull()
                    ?.let {
                        Upsale.DocumentGroup(
                            title = documentGroup.title?.nonEmptyOrNull,
                            documents = it
                        )
                    }
            }.toNonEmptyListOrNull()
        // Null only when staticText or its text is absent. The text is wrapped without any
        // emptiness check.
        val staticText = apiModel.staticText?.text?.let { MarkdownText(it) }

        // Type strings are matched exactly, and each branch reads only its own payload. For
        // example, a "text" dialog with valid groups but no static text still yields null.
        return when (apiModel.type) {
            "document_list" -> documentGroups
                ?.let {
                    Upsale.Dialog.DocumentList(
                        title = title,
                        documentGroups = it
                    )
                }

            "text" -> staticText
                ?.let {
                    Upsale.Dialog.StaticText(
                        title = title,
                        staticText = it
                    )
                }

            else -> null
        }
    }

    /**
     * Every document is converted, and the result is never null. A group therefore becomes empty
     * only when the server sent no documents for it.
     */
    private fun mapUpsaleDocumentForAvia(document: UpsaleDocumentApiModel): Upsale.Document<AviaDocumentType> {
        val information = orderDocumentMapper.mapForAvia(document.document)

        return Upsale.Document(
            doc = information,
            userwayDocumentType = document.userwayDocumentType
        )
    }

    /**
     * Mirrors the avia converter, differing only in the OrderDocumentMapper function used and the
     * resulting document type.
     */
    private fun mapUpsaleDocumentForBus(document: UpsaleDocumentApiModel): Upsale.Document<BusDocumentType> {
        val information = orderDocumentMapper.mapForBus(document.document)

        return Upsale.Document(
            doc = information,
            userwayDocumentType = document.userwayDocumentType
        )
    }
}
