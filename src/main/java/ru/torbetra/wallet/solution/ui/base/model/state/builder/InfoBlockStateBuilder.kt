/*
 * Turns a domain WalletInfoBlock into an InfoBlockState, wrapping the title and description as
 * plain text and mapping its type one to one.
 */
package ru.torbetra.wallet.solution.ui.base.model.state.builder

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.core.domain.model.screen.WalletInfoBlock
import ru.torbetra.wallet.solution.ui.base.model.state.InfoBlockState

@ScreenScope
class InfoBlockStateBuilder @Inject constructor() {

    fun build(infoBlock: WalletInfoBlock) = InfoBlockState(
        title = PlainText(infoBlock.title),
        description = PlainText(infoBlock.description),
        type = mapType(infoBlock.type),
        isExpanded = isExpandedByDefault(infoBlock.type)
    )

    private fun mapType(infoBlockType: WalletInfoBlock.Type) =
        when (infoBlockType) {
            WalletInfoBlock.Type.WARNING -> InfoBlockState.Type.WARNING
            WalletInfoBlock.Type.INFO -> InfoBlockState.Type.INFO
        }

    /**
     * WARNING blocks start collapsed and INFO blocks start expanded; since INFO is not expandable,
     * InfoBlockStateReducer leaves it expanded.
     */
    private fun isExpandedByDefault(infoBlockType: WalletInfoBlock.Type) =
        when (infoBlockType) {
            WalletInfoBlock.Type.WARNING -> false
            WalletInfoBlock.Type.INFO -> true
        }
}
