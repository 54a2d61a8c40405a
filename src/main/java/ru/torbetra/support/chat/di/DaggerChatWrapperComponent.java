/*
 * Assembles the objects a chat container dialog needs from services the host app passes in through
 * ChatContainerDependencies, a result callback and a ChatSolutionConfig. The factory checks the
 * three inputs and creates one component, which fills its providers in initialize. The host
 * services feed two dependency sets, those sets plus the config produce a ChatSolutionFactory, and
 * that yields the FragmentFactory. A separate branch builds the ChatViewModelFactory from the
 * notifications interactor and dispatchers. Cached objects live per component instance, so inject
 * should be called on a component obtained from build, and every fragment injected by it shares
 * those objects.
 */
package ru.torbetra.support.chat.di;

import androidx.fragment.app.FragmentFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.chat.core.solution.ChatCoreDependencies;
import ru.torbetra.chat.solution.ChatSolutionConfig;
import ru.torbetra.chat.solution.ChatSolutionDependencies;
import ru.torbetra.chat.solution.ChatSolutionFactory;
import ru.torbetra.chat.solution.ChatSolutionOutput;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.FileManager;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.support.chat.domain.ChatNotificationsInteractor;
import ru.torbetra.support.chat.presentation.ChatContainerDialogFragment;
import ru.torbetra.support.chat.presentation.ChatContainerDialogFragment_MembersInjector;
import ru.torbetra.support.chat.presentation.ChatViewModelFactory;

public final class DaggerChatWrapperComponent {
    /**
     * Private so the class cannot be instantiated; callers get a component only through factory().
     */
    private DaggerChatWrapperComponent() {
    }

    /**
     * Returns a fresh stateless Factory on each call; components built from different Factory
     * objects, or from separate build calls, never share cached objects.
     */
    public static ChatWrapperComponent.Builder factory() {
        return new Factory();
    }

    private static final class Factory implements ChatWrapperComponent.Builder {
        @Override
        public ChatWrapperComponent build(Function1<? super ChatSolutionOutput, Unit> outputHandler, ChatSolutionConfig config,
                ChatContainerDependencies chatContainerDependencies) {
            // These checks throw NullPointerException before any wiring happens, so a missing
            // argument fails at build time instead of on the first get() deep inside a provider
            // chain.
            Preconditions.checkNotNull(outputHandler);
            Preconditions.checkNotNull(config);
            Preconditions.checkNotNull(chatContainerDependencies);
            // A single ChatWrapperModule is created here and handed to every module factory in
            // initialize, so all module-provided objects of this component come from the same
            // module instance.
            return new ChatWrapperComponentImpl(new ChatWrapperModule(), chatContainerDependencies, outputHandler, config);
        }
    }

    /**
     * Holds one provider per binding; the fields are assigned once in initialize and read
     * afterwards only by inject and by the providers that captured them.
     */
    private static final class ChatWrapperComponentImpl implements ChatWrapperComponent {
        private Provider<OkHttpClient> getOkHttpClientProvider;
        private Provider<AuthDataProvider> getAuthDataProvider;
        private Provider<FoundationServerTypeProvider> getServerTypeProvider;
        private Provider<DispatchersProvider> getDispatchersProvider;
        private Provider<ServerConfig> getServerConfigProvider;
        private Provider<ChatCoreDependencies> chatSolutionCoreDependenciesProvider;
        private Provider<Analytics> getAnalyticsProvider;
        private Provider<FileManager> getFileManagerProvider;
        private Provider<LocaleProvider> getLocaleProvider;
        private Provider<AbCampaignsManager> getAbCampaignsManagerProvider;
        private Provider<Function1<? super ChatSolutionOutput, Unit>> outputHandlerProvider;
        private Provider<ApplicationInfoProvider> getApplicationInfoProvider;
        private Provider<SystemSettingsManager> getSystemSettingsManagerProvider;
        private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;
        private Provider<ChatSolutionDependencies> chatSolutionDependenciesProvider;
        private Provider<ChatSolutionConfig> chatSolutionConfigProvider;
        private Provider<ChatSolutionFactory> chatSolutionFactoryProvider;
        private Provider<FragmentFactory> provideFragmentFactoryProvider;
        private Provider<ChatNotificationsInteractor> getChatNotificationsInteractorProvider;
        private Provider<ChatViewModelFactory> provideViewModelFactoryProvider;
        private final ChatWrapperComponentImpl chatWrapperComponentImpl = this;

