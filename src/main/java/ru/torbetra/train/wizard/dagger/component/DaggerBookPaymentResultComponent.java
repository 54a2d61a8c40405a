/*
 * Builds the object graph for the booking payment result screen and injects it into
 * BookPaymentResultFragment. Builder collects a BookPaymentResultModule and a parent
 * MainActivityComponent, and build() hands both to the private implementation, whose initialize()
 * wires a chain of providers. Order params, context and text utils from the parent feed the
 * mapper. The mapper, order params and train service then feed the interactor, while booking
 * result and the MTP config holder feed the analytics. On inject(), the interactor, router and
 * analytics are fetched and wrapped in a new view-model factory that is set on the fragment.
 */
package ru.torbetra.train.wizard.dagger.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.application.BookingResult;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.bookpaymentresult.BookPaymentResultModule;
import ru.torbetra.train.wizard.dagger.module.bookpaymentresult.BookPaymentResultModule_ProvideBookPaymentResultAnalyticsFactory;
import ru.torbetra.train.wizard.dagger.module.bookpaymentresult.BookPaymentResultModule_ProvideInteractorFactory;
import ru.torbetra.train.wizard.dagger.module.bookpaymentresult.BookPaymentResultModule_ProvideMapperFactory;
import ru.torbetra.train.wizard.dagger.module.bookpaymentresult.BookPaymentResultModule_ProvideRouterFactory;
import ru.torbetra.train.wizard.dagger.module.bookpaymentresult.BookPaymentResultViewModelFactory;
import ru.torbetra.train.wizard.domain.main.order.bookpaymentresult.BookPaymentResultInteractor;
import ru.torbetra.train.wizard.domain.main.order.bookpaymentresult.BookPaymentResultMapper;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;
import ru.torbetra.train.wizard.navigator.Router;
import ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult.BookPaymentResultAnalytics;
import ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult.BookPaymentResultFragment;
import ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult.BookPaymentResultFragment_MembersInjector;

/**
 * Cannot be instantiated; builder() is the only way to obtain a component.
 */
public final class DaggerBookPaymentResultComponent {
  private DaggerBookPaymentResultComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The module-backed providers are wrapped with DoubleCheck, so each of those objects is created
   * once per component instance and then reused by every later injection.
   */
  private static final class BookPaymentResultComponentImpl implements BookPaymentResultComponent {
    private final BookPaymentResultComponentImpl bookPaymentResultComponentImpl = this;

    /**
     * The six providers that read from MainActivityComponent are not cached here: every get() asks
     * the parent again.
     */
    private Provider<NewOrderParams> newOrderParamsProvider;

    private Provider<TrainService> getTrainServiceProvider;

    private Provider<Context> getContextProvider;

    private Provider<TextUtils> getTextUtilsProvider;

    private Provider<BookPaymentResultMapper> provideMapperProvider;

    private Provider<BookPaymentResultInteractor> provideInteractorProvider;

    private Provider<Router> provideRouterProvider;

    private Provider<BookingResult> bookingResultProvider;

    private Provider<MtpConfigHolder> mtpConfigHolderProvider;

    private Provider<BookPaymentResultAnalytics> provideBookPaymentResultAnalyticsProvider;

    /**
     * Nothing is created yet, because initialize() only assembles providers, so the parent
     * component's getters are first called when inject() runs.
     */
    private BookPaymentResultComponentImpl(BookPaymentResultModule bookPaymentResultModuleParam,
        MainActivityComponent mainActivityComponentParam) {
      initialize(bookPaymentResultModuleParam, mainActivityComponentParam);

    }

