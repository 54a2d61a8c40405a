/*
 * Builds the car-selection screen's object graph for Dagger, with every binding scoped to
 * ScreenScope so each object is created once per screen component and shared within it. Order data
 * flows from NewOrderParams through the filter storage and converters into CarSelectionRepository,
 * while BestSeatsRepository draws on TrainService and the selected-seats pair. Both repositories,
 * together with CarSelectionConverter (itself built from SchemeConfig), feed
 * CarSelectionInteractor, which the presenter consumes. The adapter sends every UI event back to
 * that same presenter through method references. The fragment given to the module is the
 * presenter's view and the source of the activity that the analytics lambdas read.
 */
package ru.torbetra.train.wizard.dagger.module.car

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.core.ext.isPtt
import ru.torbetra.design.core.util.UiUtils
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.api.common.car.scheme.CarSchemeConverter
import ru.torbetra.train.core.api.common.car.scheme.CarSchemeConverterImpl
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.SelectedSeatsContainer
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.data.BestSeatsRepository
import ru.torbetra.train.wizard.data.BestSeatsRepositoryImpl
import ru.torbetra.train.wizard.domain.main.order.car.CarSelectionConverter
import ru.torbetra.train.wizard.domain.main.order.car.CarSelectionInteractor
import ru.torbetra.train.wizard.domain.main.order.car.CarSelectionInteractorImpl
import ru.torbetra.train.wizard.domain.main.order.car.model.SchemeConfig
import ru.torbetra.train.wizard.model.mapper.PassengerConverter
import ru.torbetra.train.wizard.model.mapper.PassengerConverterImpl
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder
import ru.torbetra.train.wizard.model.order.car.CarSelectionRepository
import ru.torbetra.train.wizard.model.order.car.CarSelectionRepositoryImpl
import ru.torbetra.train.wizard.model.order.car.CarTypeSelectionFilterStorage
import ru.torbetra.train.wizard.model.order.car.CarTypeSelectionFilterStorageImpl
import ru.torbetra.train.wizard.model.order.car.NewOrderParamsConverter
import ru.torbetra.train.wizard.ui.main.MainActivity
import ru.torbetra.train.wizard.ui.main.order.best_seats.analytics.BestSeatsAnalytics
import ru.torbetra.train.wizard.ui.main.order.best_seats.mapper.BestSeatsDataMapper
import ru.torbetra.train.wizard.ui.main.order.best_seats.mapper.BestSeatsDataMapperImpl
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionAdapter
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionBduiProvider
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionContract
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionFragment
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionPresenter
import ru.torbetra.train.wizard.ui.main.order.car.analytics.BookingUpsaleAnalytics
import ru.torbetra.train.wizard.ui.main.order.car.analytics.CarSelectionAnalytics
import ru.torbetra.train.wizard.ui.main.order.car.analytics.userway.CarSelectionUserWayAnalytics
import ru.torbetra.train.wizard.ui.main.order.car.resolveCarSelectionAreaName

/**
 * The module can only be built with the fragment in hand, because several providers capture it: as
 * the presenter's view, and for reaching its host activity.
 */
