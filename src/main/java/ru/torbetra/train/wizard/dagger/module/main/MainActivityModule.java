/*
 * Provides the objects the main activity's screens share: schedule search and new-order
 * parameters, the booking result, selected seats, navigation, e-mail and MTP holders, the
 * certificate interactor and passenger storage. Each provider carries the same scope annotation.
 * Most of them build a new object on every call and leave any reuse to that scope. The navigation
 * providers differ: they return instances made once in the constructor, so the module instance
 * itself keeps them stable. Some bindings are chained: the order parameters take the booking
 * result binding, and the passenger repository takes the data source binding.
 */
package ru.torbetra.train.wizard.dagger.module.main;

import dagger.Provides;

import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.application.BookingResult;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.model.application.SelectedSeatsContainer;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.core.model.storage.Prefs;
import ru.torbetra.train.wizard.dagger.scope.MainActivityScope;
import ru.torbetra.train.wizard.data.WizardPassengersDataSource;
import ru.torbetra.train.wizard.data.WizardPassengersMemoryCache;
import ru.torbetra.train.wizard.data.WizardPassengersRepository;
import ru.torbetra.train.wizard.data.WizardPassengersRepositoryImpl;
import ru.torbetra.train.wizard.domain.main.SearchIdProvider;
import ru.torbetra.train.wizard.domain.main.order.confirmation.TrainCertificateInteractor;
import ru.torbetra.train.wizard.domain.main.order.confirmation.TrainCertificateInteractorImpl;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;
import ru.torbetra.train.wizard.model.profile.EmailInformant;
import ru.torbetra.train.wizard.navigator.Cicerone;
import ru.torbetra.train.wizard.navigator.LocalCiceroneHolder;
import ru.torbetra.train.wizard.navigator.NavigatorHolder;
import ru.torbetra.train.wizard.navigator.Router;

@dagger.Module
public class MainActivityModule {

    /**
     * One object serves as both NavigatorHolder and Router, so the navigator set through one
     * interface belongs to the same object that receives calls through the other; separate
     * instances would leave the two unconnected.
     */
    private Cicerone cicerone;
    private LocalCiceroneHolder localCiceroneHolder;

    /**
     * Built eagerly, so repeated calls to the navigation providers return the same objects no
     * matter how the scope treats them.
     */
    public MainActivityModule() {
        cicerone = new Cicerone();
        localCiceroneHolder = new LocalCiceroneHolder();
    }

    @MainActivityScope
    @Provides
    public ScheduleSearchParams provideScheduleSearchParams(Prefs prefs) {
        return new ScheduleSearchParams(prefs);
    }

    @MainActivityScope
    @Provides
    public NewOrderParams provideNewOrderParams(BookingResult bookingResult) {
        return new NewOrderParams(bookingResult);
    }

    @MainActivityScope
    @Provides
    public MtpConfigHolder provideMtpConfigHolder() {
        return new MtpConfigHolder();
    }

    @MainActivityScope
    @Provides
    public SearchIdProvider provideSearchIdProvider() {
        return new SearchIdProvider();
    }

    @MainActivityScope
    @Provides
    public BookingResult provideBookingResult() {
        return new BookingResult();
    }

    @MainActivityScope
    @Provides
    public TransferPair<SelectedSeatsContainer> provideSelectedSeatsContainer() {
        // Only the first slot holds a fresh, empty SelectedSeatsContainer; the second starts as
        // null, and code that reads it must allow for that.
        return new TransferPair<>(new SelectedSeatsContainer(), null);
    }

    @MainActivityScope
    @Provides
    public NavigatorHolder provideNavigatorHolder() {
        return cicerone;
    }

    @MainActivityScope
    @Provides
    public Router provideRouter() {
        return cicerone;
    }

    @MainActivityScope
    @Provides
    public LocalCiceroneHolder provideLocalCiceroneHolder() {
        return localCiceroneHolder;
    }

    @MainActivityScope
    @Provides
    public EmailInformant provideEmailInformant() {
        return new EmailInformant();
    }

    @MainActivityScope
    @Provides
    public TrainCertificateInteractor providesTrainPromocodeInteractor(TrainService trainService) {
        return new TrainCertificateInteractorImpl(trainService);
    }

    @MainActivityScope
    @Provides
    public WizardPassengersDataSource providesWizardPassengersMemoryDataSource() {
        return new WizardPassengersMemoryCache();
    }

    @MainActivityScope
    @Provides
    public WizardPassengersRepository providesWizardPassengersRepository(
            WizardPassengersDataSource memoryDataSource) {
        // The data source comes from the binding above, so the repository reads and writes the
        // in-memory cache.
        return new WizardPassengersRepositoryImpl(memoryDataSource);
    }

}
