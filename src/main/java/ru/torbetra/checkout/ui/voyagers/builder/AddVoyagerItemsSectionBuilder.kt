/*
 * Builds the "add traveller" rows for the voyagers screen. When the active slots already reach the
 * maximum it returns nothing. Otherwise it returns a general row made from the main template,
 * followed by an alternative row when an alternative template with a non-empty title exists. Each
 * template's type selects the row icon through formatIcon.
 */
package ru.torbetra.checkout.ui.voyagers.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.result.VoyagerSlotsData
import ru.torbetra.checkout.core.domain.models.result.VoyagerSlotsData.TemplatesConfiguration.Template.Type
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.voyagers.model.item.AddVoyagerItem
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.icon.Icon
import ru.torbetra.kite.icons.Icons

@ScreenScope
internal class AddVoyagerItemsSectionBuilder @Inject constructor() {

    /**
     * Fallback title for the general row, used when getNonEmptyOrNull on the main template's title
     * yields null. It is created lazily once and shared by every build call on this instance.
     */
    private val defaultTitle by lazy { TextResource(R.string.cosn_voyagers_screen_item_add_passenger) }

    fun build(
        templatesConfiguration: VoyagerSlotsData.TemplatesConfiguration,
        activeSlotsCount: Int,
        maxPossibleSlotsCount: Int,
    ): List<AddVoyagerItem> {
        // For example, 2 active slots with a maximum of 3 builds rows, while 3 and 3 (or more
        // active than the maximum) returns an empty list.
        val hasSlotsToAdd = activeSlotsCount < maxPossibleSlotsCount
        if (hasSlotsToAdd.not()) return emptyList()
        val item =
            with(templatesConfiguration.mainTemplate) {
                AddVoyagerItem(
                    type = AddVoyagerItem.Type.GENERAL,
                    title =
                        title.getNonEmptyOrNull()
                            ?.value?.toText()
                            ?: defaultTitle,
                    icon = type.formatIcon(),
                )
            }
        // Unlike the general row, this row has no fallback title: an empty alternative title makes
        // return@let null drop the row entirely.
        val alternativeItem =
            templatesConfiguration
                .alternativeTemplate
                ?.let { alternativeTemplate ->
                    AddVoyagerItem(
                        type = AddVoyagerItem.Type.ALTERNATIVE,
                        title = alternativeTemplate.title.getNonEmptyOrNull()?.value?.toText() ?: return@let null,
                        icon = alternativeTemplate.type.formatIcon(),
                    )
                }
        // The general row always comes first, so the list holds one or two items.
        return listOfNotNull(item, alternativeItem)
    }

    private fun VoyagerSlotsData.TemplatesConfiguration.Template.Type.formatIcon(): Icon =
        when (this) {
            // GENERAL and UNKNOWN share the person icon. Because the when is exhaustive, adding a
            // new Type value forces a choice here.
            Type.GENERAL,
            Type.UNKNOWN,
            -> Icons.person

            Type.BABY_WITHOUT_SEATS -> Icons.person_child_stroller
        }
}
