package ru.torbetra.checkout.ui.confirm

import javax.inject.Inject
import ru.torbetra.checkout.di.confirm.ConfirmScreenConfig
import ru.torbetra.checkout.ui.feature.agreements.AgreementsFeature
import ru.torbetra.checkout.ui.feature.bdui.BduiFeature
import ru.torbetra.checkout.ui.feature.booking_timer.BookingTimerFeature
import ru.torbetra.checkout.ui.feature.confirm_data.ConfirmDataFeature
import ru.torbetra.checkout.ui.feature.coupon.CouponFeature
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeature
import ru.torbetra.checkout.ui.feature.order_price.OrderPriceFeature
import ru.torbetra.checkout.ui.feature.ordering.OrderingFeature
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsFeature
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionFeature
import ru.torbetra.checkout.ui.feature.submitted_user_data.SubmittedUserDataFeature
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeature
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeature
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature
import ru.torbetra.checkout.utils.mvi.FeaturesInitializer
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Инициализатор фичей [ConfirmScreen]
 */
@ScreenScope
internal class ConfirmScreenFeaturesInitializer @Inject constructor(
    config: ConfirmScreenConfig,
    offerDetailsFeature: OfferDetailsFeature,
    confirmDataFeature: ConfirmDataFeature,
    submittedUserDataFeature: SubmittedUserDataFeature,
    bduiFeature: BduiFeature,
    upsalesFeature: UpsalesFeature,
    couponFeature: CouponFeature,
    tutuPointsFeature: TutuPointsFeature,
    agreementsFeature: AgreementsFeature,
    warningsFeature: WarningsFeature,
    orderPriceFeature: OrderPriceFeature,
    paymentMethodsFeature: PaymentMethodsFeature,
    paymentOptionFeature: PaymentOptionFeature,
    bookingTimerFeature: BookingTimerFeature,
    orderingFeature: OrderingFeature,
) : FeaturesInitializer(
    listOfNotNull(
        offerDetailsFeature,
        confirmDataFeature,
        submittedUserDataFeature,
        bduiFeature,
        upsalesFeature,
        paymentMethodsFeature,
        paymentOptionFeature,
        couponFeature,
        tutuPointsFeature,
        orderPriceFeature,
        agreementsFeature,
        warningsFeature,
        // Таймер бронирования нужен только для поездов
        bookingTimerFeature.takeIf { config.product == Product.Transport.Train },
        orderingFeature,
    ),
)
