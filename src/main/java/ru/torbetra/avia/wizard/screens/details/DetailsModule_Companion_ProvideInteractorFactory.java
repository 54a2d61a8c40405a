/*
 * Builds the DetailsInteractor for the details screen. get() resolves nine providers (context,
 * ticket state, repo, locale, price formatter, tariff input, tariff-change and informer
 * interactors, A/B campaigns manager) and forwards them to
 * DetailsModule.Companion.provideInteractor, whose result is null-checked. The TicketDetailsState
 * and AviaTariffInputModel types are also requested by DetailsPresenter_Factory. Whether the
 * interactor and the presenter see the same objects therefore depends on how those providers are
 * scoped.
 */
package ru.torbetra.avia.wizard.screens.details;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.avia.core.logic.model.states.TicketDetailsState;
import ru.torbetra.avia.wizard.screens.details.informer.InformerInteractor;
import ru.torbetra.avia.wizard.screens.details.tariffs.domain.ChangeTariffInteractor;
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.model.AviaTariffInputModel;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class DetailsModule_Companion_ProvideInteractorFactory implements Factory<DetailsInteractor> {
  private final Provider<Context> contextProvider;

  /**
   * The state is held as a provider, not a value, so each get() reads whatever the graph supplies
   * at that moment.
   */
  private final Provider<TicketDetailsState> stateProvider;

  /**
   * DetailsModule_Companion_ProvideRepoFactory in this package can supply this type from a
   * Context, an ApiService and an AppStoreConfig.
   */
  private final Provider<DetailsRepo> repoProvider;

  /**
   * DetailsModule_Companion_ProvideLocaleFactory in this package can supply a Locale of this type,
   * derived from a LocaleProvider.
   */
  private final Provider<Locale> localeProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<AviaTariffInputModel> aviaTariffInputModelProvider;

  private final Provider<ChangeTariffInteractor> changeTariffInteractorProvider;

  private final Provider<InformerInteractor> informerInteractorProvider;

  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  public DetailsModule_Companion_ProvideInteractorFactory(Provider<Context> contextProvider,
      Provider<TicketDetailsState> stateProvider, Provider<DetailsRepo> repoProvider,
      Provider<Locale> localeProvider, Provider<PriceFormatter> priceFormatterProvider,
      Provider<AviaTariffInputModel> aviaTariffInputModelProvider,
      Provider<ChangeTariffInteractor> changeTariffInteractorProvider,
      Provider<InformerInteractor> informerInteractorProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider) {
    this.contextProvider = contextProvider;
    this.stateProvider = stateProvider;
    this.repoProvider = repoProvider;
    this.localeProvider = localeProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.aviaTariffInputModelProvider = aviaTariffInputModelProvider;
    this.changeTariffInteractorProvider = changeTariffInteractorProvider;
    this.informerInteractorProvider = informerInteractorProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public DetailsInteractor get() {
    // Java evaluates the arguments left to right. If one provider throws, the providers after it
    // are never called and no interactor is built.
    return provideInteractor(contextProvider.get(), stateProvider.get(), repoProvider.get(), localeProvider.get(), priceFormatterProvider.get(), aviaTariffInputModelProvider.get(), changeTariffInteractorProvider.get(), informerInteractorProvider.get(), abCampaignsManagerProvider.get());
  }

  /**
   * Creating the factory calls no provider, so wiring it builds none of the nine dependencies.
   */
  public static DetailsModule_Companion_ProvideInteractorFactory create(
      Provider<Context> contextProvider, Provider<TicketDetailsState> stateProvider,
      Provider<DetailsRepo> repoProvider, Provider<Locale> localeProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<AviaTariffInputModel> aviaTariffInputModelProvider,
      Provider<ChangeTariffInteractor> changeTariffInteractorProvider,
      Provider<InformerInteractor> informerInteractorProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider) {
    return new DetailsModule_Companion_ProvideInteractorFactory(contextProvider, stateProvider, repoProvider, localeProvider, priceFormatterProvider, aviaTariffInputModelProvider, changeTariffInteractorProvider, informerInteractorProvider, abCampaignsManagerProvider);
  }

  public static DetailsInteractor provideInteractor(Context context, TicketDetailsState state,
      DetailsRepo repo, Locale locale, PriceFormatter priceFormatter,
      AviaTariffInputModel aviaTariffInputModel, ChangeTariffInteractor changeTariffInteractor,
      InformerInteractor informerInteractor, AbCampaignsManager abCampaignsManager) {
    // The module method may in principle return null. checkNotNullFromProvides rejects that with a
    // NullPointerException, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(DetailsModule.Companion.provideInteractor(context, state, repo, locale, priceFormatter, aviaTariffInputModel, changeTariffInteractor, informerInteractor, abCampaignsManager));
  }
}
