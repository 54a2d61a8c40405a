/*
 * Callbacks the upsales UI fires on user interaction, each naming the upsale by its alias; an
 * option click also passes the option's own alias.
 */
package ru.torbetra.checkout.ui.feature.upsales

import ru.torbetra.checkout.core.domain.models.upsale.Upsale

internal interface UpsalesFeatureUiCallbacks {
    fun onUpsaleShown(upsaleAlias: Upsale.Alias)

    fun onUpsaleDetailsClicked(upsaleAlias: Upsale.Alias)

    fun onUpsaleOptionClicked(
        upsaleAlias: Upsale.Alias,
        optionAlias: Upsale.Option.Alias,
    )

    fun onAviaSeatSelectionClicked(upsaleAlias: Upsale.Alias)
}