    /**
     * Returns a new factory on every call, but its three arguments come from cached providers. Two
     * inject() calls on one component therefore give two factory objects that share the same
     * interactor, router and analytics.
     */
    private BookPaymentResultViewModelFactory bookPaymentResultViewModelFactory() {
      return new BookPaymentResultViewModelFactory(provideInteractorProvider.get(), provideRouterProvider.get(), provideBookPaymentResultAnalyticsProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BookPaymentResultModule bookPaymentResultModuleParam,
        final MainActivityComponent mainActivityComponentParam) {
      // Assignment order matters: each create(...) receives the provider fields' current values.
      // The parent-backed providers must exist before the mapper and interactor factories are
      // built, and the mapper before the interactor, or null would be passed in.
      this.newOrderParamsProvider = new NewOrderParamsProvider(mainActivityComponentParam);
      this.getTrainServiceProvider = new GetTrainServiceProvider(mainActivityComponentParam);
      this.getContextProvider = new GetContextProvider(mainActivityComponentParam);
      this.getTextUtilsProvider = new GetTextUtilsProvider(mainActivityComponentParam);
      // The first get() runs the module method with order params, context and text utils; every
      // later get() returns that same mapper.
      this.provideMapperProvider = DoubleCheck.provider(BookPaymentResultModule_ProvideMapperFactory.create(bookPaymentResultModuleParam, newOrderParamsProvider, getContextProvider, getTextUtilsProvider));
      // Takes the cached mapper provider, so the interactor receives the single mapper instance
      // held above.
      this.provideInteractorProvider = DoubleCheck.provider(BookPaymentResultModule_ProvideInteractorFactory.create(bookPaymentResultModuleParam, newOrderParamsProvider, getTrainServiceProvider, provideMapperProvider));
      // Router needs nothing but the module itself.
      this.provideRouterProvider = DoubleCheck.provider(BookPaymentResultModule_ProvideRouterFactory.create(bookPaymentResultModuleParam));
      // Booking result and MTP config holder are used only by analytics in this component, so
      // their providers are set up just before it.
      this.bookingResultProvider = new BookingResultProvider(mainActivityComponentParam);
      this.mtpConfigHolderProvider = new MtpConfigHolderProvider(mainActivityComponentParam);
      this.provideBookPaymentResultAnalyticsProvider = DoubleCheck.provider(BookPaymentResultModule_ProvideBookPaymentResultAnalyticsFactory.create(bookPaymentResultModuleParam, bookingResultProvider, mtpConfigHolderProvider));
    }

    @Override
    public void inject(BookPaymentResultFragment bookPaymentResultFragment) {
      injectBookPaymentResultFragment(bookPaymentResultFragment);
    }

    private BookPaymentResultFragment injectBookPaymentResultFragment(
        BookPaymentResultFragment instance) {
      // Only the view-model factory is set, and evaluating its arguments here is what first
      // creates the interactor, mapper, router and analytics.
      BookPaymentResultFragment_MembersInjector.injectVmFactory(instance, bookPaymentResultViewModelFactory());
      return instance;
    }

    /**
     * Adapts the parent's newOrderParams() to a Provider without keeping a copy. Each get() reads
     * the parent again and throws NullPointerException if the parent returns null.
     */
    private static final class NewOrderParamsProvider implements Provider<NewOrderParams> {
      private final MainActivityComponent mainActivityComponent;

      NewOrderParamsProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public NewOrderParams get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.newOrderParams());
      }
    }

    /**
     * Same uncached adapter for the train service; it is read only when the interactor is first
     * created.
     */
    private static final class GetTrainServiceProvider implements Provider<TrainService> {
      private final MainActivityComponent mainActivityComponent;

      GetTrainServiceProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public TrainService get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getTrainService());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final MainActivityComponent mainActivityComponent;

      GetContextProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getContext());
      }
    }

    private static final class GetTextUtilsProvider implements Provider<TextUtils> {
      private final MainActivityComponent mainActivityComponent;

      GetTextUtilsProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public TextUtils get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils());
      }
    }

    /**
     * Same adapter for the booking result, read only when analytics is first created.
     */
    private static final class BookingResultProvider implements Provider<BookingResult> {
      private final MainActivityComponent mainActivityComponent;

      BookingResultProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public BookingResult get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.bookingResult());
      }
    }

    private static final class MtpConfigHolderProvider implements Provider<MtpConfigHolder> {
      private final MainActivityComponent mainActivityComponent;

      MtpConfigHolderProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public MtpConfigHolder get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.mtpConfigHolder());
      }
    }
  }

  /**
   * Both setters reject null immediately, and build() throws IllegalStateException if either was
   * never called; neither part has a default.
   */
  public static final class Builder {
    private BookPaymentResultModule bookPaymentResultModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    public Builder bookPaymentResultModule(BookPaymentResultModule bookPaymentResultModule) {
      this.bookPaymentResultModule = Preconditions.checkNotNull(bookPaymentResultModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    /**
     * Each build() creates a separate component with its own DoubleCheck caches, so cached objects
     * are shared within one component, not between components built from the same builder.
     */
    public BookPaymentResultComponent build() {
      Preconditions.checkBuilderRequirement(bookPaymentResultModule, BookPaymentResultModule.class);
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new BookPaymentResultComponentImpl(bookPaymentResultModule, mainActivityComponent);
    }
  }
}
