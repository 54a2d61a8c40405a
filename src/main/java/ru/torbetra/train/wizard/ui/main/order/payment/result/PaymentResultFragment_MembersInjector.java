/*
 * Fills the dependency fields of a PaymentResultFragment through Dagger's MembersInjector
 * contract. Eleven javax.inject providers are captured when the injector is built, either by the
 * constructor or by the static create factory, and are never replaced afterwards. injectMembers
 * calls get() on each provider and hands the result to a matching static inject method, which
 * writes the fragment's field directly. The static inject methods can also be called on their own
 * to set a single field. No value is checked, so whatever a provider returns, null included, ends
 * up in the field.
 */
package ru.torbetra.train.wizard.ui.main.order.payment.result;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.bdui.solution.BduiProvider;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.domain.main.bdui.TrainSuccessBduiAreaPosition;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;
import ru.torbetra.train.wizard.mvp.main.order.payment.result.PaymentResultContract;

public final class PaymentResultFragment_MembersInjector implements MembersInjector<PaymentResultFragment> {
    /**
     * Each provider field is only read inside injectMembers, so its get() runs once per injected
     * fragment rather than when the injector is built.
     */
    private final Provider<TextUtils> textUtilsProvider;

    private final Provider<PaymentResultContract.Presenter> presenterProvider;

    private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<DispatchersProvider> dispatchersProvider;

    private final Provider<UserUuidCache> userUuidCacheProvider;

    private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

    private final Provider<ConfigStorage> configStorageProvider;

    /**
     * Named without the usual Provider suffix; get() yields the BduiProvider for
     * TrainSuccessBduiAreaPosition itself, which is what the fragment field receives.
     */
    private final Provider<BduiProvider<TrainSuccessBduiAreaPosition>> bduiProvider;

    private final Provider<ApplicationInfoProvider> applicationInfoProvider;

    private final Provider<MtpConfigHolder> mtpConfigHolderProvider;

    /**
     * Only keeps references and never queries a provider here, so a dependency that cannot be
     * produced yet fails only when injectMembers runs.
     */
    public PaymentResultFragment_MembersInjector(Provider<TextUtils> textUtilsProvider,
                                                 Provider<PaymentResultContract.Presenter> presenterProvider,
                                                 Provider<AbCampaignsManager> abCampaignsManagerProvider,
                                                 Provider<Analytics> analyticsProvider,
                                                 Provider<DispatchersProvider> dispatchersProvider,
                                                 Provider<UserUuidCache> userUuidCacheProvider,
                                                 Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
                                                 Provider<ConfigStorage> configStorageProvider,
                                                 Provider<BduiProvider<TrainSuccessBduiAreaPosition>> bduiProvider,
                                                 Provider<ApplicationInfoProvider> applicationInfoProvider,
                                                 Provider<MtpConfigHolder> mtpConfigHolderProvider) {
        this.textUtilsProvider = textUtilsProvider;
        this.presenterProvider = presenterProvider;
        this.abCampaignsManagerProvider = abCampaignsManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.userUuidCacheProvider = userUuidCacheProvider;
        this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
        this.configStorageProvider = configStorageProvider;
        this.bduiProvider = bduiProvider;
        this.applicationInfoProvider = applicationInfoProvider;
        this.mtpConfigHolderProvider = mtpConfigHolderProvider;
    }

