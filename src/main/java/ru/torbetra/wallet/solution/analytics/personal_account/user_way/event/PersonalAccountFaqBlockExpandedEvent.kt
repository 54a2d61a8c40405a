/*
 * ACTION user-way event for expanding an FAQ block, created per call with the question text as its
 * only parameter.
 */
package ru.torbetra.wallet.solution.analytics.personal_account.user_way.event

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayEvent
import ru.torbetra.wallet.solution.analytics.base.user_way.parameter.QuestionNameUserWayParam

class PersonalAccountFaqBlockExpandedEvent(question: String) :
    UserWayEvent(
        name = "wallet_finance_faq_click",
        type = EventType.UserWay.Type.ACTION,
        customParameters = listOf(QuestionNameUserWayParam(question.analyticsParam))
    )