        /**
         * All wiring happens eagerly in the constructor, but no dependency getter or module method
         * runs until a provider's get() is first called.
         */
        private ChatWrapperComponentImpl(ChatWrapperModule chatWrapperModuleParam,
                ChatContainerDependencies chatContainerDependenciesParam, Function1<? super ChatSolutionOutput, Unit> outputHandlerParam,
                ChatSolutionConfig configParam) {
            initialize(chatWrapperModuleParam, chatContainerDependenciesParam, outputHandlerParam, configParam);
        }

        private void initialize(final ChatWrapperModule chatWrapperModuleParam,
                final ChatContainerDependencies chatContainerDependenciesParam, final Function1<? super ChatSolutionOutput, Unit> outputHandlerParam,
                final ChatSolutionConfig configParam) {
            // Assignment order matters: each create call below captures the provider objects held
            // in these fields at that moment, so a field must be assigned before any line that
            // passes it on, or the consumer would receive null.
            this.getOkHttpClientProvider = new GetOkHttpClientProvider(chatContainerDependenciesParam);
            this.getAuthDataProvider = new GetAuthDataProviderProvider(chatContainerDependenciesParam);
            this.getServerTypeProvider = new GetServerTypeProviderProvider(chatContainerDependenciesParam);
            this.getDispatchersProvider = new GetDispatchersProviderProvider(chatContainerDependenciesParam);
            this.getServerConfigProvider = new GetServerConfigProvider(chatContainerDependenciesParam);
            // DoubleCheck makes this lazy and cached: the first get() runs the module method with
            // the five host services, and every later get() returns that same ChatCoreDependencies
            // under double-checked locking.
            this.chatSolutionCoreDependenciesProvider = DoubleCheck
                    .provider(ChatWrapperModule_ChatSolutionCoreDependenciesFactory
                            .create(chatWrapperModuleParam, getOkHttpClientProvider, getAuthDataProvider,
                                    getServerTypeProvider, getDispatchersProvider, getServerConfigProvider));
            this.getAnalyticsProvider = new GetAnalyticsProvider(chatContainerDependenciesParam);
            this.getFileManagerProvider = new GetFileManagerProvider(chatContainerDependenciesParam);
            this.getLocaleProvider = new GetLocaleProviderProvider(chatContainerDependenciesParam);
            this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(chatContainerDependenciesParam);
            // InstanceFactory wraps the callback itself, so every get() returns the exact handler
            // object passed to build.
            this.outputHandlerProvider = InstanceFactory.create(outputHandlerParam);
            this.getApplicationInfoProvider = new GetApplicationInfoProviderProvider(chatContainerDependenciesParam);
            this.getSystemSettingsManagerProvider = new GetSystemSettingsManagerProvider(chatContainerDependenciesParam);
            this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(chatContainerDependenciesParam);
            // Shares the dispatchers, OkHttpClient, server type and server config providers with
            // the core set above; since those wrappers do not cache, each set reads its own copy
            // from the host getters at its first get().
            this.chatSolutionDependenciesProvider = DoubleCheck
                    .provider(ChatWrapperModule_ChatSolutionDependenciesFactory
                            .create(chatWrapperModuleParam, getAnalyticsProvider, getFileManagerProvider, getLocaleProvider,
                                    getDispatchersProvider, getAbCampaignsManagerProvider, outputHandlerProvider,
                                    getApplicationInfoProvider, getOkHttpClientProvider, getSystemSettingsManagerProvider,
                                    getOkHttpClientFactoryProvider, getServerTypeProvider, getServerConfigProvider));
            // The config object is wrapped as is; like the callback, it is never copied or
            // recreated by this component.
            this.chatSolutionConfigProvider = InstanceFactory.create(configParam);
            // Depends on both cached dependency sets and the config; its own first get() is what
            // triggers building those sets, so the whole host-service chain stays untouched until
            // a ChatSolutionFactory is first requested.
            this.chatSolutionFactoryProvider = DoubleCheck
                    .provider(ChatWrapperModule_ChatSolutionFactoryFactory
                            .create(chatWrapperModuleParam, chatSolutionCoreDependenciesProvider,
                                    chatSolutionDependenciesProvider, chatSolutionConfigProvider));
            // First get() walks FragmentFactory, then ChatSolutionFactory, then both dependency
            // sets, then the host getters; each cached link runs its module method only once per
            // component.
            this.provideFragmentFactoryProvider = DoubleCheck
                    .provider(ChatWrapperModule_ProvideFragmentFactoryFactory
                            .create(chatWrapperModuleParam, chatSolutionFactoryProvider));
            // Only the view-model branch reads the notifications interactor, so a failing getter
            // here does not affect the fragment-factory chain.
            this.getChatNotificationsInteractorProvider = new GetChatNotificationsInteractorProvider(chatContainerDependenciesParam);
            // Independent of the chat-solution chain: it needs only the interactor and
            // dispatchers, and is likewise cached after its first get().
            this.provideViewModelFactoryProvider = DoubleCheck
                    .provider(ChatWrapperModule_ProvideViewModelFactoryFactory
                            .create(chatWrapperModuleParam, getChatNotificationsInteractorProvider, getDispatchersProvider));
        }