    /**
     * Static factory that builds the same object as the constructor but returns it as the
     * MembersInjector interface, so callers depend only on that contract.
     */
    public static MembersInjector<PaymentResultFragment> create(
            Provider<TextUtils> textUtilsProvider, Provider<PaymentResultContract.Presenter> presenterProvider,
            Provider<AbCampaignsManager> abCampaignsManagerProvider,
            Provider<Analytics> analyticsProvider,
            Provider<DispatchersProvider> dispatchersProvider,
            Provider<UserUuidCache> userUuidCacheProvider,
            Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
            Provider<ConfigStorage> configStorageProvider,
            Provider<BduiProvider<TrainSuccessBduiAreaPosition>> bduiProvider,
            Provider<ApplicationInfoProvider> applicationInfoProvider,
            Provider<MtpConfigHolder> mtpConfigHolderProvider) {
        return new PaymentResultFragment_MembersInjector(
                textUtilsProvider,
                presenterProvider,
                abCampaignsManagerProvider,
                analyticsProvider,
                dispatchersProvider,
                userUuidCacheProvider,
                okHttpClientFactoryProvider,
                configStorageProvider,
                bduiProvider,
                applicationInfoProvider,
                mtpConfigHolderProvider);
    }

    /**
     * Resolves and assigns in a fixed order, textUtils first and mtpConfigHolder last. If a
     * provider throws, the fields before it are already set and the ones after it keep their
     * previous values. Calling this again on the same fragment overwrites every field with new
     * get() results.
     */
    @Override
    public void injectMembers(PaymentResultFragment instance) {
        injectTextUtils(instance, textUtilsProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectAbCampaignsManager(instance, abCampaignsManagerProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectDispatchersProvider(instance, dispatchersProvider.get());
        injectUserUuidCache(instance, userUuidCacheProvider.get());
        injectOkHttpClientFactory(instance, okHttpClientFactoryProvider.get());
        injectConfigStorage(instance, configStorageProvider.get());
        injectBduiProvider(instance, bduiProvider.get());
        injectApplicationInfoProvider(instance, applicationInfoProvider.get());
        injectMtpConfigHolder(instance, mtpConfigHolderProvider.get());
    }

    /**
     * Assigns the field directly, so textUtils in PaymentResultFragment must not be private and
     * must be reachable from this package. The same rule holds for every inject method below.
     */
    public static void injectTextUtils(PaymentResultFragment instance, TextUtils textUtils) {
        instance.textUtils = textUtils;
    }

    /**
     * The field is typed by the PaymentResultContract.Presenter interface, so any implementation
     * bound to that interface can be assigned here.
     */
    public static void injectPresenter(PaymentResultFragment instance, PaymentResultContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAbCampaignsManager(PaymentResultFragment instance,
                                                AbCampaignsManager abCampaignsManager) {
        instance.abCampaignsManager = abCampaignsManager;
    }

    public static void injectAnalytics(PaymentResultFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectDispatchersProvider(PaymentResultFragment instance,
                                                 DispatchersProvider dispatchersProvider) {
        instance.dispatchersProvider = dispatchersProvider;
    }

    public static void injectUserUuidCache(PaymentResultFragment instance,
                                           UserUuidCache userUuidCache) {
        instance.userUuidCache = userUuidCache;
    }

    public static void injectOkHttpClientFactory(PaymentResultFragment instance,
                                                 OkHttpClientFactory okHttpClientFactory) {
        instance.okHttpClientFactory = okHttpClientFactory;
    }

    public static void injectConfigStorage(PaymentResultFragment instance,
                                           ConfigStorage configStorage) {
        instance.configStorage = configStorage;
    }

    /**
     * The generic argument is kept in the signature, so only a BduiProvider for
     * TrainSuccessBduiAreaPosition fits the fragment's field.
     */
    public static void injectBduiProvider(PaymentResultFragment instance,
                                          BduiProvider<TrainSuccessBduiAreaPosition> bduiProvider) {
        instance.bduiProvider = bduiProvider;
    }

    public static void injectApplicationInfoProvider(PaymentResultFragment instance,
                                                     ApplicationInfoProvider applicationInfoProvider) {
        instance.applicationInfoProvider = applicationInfoProvider;
    }

    /**
     * Runs last in injectMembers, so when it is reached every other field of the fragment has
     * already been assigned.
     */
    public static void injectMtpConfigHolder(PaymentResultFragment instance,
                                             MtpConfigHolder mtpConfigHolder) {
        instance.mtpConfigHolder = mtpConfigHolder;
    }
}
