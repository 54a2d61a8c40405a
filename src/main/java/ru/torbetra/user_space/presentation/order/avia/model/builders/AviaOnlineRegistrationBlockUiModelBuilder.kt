/*
 * Maps one route's online-registration data directly into a registration block UI model, with no
 * formatting or lookups and no stored state. The route and carrier lines are each two plain texts
 * joined by a shared separator from UserSpaceDefaultTextModels. Departure and arrival locality are
 * joined by a long dash, and plane number and carrier name by a dot. The booking number and
 * registration link pass through unchanged.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOnlineRegistrationRouteInfo
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.presentation.order.avia.model.AviaOnlineRegistrationUiModel

@ScreenScope
class AviaOnlineRegistrationBlockUiModelBuilder @Inject constructor() {

    fun build(registrationInfo: AviaOnlineRegistrationRouteInfo) =
        AviaOnlineRegistrationUiModel.RegistrationBlock(
            routeName = CompositeText(
                PlainText(registrationInfo.departureLocalityName),
                PlainText(registrationInfo.arrivalLocalityName),
                separator = UserSpaceDefaultTextModels.longDash,
            ),
            flightInfo = CompositeText(
                PlainText(registrationInfo.planeNumber),
                PlainText(registrationInfo.carrierName),
                separator = UserSpaceDefaultTextModels.dot,
            ),
            bookNumber = PlainText(registrationInfo.bookingNumber),
            registrationLink = registrationInfo.onlineRegistrationLink.value,
            passengers = registrationInfo.passengers?.map { PlainText(it) },
        )
}
