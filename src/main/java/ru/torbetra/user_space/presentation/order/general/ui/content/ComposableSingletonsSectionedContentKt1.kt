/*
 * Renders SectionedContent for a SectionUiModel built from resource strings, with one subtitle and
 * a description list of exactly one entry.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.user_space.presentation.order.general.model.SectionUiModel
import ru.torbetra.user_space.ui.R

/**
 * Every string here is an R.string id wrapped in TextResource, so these ids must exist in the
 * imported R class for the code to compile.
 */
internal val ComposableSingletonsSectionedContentKt1: @Composable () -> Unit = {
            SectionedContent(
                model = SectionUiModel(
                    subtitle = TextResource(R.string.ussn_check_in_guarantee_second_section_subtitle),
                    textBlocks = listOf(
                        TextResource(R.string.ussn_check_in_guarantee_second_section_description),
                    ),
                ),
            )
        }
