/*
 * Builds the passenger-details screen's presenter for Dagger, joining three values handed to the
 * module constructor with dependencies taken from the graph. The presenter provider asks Dagger
 * for a BookingInteractor and a PassengersAnalytics, and Dagger fills both from the other two
 * provider methods here, so those objects are made first. None of the methods is scoped, so every
 * injection gets new instances of all three.
 */
package ru.torbetra.train.wizard.dagger.module

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.torbetra.agreement_opd.data.AgreementRepository
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.core.countries.CountriesService
import ru.torbetra.core.data.api.user.UserService
import ru.torbetra.core.ext.isPtt
import ru.torbetra.customer_info.domain.WizardCustomerInteractor
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.PassengersRepo
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.SelectedSeatsContainer
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.core.utils.ResourceManager
import ru.torbetra.train.core.utils.RxSchedulers
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.data.WizardPassengersRepository
import ru.torbetra.train.wizard.domain.main.bdui.TrainUsersDataBduiAreaPosition
import ru.torbetra.train.wizard.domain.main.order.BookingInteractor
import ru.torbetra.train.wizard.domain.main.order.BookingInteractorImpl
import ru.torbetra.train.wizard.mvp.main.order.passengers.PassengersAnalytics
import ru.torbetra.train.wizard.mvp.main.order.passengers.PassengersDataContract
import ru.torbetra.train.wizard.mvp.main.order.passengers.PassengersDataPresenter
import ru.torbetra.train.wizard.mvp.main.order.passengers.SchoolTariffFactory
import ru.torbetra.train.wizard.mvp.main.profile.login.AuthorizationManipulator

/**
 * The view, the search-request supplier and CountriesService are not graph bindings; they exist
 * only as these constructor values, so the module instance must be created with them and given to
 * the component when it is built.
 */
@Module
class PassengersDataFragmentModule constructor(
    private val view: PassengersDataContract.View,
    private val getUserWaySearchRequest: () -> UserWaySearchRequest,
    private val countriesService: CountriesService
) {

    @Provides
    fun provideBookingInteractor(
        trainService: TrainService,
        rxSchedulers: RxSchedulers,
        userService: UserService
    ): BookingInteractor {
        // Wraps the graph's TrainService, RxSchedulers and UserService. With no scope, a new
        // interactor is made on each request, including once for every presenter built below.
        return BookingInteractorImpl(trainService, rxSchedulers, userService)
    }

    @Provides
    fun providesPresenter(
        newOrderParams: NewOrderParams,
        selectedSeatsContainer: TransferPair<SelectedSeatsContainer>,
        textUtils: TextUtils,
        resourceManager: ResourceManager,
        trainService: TrainService,
        rxSchedulers: RxSchedulers,
        authManipulator: AuthorizationManipulator,
        wizardCustomerInteractor: WizardCustomerInteractor,
        passengersRepo: PassengersRepo<Passenger>,
        bookingInteractor: BookingInteractor,
        bookingResult: BookingResult,
        configStorage: ConfigStorage,
        wizardPassengersRepository: WizardPassengersRepository,
        agreementRepository: AgreementRepository,
        analytics: PassengersAnalytics,
        promoCodeAnalytics: PromoCodeAnalytics,
        promoCodeFeatureFlagProvider: PromoCodeFeatureFlagProvider,
        context: Context,
        bduiProvider: BduiProvider<TrainUsersDataBduiAreaPosition>,
        bduiSolutionIO: BduiSolutionIO,
        schoolTariffFactory: SchoolTariffFactory
    ): PassengersDataContract.Presenter {
        // Arguments are positional, so their order must match the PassengersDataPresenter
        // constructor. The view and countriesService come from the module fields. The Context is
        // reduced to its isPtt value, read once when the presenter is built, so the presenter
        // receives that Boolean and never the Context.
        return PassengersDataPresenter(
            view,
            newOrderParams,
            selectedSeatsContainer,
            textUtils,
            resourceManager,
            trainService,
            rxSchedulers,
            authManipulator,
            countriesService,
            wizardCustomerInteractor,
            passengersRepo,
            bookingInteractor,
            bookingResult,
            configStorage,
            wizardPassengersRepository,
            agreementRepository,
            analytics,
            promoCodeAnalytics,
            promoCodeFeatureFlagProvider,
            bduiProvider,
            bduiSolutionIO,
            context.isPtt(),
            schoolTariffFactory
        )
    }

    @Provides
    fun provideAnalytics(): PassengersAnalytics {
        // The supplier function is handed over without being called, so the search request is read
        // only when PassengersAnalytics invokes it, not when the module or the presenter is built.
        return PassengersAnalytics(getUserWaySearchRequest)
    }
}
