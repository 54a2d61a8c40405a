/*
 * The initializer picks the feature set for the voyagers screen and hands it, in a fixed order, to
 * the shared FeaturesInitializer base. Nine features are always present. Tariffs are added only
 * for train products, check-in only for hotels, and five payment-related features only when
 * single-step ticketing is enabled. The choice is made once, when the screen-scoped instance is
 * constructed.
 */
package ru.torbetra.checkout.ui.voyagers

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider
import ru.torbetra.checkout.di.voyagers.VoyagersScreenConfig
import ru.torbetra.checkout.ui.feature.agreements.AgreementsFeature
import ru.torbetra.checkout.ui.feature.bdui.BduiFeature
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeature
import ru.torbetra.checkout.ui.feature.coupon.CouponFeature
import ru.torbetra.checkout.ui.feature.customer.CustomerFeature
import ru.torbetra.checkout.ui.feature.login.LoginFeature
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeature
import ru.torbetra.checkout.ui.feature.order_price.OrderPriceFeature
import ru.torbetra.checkout.ui.feature.ordering.OrderingFeature
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsFeature
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionFeature
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeature
import ru.torbetra.checkout.ui.feature.tariffs.TariffsFeature
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeature
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeature
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature
import ru.torbetra.checkout.utils.mvi.FeaturesInitializer
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Each conditional feature is turned into null by takeIf when its check fails, and listOfNotNull
 * drops it while keeping the order of the rest. All features are still injected, because they are
 * constructor parameters. For example, a hotel product with the flag off yields 10 features, which
 * are the nine fixed ones plus check-in. A train product with the flag on yields 15, which adds
 * tariffs and the five flagged features. The flag is read separately for each of the five flagged
 * features.
 */
@ScreenScope
internal class VoyagersScreenFeaturesInitializer @Inject constructor(
    featureFlagProvider: CheckoutSolutionFeatureFlagProvider,
    config: VoyagersScreenConfig,
    offerDetailsFeature: OfferDetailsFeature,
    bduiFeature: BduiFeature,
    customerFeature: CustomerFeature,
    loginFeature: LoginFeature,
    tariffsFeature: TariffsFeature,
    upsalesFeature: UpsalesFeature,
    couponFeature: CouponFeature,
    tutuPointsFeature: TutuPointsFeature,
    suggestFeature: SuggestFeature,
    checkInFeature: CheckInFeature,
    agreementsFeature: AgreementsFeature,
    warningsFeature: WarningsFeature,
    orderPriceFeature: OrderPriceFeature,
    orderingFeature: OrderingFeature,
    paymentMethodsFeature: PaymentMethodsFeature,
    paymentOptionFeature: PaymentOptionFeature,
) : FeaturesInitializer(
    listOfNotNull(
        offerDetailsFeature,
        bduiFeature,
        suggestFeature,
        customerFeature,
        loginFeature,
        tariffsFeature.takeIf { config.product is Product.Transport.Train },
        checkInFeature.takeIf { config.product is Product.Hotels },
        upsalesFeature.takeIf { featureFlagProvider.isSingleStepTicketingEnabled() },
        paymentMethodsFeature.takeIf { featureFlagProvider.isSingleStepTicketingEnabled() },
        paymentOptionFeature.takeIf { featureFlagProvider.isSingleStepTicketingEnabled() },
        couponFeature.takeIf { featureFlagProvider.isSingleStepTicketingEnabled() },
        tutuPointsFeature.takeIf { featureFlagProvider.isSingleStepTicketingEnabled() },
        orderPriceFeature,
        agreementsFeature,
        warningsFeature,
        orderingFeature
    )
)