        @Override
        public void inject(ChatContainerDialogFragment fragment) {
            // The injected fragment is returned by the helper but the result is discarded, because
            // this interface method returns void.
            injectChatContainerDialogFragment(fragment);
        }

        /**
         * For example, injecting two dialog fragments through one component gives both the same
         * FragmentFactory and the same ChatViewModelFactory, since both come from cached
         * providers.
         */
        private ChatContainerDialogFragment injectChatContainerDialogFragment(
                ChatContainerDialogFragment instance) {
            // The fragment factory is set first; if the later view-model get() throws, for
            // instance because a host getter returned null, the fragment is left with only its
            // fragment factory set.
            ChatContainerDialogFragment_MembersInjector
                    .injectFragmentFactory(instance, provideFragmentFactoryProvider.get());
            ChatContainerDialogFragment_MembersInjector
                    .injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Each wrapper calls the host getter on every get() with no caching, and
         * checkNotNullFromComponent throws NullPointerException if the host returns null. This one
         * feeds only the solution dependency set.
         */
        private static final class GetSystemSettingsManagerProvider implements Provider<SystemSettingsManager> {
            private final ChatContainerDependencies chatContainerDependencies;

            GetSystemSettingsManagerProvider(ChatContainerDependencies chatContainerDependenciesParam) {
                this.chatContainerDependencies = chatContainerDependenciesParam;
            }

            @Override
            public SystemSettingsManager get() {
                return Preconditions
                        .checkNotNullFromComponent(chatContainerDependencies.getSystemSettingsManager());
            }
        }

        /**
         * Read by both the core and solution dependency sets, each through its own get() call.
         */
        private static final class GetServerTypeProviderProvider implements Provider<FoundationServerTypeProvider> {
            private final ChatContainerDependencies chatContainerDependencies;

            GetServerTypeProviderProvider(ChatContainerDependencies chatContainerDependenciesParam) {
                this.chatContainerDependencies = chatContainerDependenciesParam;
            }

            @Override
            public FoundationServerTypeProvider get() {
                return Preconditions
                        .checkNotNullFromComponent(chatContainerDependencies.getServerTypeProvider());
            }
        }

        /**
         * Also shared by both dependency sets; each set triggers its own call to getServerConfig.
         */
        private static final class GetServerConfigProvider implements Provider<ServerConfig> {
            private final ChatContainerDependencies chatContainerDependencies;

            GetServerConfigProvider(ChatContainerDependencies chatContainerDependenciesParam) {
                this.chatContainerDependencies = chatContainerDependenciesParam;
            }

            @Override
            public ServerConfig get() {
                return Preconditions
                        .checkNotNullFromComponent(chatContainerDependencies.getServerConfig());
            }
        }

        /**
         * Feeds both dependency sets, so the host getter may be called twice per component, once
         * per set.
         */
        private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
            private final ChatContainerDependencies chatContainerDependencies;

            GetOkHttpClientProvider(ChatContainerDependencies chatContainerDependenciesParam) {
                this.chatContainerDependencies = chatContainerDependenciesParam;
            }

            @Override
            public OkHttpClient get() {
                return Preconditions
                        .checkNotNullFromComponent(chatContainerDependencies.getOkHttpClient());
            }
        }

        /**
         * Used only by the solution dependency set, alongside the plain OkHttpClient.
         */
        private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
            private final ChatContainerDependencies chatContainerDependencies;

            GetOkHttpClientFactoryProvider(ChatContainerDependencies chatContainerDependenciesParam) {
                this.chatContainerDependencies = chatContainerDependenciesParam;
            }

            @Override
            public OkHttpClientFactory get() {
                return Preconditions
                        .checkNotNullFromComponent(chatContainerDependencies.getOkHttpClientFactory());
            }
        }

        /**
         * Read once, when the solution dependency set is first built, because that set is cached.
         */
        private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
            private final ChatContainerDependencies chatContainerDependencies;

