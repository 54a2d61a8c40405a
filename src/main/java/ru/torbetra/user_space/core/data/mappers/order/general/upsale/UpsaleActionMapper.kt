/*
 * Turns a server upsale link into a domain action for avia or bus documents. The action is either
 * a URL to open or a modal dialog to show. The public entry points only fix the document type and
 * pass the matching UpsaleDialogInfoMapper function to the shared inline map. That function
 * switches on the action string. An unknown action or a missing payload yields null, so callers
 * receive no action for that link.
 */
package ru.torbetra.user_space.core.data.mappers.order.general.upsale

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.general.UpsaleApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.UpsaleModalApiModel
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.AviaDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.BusDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.DocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Upsale

@Singleton
class UpsaleActionMapper @Inject constructor(
    private val dialogInfoMapper: UpsaleDialogInfoMapper,
) {

    /**
     * Passing dialogInfoMapper::mapForAvia makes any modal's documents typed as AviaDocumentType;
     * mapForBus below differs only in that binding.
     */
    fun mapForAvia(apiModel: UpsaleApiModel.UpsaleLinkApiModel) = map<AviaDocumentType>(
        apiModel = apiModel,
        mapDialogInfo = dialogInfoMapper::mapForAvia
    )

    fun mapForBus(apiModel: UpsaleApiModel.UpsaleLinkApiModel) = map<BusDocumentType>(
        apiModel = apiModel,
        mapDialogInfo = dialogInfoMapper::mapForBus
    )

    /**
     * Action strings are matched exactly. For example, "open_url" with an empty or absent url
     * gives null, as does any action other than the two handled.
     */
    private inline fun <reified T : DocumentType> map(
        apiModel: UpsaleApiModel.UpsaleLinkApiModel,
        mapDialogInfo: (UpsaleModalApiModel) -> Upsale.Dialog<T>?,
    ): Upsale.Action<T>? = when (apiModel.action) {
        "open_url" -> apiModel.url
            ?.nonEmptyOrNull
            ?.let {
                // Only the url decides whether a Url action is built; the title is not checked
                // here the way the modal branch checks it.
                Upsale.Action.Url(
                    title = apiModel.title.nonEmpty,
                    url = it,
                    userwayTitle = apiModel.userwayTitle
                )
            }

        "open_modal" -> {
            // A modal action needs both a non-empty title and a dialog that mapDialogInfo accepts.
            // A missing modal, or one the dialog mapper rejects, drops the whole action.
            val title = apiModel.title.nonEmptyOrNull
            val dialog = apiModel.modal?.let { mapDialogInfo(it) }

            if (title == null || dialog == null) null
            else {
                Upsale.Action.Modal(
                    title = title,
                    dialogInfo = dialog,
                    userwayTitle = apiModel.userwayTitle
                )
            }
        }

        else -> null
    }
}
