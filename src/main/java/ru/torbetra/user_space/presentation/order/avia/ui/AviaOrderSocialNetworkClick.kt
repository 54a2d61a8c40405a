/*
 * Forwards a tap on a social-network contact to the view model as OnSocialNetworkClick, passing
 * the tapped TutuSocialContactUiModel.SocialType unchanged so the view model knows which network
 * was chosen.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderScreenEvent
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel
import ru.torbetra.user_space.presentation.order.general.model.TutuSocialContactUiModel

internal class AviaOrderSocialNetworkClick(
    private val viewModel: AviaOrderViewModel,
) : Function1<TutuSocialContactUiModel.SocialType, Unit> {

    override fun invoke(socialType: TutuSocialContactUiModel.SocialType) {
        viewModel.handle(
            AviaOrderScreenEvent.OnSocialNetworkClick(socialType)
        )
    }
}