            GetLocaleProviderProvider(ChatContainerDependencies chatContainerDependenciesParam) {
                this.chatContainerDependencies = chatContainerDependenciesParam;
            }

            @Override
            public LocaleProvider get() {
                return Preconditions
                        .checkNotNullFromComponent(chatContainerDependencies.getLocaleProvider());
            }
        }

        /**
         * Consumed only by the solution dependency set.
         */
        private static final class GetFileManagerProvider implements Provider<FileManager> {
            private final ChatContainerDependencies chatContainerDependencies;

            GetFileManagerProvider(ChatContainerDependencies chatContainerDependenciesParam) {
                this.chatContainerDependencies = chatContainerDependenciesParam;
            }

            @Override
            public FileManager get() {
                return Preconditions
                        .checkNotNullFromComponent(chatContainerDependencies.getFileManager());
            }
        }

        /**
         * The most shared wrapper: the core set, the solution set and the view-model factory each
         * call it, so getDispatchersProvider runs up to three times per component.
         */
        private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
            private final ChatContainerDependencies chatContainerDependencies;

            GetDispatchersProviderProvider(ChatContainerDependencies chatContainerDependenciesParam) {
                this.chatContainerDependencies = chatContainerDependenciesParam;
            }

            @Override
            public DispatchersProvider get() {
                return Preconditions
                        .checkNotNullFromComponent(chatContainerDependencies.getDispatchersProvider());
            }
        }

        /**
         * Its only consumer is the view-model factory, so it is first called during the first
         * inject.
         */
        private static final class GetChatNotificationsInteractorProvider implements Provider<ChatNotificationsInteractor> {
            private final ChatContainerDependencies chatContainerDependencies;

            GetChatNotificationsInteractorProvider(
                    ChatContainerDependencies chatContainerDependenciesParam) {
                this.chatContainerDependencies = chatContainerDependenciesParam;
            }

            @Override
            public ChatNotificationsInteractor get() {
                return Preconditions
                        .checkNotNullFromComponent(chatContainerDependencies.getChatNotificationsInteractor());
            }
        }

        /**
         * Used only by the core dependency set, together with the network and server providers.
         */
        private static final class GetAuthDataProviderProvider implements Provider<AuthDataProvider> {
            private final ChatContainerDependencies chatContainerDependencies;

            GetAuthDataProviderProvider(ChatContainerDependencies chatContainerDependenciesParam) {
                this.chatContainerDependencies = chatContainerDependenciesParam;
            }

            @Override
            public AuthDataProvider get() {
                return Preconditions
                        .checkNotNullFromComponent(chatContainerDependencies.getAuthDataProvider());
            }
        }

        /**
         * Consumed only by the solution dependency set.
         */
        private static final class GetApplicationInfoProviderProvider implements Provider<ApplicationInfoProvider> {
            private final ChatContainerDependencies chatContainerDependencies;

            GetApplicationInfoProviderProvider(
                    ChatContainerDependencies chatContainerDependenciesParam) {
                this.chatContainerDependencies = chatContainerDependenciesParam;
            }

            @Override
            public ApplicationInfoProvider get() {
                return Preconditions
                        .checkNotNullFromComponent(chatContainerDependencies.getApplicationInfoProvider());
            }
        }

        /**
         * Consumed only by the solution dependency set; a null from the host fails on its first
         * build.
         */
        private static final class GetAnalyticsProvider implements Provider<Analytics> {
            private final ChatContainerDependencies chatContainerDependencies;

            GetAnalyticsProvider(ChatContainerDependencies chatContainerDependenciesParam) {
                this.chatContainerDependencies = chatContainerDependenciesParam;
            }

            @Override
            public Analytics get() {
                return Preconditions
                        .checkNotNullFromComponent(chatContainerDependencies.getAnalytics());
            }
        }

        /**
         * The last solution-set input; like the other wrappers it reaches the host getter again on
         * every get() call.
         */
        private static final class GetAbCampaignsManagerProvider implements Provider<AbCampaignsManager> {
            private final ChatContainerDependencies chatContainerDependencies;

            GetAbCampaignsManagerProvider(
                    ChatContainerDependencies chatContainerDependenciesParam) {
                this.chatContainerDependencies = chatContainerDependenciesParam;
            }

            @Override
            public AbCampaignsManager get() {
                return Preconditions
                        .checkNotNullFromComponent(chatContainerDependencies.getAbCampaignsManager());
            }
        }
    }
}
