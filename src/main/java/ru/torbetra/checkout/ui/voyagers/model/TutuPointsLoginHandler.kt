/*
 * Feeds each login feature state into the points feature through a suspending call and returns the
 * handler's result unchanged.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.login.state.LoginFeatureState
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeature

private class TutuPointsLoginHandler(
    private val feature: TutuPointsFeature,
) {
    suspend operator fun invoke(state: LoginFeatureState) =
        feature.handleLoginStateChanged(state.isLogined)
}
