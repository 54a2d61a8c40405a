/*
 * Builds the add-feedback screen graph without cached providers: AddFeedbackComponentImpl keeps
 * the two modules and the main activity component, and each private method constructs its object
 * by calling a module factory method with values built by the methods before it. The chain runs
 * OkHttpClient, AgreementApi, AgreementRepository, AgreementInteractor, presenter, so every
 * presenter() call builds a fresh chain starting from the HTTP client. Injection sets the
 * presenter and the text utilities on AddFeedbackFragment.
 */
package ru.torbetra.trainapp.dagger.component;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import ru.torbetra.agreement_opd.data.AgreementRepository;
import ru.torbetra.agreement_opd.data.api.AgreementApi;
import ru.torbetra.agreement_opd.di.AgreementModule;
import ru.torbetra.agreement_opd.di.AgreementModule_ProvideAgreementApiFactory;
import ru.torbetra.agreement_opd.di.AgreementModule_ProvideAgreementInteractorFactory;
import ru.torbetra.agreement_opd.di.AgreementModule_ProvideAgreementRepositoryFactory;
import ru.torbetra.agreement_opd.di.AgreementModule_ProvideOkHttpClientFactory;
import ru.torbetra.agreement_opd.domain.AgreementInteractor;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.mvp.main.addfeedback.AddFeedbackContract;
import ru.torbetra.trainapp.dagger.module.AddFeedbackModule;
import ru.torbetra.trainapp.dagger.module.AddFeedbackModule_ProvidesPresenterFactory;
import ru.torbetra.trainapp.ui.main.orderlist.addfeedback.AddFeedbackFragment;
import ru.torbetra.trainapp.ui.main.orderlist.addfeedback.AddFeedbackFragment_MembersInjector;

@SuppressWarnings({
        "PMD.AvoidLiteralsInIfCondition",
})
public final class DaggerAddFeedbackComponent {
  private DaggerAddFeedbackComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Nothing is cached in this class, so repeated inject calls on one component give each fragment
  // its own presenter and agreement objects.
  private static final class AddFeedbackComponentImpl implements AddFeedbackComponent {
    private final AddFeedbackModule addFeedbackModule;

    private final MainActivityComponent mainActivityComponent;

    private final AgreementModule agreementModule;

    private final AddFeedbackComponentImpl addFeedbackComponentImpl = this;

    private AddFeedbackComponentImpl(AddFeedbackModule addFeedbackModule,
        AgreementModule agreementModule, MainActivityComponent mainActivityComponent) {
      this.addFeedbackModule = addFeedbackModule;
      this.mainActivityComponent = mainActivityComponent;
      this.agreementModule = agreementModule;
    }

    /**
     * Builds the client from the parent's OkHttpClient factory; checkNotNullFromComponent throws
     * if the main activity component returns no factory.
     */
    private OkHttpClient namedOkHttpClient() {
      return AgreementModule_ProvideOkHttpClientFactory.provideOkHttpClient(agreementModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.getOkHttpClientFactory()));
    }

    private AgreementApi agreementApi() {
      return AgreementModule_ProvideAgreementApiFactory.provideAgreementApi(agreementModule, namedOkHttpClient());
    }

    private AgreementRepository agreementRepository() {
      // Combines the freshly built API with the parent's auth service, which must be non-null or
      // the check throws.
      return AgreementModule_ProvideAgreementRepositoryFactory.provideAgreementRepository(agreementModule, agreementApi(), Preconditions.checkNotNullFromComponent(mainActivityComponent.getAuthService()));
    }

    private AgreementInteractor agreementInteractor() {
      return AgreementModule_ProvideAgreementInteractorFactory.provideAgreementInteractor(agreementModule, agreementRepository());
    }

    /**
     * Gathers the train service, RX scheduler and resource manager from the parent, each
     * null-checked, plus a new agreement interactor built by the chain above.
     */
    private AddFeedbackContract.Presenter presenter() {
      return AddFeedbackModule_ProvidesPresenterFactory.providesPresenter(addFeedbackModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.getTrainService()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getRxScheduler()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager()), agreementInteractor());
    }

    @Override
    public void inject(AddFeedbackFragment fragment) {
      injectAddFeedbackFragment(fragment);
    }

    /**
     * The presenter is injected before the text utilities, so a null text utils object from the
     * parent throws here after the presenter has already been set on the fragment.
     */
    private AddFeedbackFragment injectAddFeedbackFragment(AddFeedbackFragment instance) {
      AddFeedbackFragment_MembersInjector.injectPresenter(instance, presenter());
      AddFeedbackFragment_MembersInjector.injectTextUtils(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()));
      return instance;
    }
  }

  public static final class Builder {
    private AddFeedbackModule addFeedbackModule;

    private AgreementModule agreementModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    public Builder addFeedbackModule(AddFeedbackModule addFeedbackModule) {
      this.addFeedbackModule = Preconditions.checkNotNull(addFeedbackModule);
      return this;
    }

    /**
     * Rejects null at once, so passing null cannot select the default AgreementModule; leaving
     * this setter uncalled does that instead.
     */
    public Builder agreementModule(AgreementModule agreementModule) {
      this.agreementModule = Preconditions.checkNotNull(agreementModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    /**
     * AddFeedbackModule and MainActivityComponent are required, and checkBuilderRequirement throws
     * if either is absent. An unset AgreementModule is created with its no-argument constructor.
     */
    public AddFeedbackComponent build() {
      Preconditions.checkBuilderRequirement(addFeedbackModule, AddFeedbackModule.class);
      if (agreementModule == null) {
        this.agreementModule = new AgreementModule();
      }
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new AddFeedbackComponentImpl(addFeedbackModule, agreementModule, mainActivityComponent);
    }
  }
}
