/*
 * Converts an API action response into a domain Action by dispatching on the response's concrete
 * subtype. Most branches delegate to a per-kind mapper and wrap its result in the matching Action
 * case. The CopyToBuffer and OpenArea mappers return an Action themselves, and UpdateArea becomes
 * a case with no data. BannerMapper and FilterBarMapper inject this class to map the actions
 * nested in their blocks.
 */
package ru.torbetra.bdui.data.mapper.action

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class ActionMapper @Inject constructor(
    private val internalLinkActionMapper: InternalLinkActionMapper,
    private val externalLinkActionMapper: ExternalLinkActionMapper,
    private val copyToBufferActionMapper: CopyToBufferActionMapper,
    private val scrollToElementActionMapper: ScrollToElementActionMapper,
    private val systemActionMapper: SystemActionMapper,
    private val openAreaActionMapper: OpenAreaActionMapper,
    private val updateSectionActionMapper: UpdateSectionActionMapper,
) {
    /**
     * The when has no else branch and is used as an expression, so it must cover every
     * ActionResponse subtype. A new subtype will not compile until a branch is added here. Note
     * that OpenArea produces Action.LoadArea rather than a case of the same name.
     */
    fun map(response: ActionResponse): Action =
        when (response) {
            is ActionResponse.CopyToBuffer -> copyToBufferActionMapper.map(response)
            is ActionResponse.ExternalLink -> Action.ExternalLink(externalLinkActionMapper.map(response))
            is ActionResponse.InternalLink -> Action.InternalLink(internalLinkActionMapper.map(response))
            is ActionResponse.ScrollToElement -> Action.ScrollToElement(scrollToElementActionMapper.map(response))
            is ActionResponse.System -> Action.System(systemActionMapper.map(response))
            is ActionResponse.UpdateArea -> Action.UpdateArea
            is ActionResponse.OpenArea -> openAreaActionMapper.map(response)
            is ActionResponse.UpdateSection -> Action.UpdateSection(updateSectionActionMapper.map(response))
        }
}
