/*
 * Builds the dependency graph that gives a SendFragment its SendPresenter, drawing the router,
 * repo and analytics from a parent EmailComponent. The Builder collects a SendModule and an
 * EmailComponent, then build() checks both and creates SendComponentImpl. initialize() wires three
 * adapter providers into a cached presenter provider. inject() then writes that presenter into the
 * fragment's field.
 */
package ru.torbetra.support.email.send;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.support.email.EmailComponent;
import ru.torbetra.support.email.EmailRepo;
import ru.torbetra.support.email.EmailRouter;

public final class DaggerSendComponent {
  private DaggerSendComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the provider graph for one built component; every fragment injected through the same
   * instance shares its state.
   */
  private static final class SendComponentImpl implements SendComponent {
    private final SendComponentImpl sendComponentImpl = this;

    private Provider<EmailRouter> getRouterProvider;

    private Provider<EmailRepo> getRepoProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<SendPresenter> providePresenterProvider;

    private SendComponentImpl(SendModule sendModuleParam,
        EmailComponent emailComponentParam) {

      initialize(sendModuleParam, emailComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SendModule sendModuleParam,
        final EmailComponent emailComponentParam) {
      // These adapters hold only the parent component and call its getter on every get(), so
      // nothing is fetched until the presenter is first created.
      this.getRouterProvider = new GetRouterProvider(emailComponentParam);
      this.getRepoProvider = new GetRepoProvider(emailComponentParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(emailComponentParam);
      // The three adapters must be assigned first, because the factory captures them here.
      // DoubleCheck makes the presenter a single instance for this component, created on the first
      // get() and reused afterwards.
      this.providePresenterProvider = DoubleCheck.provider(SendModule_ProvidePresenterFactory.create(sendModuleParam, getRepoProvider, getRouterProvider, getAnalyticsProvider));
    }

    @Override
    public void inject(SendFragment sendFragment) {
      injectSendFragment(sendFragment);
    }

    private SendFragment injectSendFragment(SendFragment instance) {
      // Through DoubleCheck, injecting two fragments with one component gives both the same
      // SendPresenter.
      SendFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    private static final class GetRouterProvider implements Provider<EmailRouter> {
      private final EmailComponent emailComponent;

      GetRouterProvider(EmailComponent emailComponent) {
        this.emailComponent = emailComponent;
      }

      @Override
      public EmailRouter get() {
        // Throws a NullPointerException if the parent component returns null for the router,
        // instead of passing null into the presenter.
        return Preconditions.checkNotNullFromComponent(emailComponent.getRouter());
      }
    }

    private static final class GetRepoProvider implements Provider<EmailRepo> {
      private final EmailComponent emailComponent;

      GetRepoProvider(EmailComponent emailComponent) {
        this.emailComponent = emailComponent;
      }

      @Override
      public EmailRepo get() {
        return Preconditions.checkNotNullFromComponent(emailComponent.getRepo());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final EmailComponent emailComponent;

      GetAnalyticsProvider(EmailComponent emailComponent) {
        this.emailComponent = emailComponent;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(emailComponent.getAnalytics());
      }
    }
  }

  public static final class Builder {
    private SendModule sendModule;

    private EmailComponent emailComponent;

    private Builder() {
    }

    public Builder sendModule(SendModule sendModule) {
      // A null module is rejected here, at the call, not later in build().
      this.sendModule = Preconditions.checkNotNull(sendModule);
      return this;
    }

    public Builder emailComponent(EmailComponent emailComponent) {
      this.emailComponent = Preconditions.checkNotNull(emailComponent);
      return this;
    }

    public SendComponent build() {
      // build() throws IllegalStateException if either setter was never called, so both are
      // required.
      Preconditions.checkBuilderRequirement(sendModule, SendModule.class);
      Preconditions.checkBuilderRequirement(emailComponent, EmailComponent.class);
      return new SendComponentImpl(sendModule, emailComponent);
    }
  }
}