@Module
class CarSelectionScreenModule(
        private val fragment: CarSelectionFragment
) {

        /**
         * Because of ScreenScope, the presenter built here is the same instance the adapter binds
         * its callbacks to, so view events and adapter events reach one object.
         */
        @Provides
        @ScreenScope
        fun providePresenter(
            analytics: CarSelectionAnalytics,
            interactor: CarSelectionInteractor,
            bestSeatsAnalytics: BestSeatsAnalytics,
            bookingUpsaleAnalytics: BookingUpsaleAnalytics,
            newOrderParams: NewOrderParams,
            promoCodeAnalytics: PromoCodeAnalytics,
            promoCodeFeatureFlagProvider: PromoCodeFeatureFlagProvider,
            bduiProvider: CarSelectionBduiProvider,
            bduiSolutionIO: BduiSolutionIO,
            context: Context,
        ): CarSelectionContract.Presenter {
            // The area name is worked out once, when the presenter is created, from the context's
            // isPtt flag, and does not change for the presenter's lifetime.
            val carSelectionAreaName = resolveCarSelectionAreaName(context.isPtt())
            return CarSelectionPresenter(
                view = fragment,
                interactor = interactor,
                analytics = analytics,
                bestSeatsAnalytics = bestSeatsAnalytics,
                bookingUpsaleAnalytics = bookingUpsaleAnalytics,
                newOrderParams = newOrderParams,
                promoCodeAnalytics = promoCodeAnalytics,
                promoCodeFeatureFlagProvider = promoCodeFeatureFlagProvider,
                bduiProvider = bduiProvider,
                bduiSolutionIO = bduiSolutionIO,
                areaName = carSelectionAreaName,
            )
        }

    /**
     * The user-way supplier is a lambda, so it reads the activity's request each time it is called
     * rather than once at provision; if the fragment has no activity or its host is not a
     * MainActivity, it falls back to a fresh UserWaySearchRequest.
     */
    @Provides
    @ScreenScope
    fun provideAnalytics(
            mtpConfigHolder: MtpConfigHolder
    ): CarSelectionAnalytics = CarSelectionAnalytics(
        CarSelectionUserWayAnalytics {
            (fragment.activity as? MainActivity)?.getUserWaySearchRequest() ?: UserWaySearchRequest()
        },
            mtpConfigHolder
        )

    /**
     * maxSchemeHeight is 60% of the screen width in pixels, truncated by toInt, so a 1080 px wide
     * screen gives 648. The other sizes are dp values converted with UiUtils.dpToPx and then
     * truncated. All of them are read once, when this scoped binding is created.
     */
    @Provides
    @ScreenScope
    fun provideSchemeConfig(context: Context): SchemeConfig =
            SchemeConfig(
                    desiredWidth = (context.resources.displayMetrics.widthPixels * SCHEME_WIDTH_PERCENT_DP).toInt(),
                    seatSpace = UiUtils.dpToPx(context, SEAT_SPACE_DP).toInt(),
                    miniSchemeMargin = UiUtils.dpToPx(context, MINI_SCHEME_MARGIN_DP).toInt(),
                    miniSchemeTableSpace = UiUtils.dpToPx(context, MINI_SCHEME_TABLE_SPACE_DP).toInt(),
                    miniSchemeSeatSpace = UiUtils.dpToPx(context, MINI_SCHEME_SEAT_SPACE_DP).toInt()
            )

    /**
     * The constructor arguments are positional and in a different order from the parameter list
     * (the best-seats repository comes second), so any change to the CarSelectionInteractorImpl
     * signature must keep this order aligned.
     */
    @Provides
    @ScreenScope
    fun provideInteractor(
            carSelectionRepository: CarSelectionRepository,
            carSelectionConverter: CarSelectionConverter,
            textUtils: TextUtils,
            bestSeatsDataMapper: BestSeatsDataMapper,
            bestSeatsRepository: BestSeatsRepository,
    ): CarSelectionInteractor = CarSelectionInteractorImpl(carSelectionRepository, bestSeatsRepository, carSelectionConverter,  textUtils, bestSeatsDataMapper)

        /**
         * The locale is taken from the core component's localeService at provision time. The
         * mapper shares the same NewOrderParams instance that the repositories receive.
         */
        @Provides
        @ScreenScope
        fun provideBestSeatsMapper(
            context: Context,
            newOrderParams: NewOrderParams,
            textUtils: TextUtils,
            resourceManager: ResourceManager,
        ): BestSeatsDataMapper =
            BestSeatsDataMapperImpl(
                resourceManager = resourceManager,
                textUtils = textUtils,
                locale = context.getTutuCoreComponent().localeService.getLocale(),
                newOrderParams = newOrderParams
            )

    /**
     * Combines the network service with the shared order parameters and the TransferPair of
     * selected seats taken from the enclosing graph.
     */
    @Provides
    @ScreenScope
    fun provideBestSeatsRepo(
            trainService: TrainService,
            newOrderParams: NewOrderParams,
            selectedSeatsContainer: TransferPair<SelectedSeatsContainer>,
    ): BestSeatsRepository = BestSeatsRepositoryImpl(
        trainService,
        newOrderParams,
        selectedSeatsContainer
    )

    /**
     * The passengerConverter passed here is the same scoped instance that NewOrderParamsConverter
     * receives, so both see one converter.
     */
    @Provides
    @ScreenScope
    fun provideRepository(
            newOrderParams: NewOrderParams,
            carTypeSelectionFilterStorage: CarTypeSelectionFilterStorage,
            newOrderParamsConverter: NewOrderParamsConverter,
            passengerConverter: PassengerConverter,
    ): CarSelectionRepository = CarSelectionRepositoryImpl(
            newOrderParams,
            carTypeSelectionFilterStorage,
            newOrderParamsConverter,
            passengerConverter
    )

    /**
     * Whatever this storage holds lives only as long as the screen component that owns it.
     */
    @Provides
    @ScreenScope
    fun provideCarTypeSelectionFilterStorage(): CarTypeSelectionFilterStorage =
            CarTypeSelectionFilterStorageImpl()

    /**
     * Reuses the scoped PassengerConverter rather than creating its own.
     */
    @Provides
    @ScreenScope
    fun provideNewOrderParamsConverter(
            passengerConverter: PassengerConverter
    ): NewOrderParamsConverter = NewOrderParamsConverter(passengerConverter)

    @Provides
    @ScreenScope
    fun provideCarSchemeConverter(): CarSchemeConverter = CarSchemeConverterImpl()

    /**
     * No return type is declared, so Dagger binds the inferred type CarSelectionConverter; the
     * interactor provider depends on exactly that key.
     */
    @Provides
    @ScreenScope
    fun provideCarSelectionConverter(
            schemeConfig: SchemeConfig,
            textUtils: TextUtils,
            carSchemeConverter: CarSchemeConverter,
    ) = CarSelectionConverter(textUtils, schemeConfig, carSchemeConverter)

    /**
     * Each callback is a bound reference to the single scoped presenter, passed positionally.
     * Reordering these arguments without matching the CarSelectionAdapter constructor would
     * silently wire events to the wrong handlers wherever the function types coincide.
     */
    @Provides
    @ScreenScope
    fun provideAdapter(
        presenter: CarSelectionContract.Presenter,
        textUtils: TextUtils,
        schemeConfig: SchemeConfig,
        bduiProvider: CarSelectionBduiProvider,
    ) = CarSelectionAdapter(
            textUtils,
            presenter::onPassengersCardClicked,
        presenter::onCardClicked,
            presenter::onInfoClicked,
            presenter::onPhotoClicked,
            presenter::onReviewsClicked,
            presenter::onCarrierClicked,
        presenter::onBestSeatsCardClicked,
        presenter::onBestSeatsCardSelected,
        presenter::onLoadBestSeatsAgain,
        presenter::onPassengersChanged,
        presenter::onBookingUpsaleViewClick,
            schemeConfig,
            bduiProvider,
    )

    @Provides
    @ScreenScope
    fun providePassengerConverter(): PassengerConverter = PassengerConverterImpl()

    /**
     * Unlike provideAnalytics, this lambda uses requireActivity, which throws
     * IllegalStateException if the fragment is not attached when it runs. It also yields null
     * rather than a default request when the host is not a MainActivity.
     */
    @Provides
    @ScreenScope
    fun provideBookingUpsaleAnalytics(): BookingUpsaleAnalytics = BookingUpsaleAnalytics {
        (fragment.requireActivity() as? MainActivity)?.getUserWaySearchRequest()
    }
}
