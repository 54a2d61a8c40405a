package ru.torbetra.checkout.analytics.voyagers.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayBlock
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPositionClick
import ru.torbetra.foundation.solution.analytics.EventType

/*
Checkout Пассажиры/Гости

Клик на подсказку имени пассажира
*/
class VoyagersNameSuggestClickUserWayEvent(
    voyagerNumber: String,
    block: UserWayBlock,
    fieldName: String,
    suggestCount: Int,
    isBaseSuggest: Boolean,
    typedSymbolsCount: Int,
    suggestItemPositionClick: UserWayPositionClick
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_name_suggest_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = UserWayPage.PASSENGERS,
    params = mapOf(
        "block" to block.paramValue,
        "passenger_number" to voyagerNumber,
        "form_field_name" to fieldName,
        "total_number_of_suggests" to suggestCount.toString(),
        "is_base_suggest" to isBaseSuggest.toString(),
        "number_of_typed_symbols" to typedSymbolsCount.toString(),
        suggestItemPositionClick.paramValuePair
    )
)
