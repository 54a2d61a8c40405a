/*
 * Adapts AgreementsFeature into a suspend function over UpsalesFeatureState, so each upsales state
 * passed in goes unchanged to handleChangedUpsales.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.agreements.AgreementsFeature
import ru.torbetra.checkout.ui.feature.upsales.state.UpsalesFeatureState

internal class BindAgreementsFeatureUpsalesHandler(
    private val agreementsFeature: AgreementsFeature
) : suspend (UpsalesFeatureState) -> Unit {

    override suspend operator fun invoke(state: UpsalesFeatureState) {
        agreementsFeature.handleChangedUpsales(state)
    }

}
