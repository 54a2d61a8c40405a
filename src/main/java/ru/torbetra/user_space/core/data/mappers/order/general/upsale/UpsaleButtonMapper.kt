/*
 * Turns a server upsale button into a domain button for avia or bus documents. The button either
 * saves a document or opens a modal dialog. The entry points bind the type-specific
 * UpsaleDialogInfoMapper and OrderDocumentMapper functions and delegate to the shared inline map.
 * That function first requires button text, then lets the action string choose the branch. Each
 * branch yields null when its payload is absent, so an incomplete or unknown button is never
 * turned into a half-filled domain object.
 */
package ru.torbetra.user_space.core.data.mappers.order.general.upsale

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.general.DocumentApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.UpsaleButtonApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.UpsaleModalApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.OrderDocumentMapper
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.AviaDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.BusDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.DocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderDocument
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Upsale

@Singleton
class UpsaleButtonMapper @Inject constructor(
    private val dialogInfoMapper: UpsaleDialogInfoMapper,
    private val orderDocumentMapper: OrderDocumentMapper,
) {

    /**
     * The avia entry point couples avia dialog mapping with avia document mapping, so the button's
     * single document and any documents inside its modal share one type.
     */
    fun mapForAvia(apiModel: UpsaleButtonApiModel) = map<AviaDocumentType>(
        apiModel = apiModel,
        mapDialogInfo = dialogInfoMapper::mapForAvia,
        mapDocument = orderDocumentMapper::mapForAvia
    )

    fun mapForBus(apiModel: UpsaleButtonApiModel) = map<BusDocumentType>(
        apiModel = apiModel,
        mapDialogInfo = dialogInfoMapper::mapForBus,
        mapDocument = orderDocumentMapper::mapForBus
    )

    private inline fun <reified T : DocumentType> map(
        apiModel: UpsaleButtonApiModel,
        mapDialogInfo: (UpsaleModalApiModel) -> Upsale.Dialog<T>?,
        mapDocument: (DocumentApiModel) -> OrderDocument<T>,
    ): Upsale.Button<T>? {
        // Button text is checked before the action is read. For example, a "download" button with
        // a document but blank text still yields null.
        val title = apiModel.buttonText.nonEmptyOrNull ?: return null

        // Unknown action strings fall through to null. Only the exact strings "download" and
        // "open_modal" produce a button.
        return when (apiModel.action) {
            "download" -> apiModel.document
                ?.let {
                    // mapDocument returns a non-null document, so a "download" button is null only
                    // when apiModel.document is absent. userwayDocumentType is copied unchanged.
                    Upsale.Button.SaveDocument(
                        btnText = title,
                        document = Upsale.Document(
                            doc = mapDocument(it.document),
                            userwayDocumentType = it.userwayDocumentType
                        ),
                        userwayTitle = apiModel.userwayTitle
                    )
                }

            "open_modal" -> apiModel.modal
                ?.let(mapDialogInfo)
                ?.let {
                    // Reached only when the modal is present and mapDialogInfo returned a dialog.
                    // A modal with a blank title or an unknown type makes the whole button null.
                    Upsale.Button.Modal(
                        btnText = title,
                        dialogInfo = it,
                        userwayTitle = apiModel.userwayTitle
                    )
                }

            else -> null
        }
    }
}
