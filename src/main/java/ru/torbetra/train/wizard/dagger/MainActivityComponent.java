/*
 * Declares the Dagger component for the main activity scope. It combines three modules with
 * bindings taken from AppComponent and PromocodeApi, and by extending AppComponent it exposes that
 * component's provision methods too. Its inject methods fill the @Inject members of presenters,
 * the activity and the tab container fragment. Its provision methods hand shared holders such as
 * NewOrderParams, ScheduleSearchParams, MtpConfigHolder and SearchIdProvider to code that pulls
 * them directly, as TrainWizardActivity does when it writes launch data. Code that gets these
 * holders from another instance of this component gets a separate graph.
 */
package ru.torbetra.train.wizard.dagger;

import dagger.Component;

import ru.torbetra.common_app_stores.config.AppStoreConfig;
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics;
import ru.torbetra.promo_code.di.PromocodeApi;
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider;
import ru.torbetra.train.core.model.application.BookingResult;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.model.application.SelectedSeatsContainer;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.order_details.base.TrainOrderDetailsComponent;
import ru.torbetra.train.order_details.base.TrainOrderDetailsModule;
import ru.torbetra.train.order_details.refund.SelectTicketPresenter;
import ru.torbetra.train.wizard.dagger.module.ExternalUrlModule;
import ru.torbetra.train.wizard.dagger.module.main.MainActivityModule;
import ru.torbetra.train.wizard.dagger.module.navigation.TabContainerViewModelModule;
import ru.torbetra.train.wizard.dagger.scope.MainActivityScope;
import ru.torbetra.train.wizard.data.WizardPassengersRepository;
import ru.torbetra.train.wizard.domain.main.SearchIdProvider;
import ru.torbetra.train.wizard.domain.main.order.confirmation.TrainCertificateInteractor;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;
import ru.torbetra.train.wizard.model.profile.EmailInformant;
import ru.torbetra.train.wizard.mvp.main.call.CallPresenter;
import ru.torbetra.train.wizard.mvp.main.faq.FaqPresenter;
import ru.torbetra.train.wizard.mvp.main.order.confirmation.ConfirmationPresenter;
import ru.torbetra.train.wizard.mvp.main.order.passengers.PassengersDataPresenter;
import ru.torbetra.train.wizard.mvp.main.order.payment.result.PaymentResultPresenter;
import ru.torbetra.train.wizard.mvp.main.order.photo.PhotoGalleryPresenter;
import ru.torbetra.train.wizard.mvp.main.order.seats.parameters.ParametersSeatsSelectionPresenter;
import ru.torbetra.train.wizard.mvp.main.order.smartbook.SmartbookPresenter;
import ru.torbetra.train.wizard.mvp.main.order.tarifftype.TariffTypeNumbersPresenter;
import ru.torbetra.train.wizard.mvp.main.search.calendar.date.DateSelectionCalendarPresenter;
import ru.torbetra.train.wizard.mvp.main.search.calendar.schedule.ScheduleCalendarPresenter;
import ru.torbetra.train.wizard.mvp.main.search.progress.details.RequestTrainDetailsPresenter;
import ru.torbetra.train.wizard.mvp.main.search.progress.full.RequestTrainListAndTrainDetailsPresenter;
import ru.torbetra.train.wizard.mvp.main.search.rating.RatingPresenter;
import ru.torbetra.train.wizard.mvp.navigation.BottomNavigationPresenter;
import ru.torbetra.train.wizard.ui.main.common.InjectMainActivity;
import ru.torbetra.train.wizard.ui.main.search.correction.StationsCorrectionPresenter;
import ru.torbetra.train.wizard.ui.navigation.InjectTabContainerFragment;
import ru.torbetra.train.wizard.util.ExternalUrlHandler;

/**
 * Listing AppComponent and PromocodeApi as dependencies makes their provision methods usable as
 * bindings here, and building this component requires an instance of each.
 */
@Component(
        modules = {
                MainActivityModule.class,
                ExternalUrlModule.class,
                TabContainerViewModelModule.class
        },
        dependencies = {
                AppComponent.class,
                PromocodeApi.class
        }
)
@MainActivityScope
public interface MainActivityComponent extends AppComponent {

    ExternalUrlHandler externalUrlHandler();

    // Dagger chooses each inject overload by the static parameter type and fills only the @Inject
    // members of that type and its supertypes, so a subclass passed in does not get its own fields
    // filled.
    void inject(SelectTicketPresenter refundSelectTicketPresenter);

    void inject(CallPresenter callPresenter);

    void inject(FaqPresenter faqPresenter);

    void inject(ConfirmationPresenter confirmationPresenter);

    void inject(PassengersDataPresenter passengersDataPresenter);

    void inject(PaymentResultPresenter paymentResultPresenter);

    void inject(PhotoGalleryPresenter photoGalleryPresenter);

    void inject(ParametersSeatsSelectionPresenter seatsAndAdditionalServicesPresenter);

    void inject(SmartbookPresenter smartbookPresenter);

    void inject(TariffTypeNumbersPresenter tariffTypeNumbersPresenter);

    void inject(DateSelectionCalendarPresenter dateSelectionCalendarPresenter);

    void inject(ScheduleCalendarPresenter scheduleCalendarPresenter);

    void inject(RequestTrainDetailsPresenter requestTrainDetailsPresenter);

    void inject(RequestTrainListAndTrainDetailsPresenter requestTrainDetailsPresenter);

    void inject(RatingPresenter ratingPresenter);

    void inject(BottomNavigationPresenter bottomNavigationPresenter);

    void inject(InjectMainActivity injectMainActivity);

    void inject(StationsCorrectionPresenter stationsCorrectionPresenter);

    void inject(InjectTabContainerFragment injectTabContainerFragment);

    // The holders returned here are shared between all callers of one component only if their
    // bindings carry @MainActivityScope.
    NewOrderParams newOrderParams();

    ScheduleSearchParams scheduleSearchParams();

    EmailInformant emailInformant();

    TrainCertificateInteractor trainPromocodeInteractor();

    BookingResult bookingResult();

    TransferPair<SelectedSeatsContainer> selectedSeatsContainer();

    WizardPassengersRepository wizardPassengersRepository();

    MtpConfigHolder mtpConfigHolder();

    SearchIdProvider searchIdProvider();

    PromoCodeAnalytics promoCodeAnalytics();

    AppStoreConfig storesConfigProvider();

    // In Dagger, a method that takes a module and returns a component type creates a child
    // subcomponent that can use every binding of this one.
    TrainOrderDetailsComponent plus(TrainOrderDetailsModule trainOrderDetailsModule);

    PromoCodeFeatureFlagProvider promoCodeFeatureFlagProvider();
}
