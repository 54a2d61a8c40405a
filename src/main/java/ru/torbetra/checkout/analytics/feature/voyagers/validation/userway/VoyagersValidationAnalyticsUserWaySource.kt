/*
 * Reports each shown passenger validation error to UserWay as a separate alert-show event. Every
 * event is fixed to the passengers page and a blocking alert. It also carries a lazily built
 * product block, the field's UserWay name and an error id the formatter derives from both the
 * field and the error.
 */
package ru.torbetra.checkout.analytics.feature.voyagers.validation.userway

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.event.AlertShowUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.formatter.UserWayErrorIdFormatter
import ru.torbetra.checkout.analytics.base.userway.models.UserWayAlertType
import ru.torbetra.checkout.analytics.base.userway.models.UserWayBlock
import ru.torbetra.checkout.analytics.base.userway.models.UserWayFieldName
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.feature.voyagers.validation.VoyagersValidationAnalytics
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Источник аналитики показа ошибок валидации полей пассажиров для UserWay
 */
@ScreenScope
internal class VoyagersValidationAnalyticsUserWaySource @Inject constructor(
    private val analyticsTracker: UserWayAnalyticsTracker,
    private val errorIdFormatter: UserWayErrorIdFormatter,
    private val paramsProvider: AnalyticParamsProvider,
) : VoyagersValidationAnalytics {

    /**
     * Created on first use from the current product and kept for the rest of this instance's life.
     */
    private val block: UserWayBlock by lazy { UserWayBlock.voyager(paramsProvider.product) }

    override fun sendFieldErrorsShowEvent(fieldErrors: Map<VoyagerField, ValidationErrorType>) {
        // An empty map sends no events; a map with two fields sends two, each with its own field
        // name and error id but the same page, alert type and block.
        fieldErrors.forEach { (field, error) ->
            analyticsTracker.sendUserWayEvent(
                AlertShowUserWayEvent(
                    page = UserWayPage.PASSENGERS,
                    alertType = UserWayAlertType.BLOCKING,
                    block = block,
                    fieldName = UserWayFieldName.create(field),
                    errorId = errorIdFormatter.format(field, error),
                    locator = null,
                ),
            )
        }
    }
}
