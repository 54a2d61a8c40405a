/*
 * Wires the messenger feature's object graph with Dagger and exposes one entry point, getFlow,
 * which yields the composable flow handling MessengerSolutionInput and MessengerSolutionOutput. A
 * caller gets a Factory and passes a MessengerSolutionConfig and a MessengerSolutionDependencies.
 * The returned component's constructor links every Provider field in a fixed order but builds no
 * objects yet. The first getFlow call pulls the whole chain: flow, navigation builder,
 * coordinator, screen dependencies, interactor, repositories, mappers, data source, and finally
 * the host services read from the dependencies object. Most providers cache their result per
 * component, so one data source, one Json and one IO object per screen are shared by every
 * consumer in that component.
 */
package ru.torbetra.messenger.solution.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.formatters.ZonedDateTimeParser;
import ru.torbetra.foundation.solution.ComposableNavGraphBuilderDecorator;
import ru.torbetra.foundation.solution.ComposableSolution;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.FileManager;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.StandProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.messenger.analytics.base.AnalyticParamsProvider;
import ru.torbetra.messenger.analytics.base.AnalyticParamsProviderImpl_Factory;
import ru.torbetra.messenger.analytics.base.MessengerAnalyticsScope;
import ru.torbetra.messenger.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.messenger.core.data.api.CookieHeaderInterceptor;
import ru.torbetra.messenger.core.data.api.MessengerAttachmentsApi;
import ru.torbetra.messenger.core.data.api.MessengerDataSource;
import ru.torbetra.messenger.core.data.api.MessengerDataSource_Factory;
import ru.torbetra.messenger.core.data.api.SocketFactory;
import ru.torbetra.messenger.core.data.api.SocketFactory_Factory;
import ru.torbetra.messenger.core.data.mapper.request.RateFormConfigRequestMapper;
import ru.torbetra.messenger.core.data.mapper.request.RateFormConfigRequestMapper_Factory;
import ru.torbetra.messenger.core.data.mapper.request.RateFormDataRequestMapper;
import ru.torbetra.messenger.core.data.mapper.request.RateFormDataRequestMapper_Factory;
import ru.torbetra.messenger.core.data.mapper.request.RequestApiMapper;
import ru.torbetra.messenger.core.data.mapper.request.RequestApiMapper_Factory;
import ru.torbetra.messenger.core.data.mapper.response.AttachmentDownloadErrorMapper;
import ru.torbetra.messenger.core.data.mapper.response.AttachmentDownloadErrorMapper_Factory;
import ru.torbetra.messenger.core.data.mapper.response.AttachmentMapper;
import ru.torbetra.messenger.core.data.mapper.response.AttachmentMapper_Factory;
import ru.torbetra.messenger.core.data.mapper.response.AttachmentUploadErrorMapper;
import ru.torbetra.messenger.core.data.mapper.response.AttachmentUploadErrorMapper_Factory;
import ru.torbetra.messenger.core.data.mapper.response.ButtonMapper;
import ru.torbetra.messenger.core.data.mapper.response.ButtonMapper_Factory;
import ru.torbetra.messenger.core.data.mapper.response.ChatConfigMapper;
import ru.torbetra.messenger.core.data.mapper.response.ChatConfigMapper_Factory;
import ru.torbetra.messenger.core.data.mapper.response.ChatMapper;
import ru.torbetra.messenger.core.data.mapper.response.ChatMapper_Factory;
import ru.torbetra.messenger.core.data.mapper.response.ChatsListMapper;
import ru.torbetra.messenger.core.data.mapper.response.ChatsListMapper_Factory;
import ru.torbetra.messenger.core.data.mapper.response.ConnectionStatusMapper;
import ru.torbetra.messenger.core.data.mapper.response.ConnectionStatusMapper_Factory;
import ru.torbetra.messenger.core.data.mapper.response.MessageResponseMapper;
import ru.torbetra.messenger.core.data.mapper.response.MessageResponseMapper_Factory;
import ru.torbetra.messenger.core.data.mapper.response.MessengerConfigMapper;
import ru.torbetra.messenger.core.data.mapper.response.MessengerConfigMapper_Factory;
import ru.torbetra.messenger.core.data.mapper.response.RateFormConfigResponseMapper;
import ru.torbetra.messenger.core.data.mapper.response.RateFormConfigResponseMapper_Factory;
import ru.torbetra.messenger.core.data.mapper.response.ResponseApiMapper;
import ru.torbetra.messenger.core.data.mapper.response.ResponseApiMapper_Factory;
import ru.torbetra.messenger.core.data.mapper.response.SenderInfoMapper;
import ru.torbetra.messenger.core.data.mapper.response.SenderInfoMapper_Factory;
import ru.torbetra.messenger.core.data.mapper.response.SocketErrorResponseMapper;
import ru.torbetra.messenger.core.data.mapper.response.SocketErrorResponseMapper_Factory;
import ru.torbetra.messenger.core.data.repo.AttachmentsFilesHelper;
import ru.torbetra.messenger.core.data.repo.AttachmentsFilesHelperImpl;
import ru.torbetra.messenger.core.data.repo.AttachmentsFilesHelperImpl_Factory;
import ru.torbetra.messenger.core.data.repo.AttachmentsRepoImpl;
import ru.torbetra.messenger.core.data.repo.AttachmentsRepoImpl_Factory;
import ru.torbetra.messenger.core.data.repo.ConnectionManagerImpl;
import ru.torbetra.messenger.core.data.repo.ConnectionManagerImpl_Factory;
import ru.torbetra.messenger.core.data.repo.MessengerRepoImpl;
import ru.torbetra.messenger.core.data.repo.MessengerRepoImpl_Factory;
import ru.torbetra.messenger.core.data.repo.RateFormRepoImpl;
import ru.torbetra.messenger.core.data.repo.RateFormRepoImpl_Factory;
import ru.torbetra.messenger.core.data.source.ApiServerProvider;
import ru.torbetra.messenger.core.data.source.BaseUrlProvider;
import ru.torbetra.messenger.core.data.source.BaseUrlProviderImpl;
import ru.torbetra.messenger.core.data.source.BaseUrlProviderImpl_Factory;
import ru.torbetra.messenger.core.data.source.SocketServerProvider;
import ru.torbetra.messenger.core.domain.interactor.ChatInteractor;
import ru.torbetra.messenger.core.domain.interactor.ChatInteractorImpl;
import ru.torbetra.messenger.core.domain.interactor.ChatInteractorImpl_Factory;
import ru.torbetra.messenger.core.domain.provider.CurrentZonedDateTimeProviderImpl;
import ru.torbetra.messenger.core.domain.provider.CurrentZonedDateTimeProviderImpl_Factory;
import ru.torbetra.messenger.core.domain.repo.AttachmentsRepo;
import ru.torbetra.messenger.core.domain.repo.ConnectionManager;
import ru.torbetra.messenger.core.domain.repo.MessengerRepo;
import ru.torbetra.messenger.core.domain.repo.RateFormRepo;
import ru.torbetra.messenger.presentation.ui.chat.ChatScreenDependencies;
import ru.torbetra.messenger.presentation.ui.chat.ChatScreenDependencies_Factory;
import ru.torbetra.messenger.presentation.ui.chat.intent.ChatScreenIO;
import ru.torbetra.messenger.presentation.ui.chat.intent.ChatScreenIO_Factory;
import ru.torbetra.messenger.presentation.ui.rateForm.RateFormScreenDependencies;
import ru.torbetra.messenger.presentation.ui.rateForm.RateFormScreenDependencies_Factory;
import ru.torbetra.messenger.presentation.ui.rateForm.intent.RateFormScreenIO;
import ru.torbetra.messenger.presentation.ui.rateForm.intent.RateFormScreenIO_Factory;
import ru.torbetra.messenger.presentation.ui.viewer.AttachmentViewerScreenDependencies;
import ru.torbetra.messenger.presentation.ui.viewer.AttachmentViewerScreenDependencies_Factory;
import ru.torbetra.messenger.presentation.ui.viewer.intent.AttachmentViewerScreenIO;
import ru.torbetra.messenger.presentation.ui.viewer.intent.AttachmentViewerScreenIO_Factory;
import ru.torbetra.messenger.solution.MessengerComposableFactory;
import ru.torbetra.messenger.solution.MessengerComposableFactory_Factory;
import ru.torbetra.messenger.solution.MessengerSolutionConfig;
import ru.torbetra.messenger.solution.MessengerSolutionCoordinator;
import ru.torbetra.messenger.solution.MessengerSolutionCoordinator_Factory;
import ru.torbetra.messenger.solution.MessengerSolutionDependencies;
import ru.torbetra.messenger.solution.MessengerSolutionIO;
import ru.torbetra.messenger.solution.MessengerSolutionInput;
import ru.torbetra.messenger.solution.MessengerSolutionOutput;
import ru.torbetra.messenger.solution.coordinator.AttachmentViewerScreenCoordinatorDelegate;
import ru.torbetra.messenger.solution.coordinator.AttachmentViewerScreenCoordinatorDelegate_Factory;
import ru.torbetra.messenger.solution.coordinator.ChatScreenCoordinatorDelegate;
import ru.torbetra.messenger.solution.coordinator.ChatScreenCoordinatorDelegate_Factory;
import ru.torbetra.messenger.solution.coordinator.RateFormScreenCoordinatorDelegate;
import ru.torbetra.messenger.solution.coordinator.RateFormScreenCoordinatorDelegate_Factory;
import ru.torbetra.messenger.solution.navigation.MessengerSolutionNavigationBuilderProvider;
import ru.torbetra.messenger.solution.navigation.MessengerSolutionNavigationBuilderProvider_Factory;
import ru.torbetra.messenger.utils.ConnectionCoroutineScope;
import ru.torbetra.messenger.utils.pdf_renderer.PdfToImagesTransformerImpl;
import ru.torbetra.messenger.utils.pdf_renderer.PdfToImagesTransformerImpl_Factory;

/**
 * Static holder for the component factory; it keeps no state of its own, and each component built
 * through it owns a separate graph.
 */
public final class DaggerMessengerSolutionComponent {
  /**
   * Private so the class is never instantiated; the only way in is the static factory method.
   */
  private DaggerMessengerSolutionComponent() {
  }

  /**
   * Returns a fresh stateless Factory on each call; calling create twice on any factory yields two
   * independent components whose cached objects are not shared.
   */
  public static MessengerSolutionComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Checks the two inputs and hands them to the component constructor, which does all the wiring.
   */
  private static final class Factory implements MessengerSolutionComponent.Factory {
    @Override
    public MessengerSolutionComponent create(MessengerSolutionConfig config,
        MessengerSolutionDependencies messengerSolutionDependencies) {
      // Both inputs are checked up front, so a null fails here with a NullPointerException instead
      // of surfacing later inside some provider's get call.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(messengerSolutionDependencies);
      // The constructor takes the dependencies first and the config second, the reverse of
      // create's parameter order.
      return new MessengerSolutionComponentImpl(messengerSolutionDependencies, config);
    }
  }

  /**
   * Holds one Provider per binding. After the constructor runs, every field is non-null and stays
   * fixed; only the objects behind the caching providers are created later, on demand.
   */
  private static final class MessengerSolutionComponentImpl implements MessengerSolutionComponent {
    private final MessengerSolutionComponentImpl messengerSolutionComponentImpl = this;

    /**
     * The get-prefixed providers below read straight from MessengerSolutionDependencies and keep
     * no cache, so each get call asks the dependencies object again.
     */
    private Provider<AuthDataProvider> getAuthDataProvider;

    private Provider<StandProvider> getStandProvider;

    private Provider<ApiServerProvider> getApiServerProvider;

    private Provider<SocketServerProvider> getSocketServerProvider;

    /**
     * Builds a new BaseUrlProviderImpl on every get; consumers use the cached interface-typed
     * provider below, so only one instance is ever obtained through the graph.
     */
    private Provider<BaseUrlProviderImpl> baseUrlProviderImplProvider;

    /**
     * Caching wrapper around the impl provider. For example, the first get calls the impl factory,
     * which reads the stand, API server and socket server providers; later gets from the socket
     * factory and the attachments API return that same object.
     */
    private Provider<BaseUrlProvider> bindBaseUrlProvider;

    /**
     * Wraps the config passed to create; every get returns that exact instance.
     */
    private Provider<MessengerSolutionConfig> configProvider;

    private Provider<SocketFactory> socketFactoryProvider;

    private Provider<ResponseApiMapper> responseApiMapperProvider;

    /**
     * One Json instance per component, shared by the request mapper, the response mapper and the
     * attachments API.
     */
    private Provider<Json> provideJsonProvider;

    private Provider<RequestApiMapper> requestApiMapperProvider;

    /**
     * One data source per component, shared by the messenger, attachments and rate form
     * repositories and by the connection manager, so all of them talk through the same
     * socket-backed source.
     */
    private Provider<MessengerDataSource> messengerDataSourceProvider;

    private Provider<MessengerConfigMapper> messengerConfigMapperProvider;

    private Provider<ChatConfigMapper> chatConfigMapperProvider;

    private Provider<ChatMapper> chatMapperProvider;

    private Provider<ChatsListMapper> chatsListMapperProvider;

    private Provider<SenderInfoMapper> senderInfoMapperProvider;

    private Provider<AttachmentMapper> attachmentMapperProvider;

    private Provider<ButtonMapper> buttonMapperProvider;

    private Provider<ZonedDateTimeParser> provideZonedDateTimeParserProvider;

    private Provider<MessageResponseMapper> messageResponseMapperProvider;

    private Provider<SocketErrorResponseMapper> socketErrorResponseMapperProvider;

    /**
     * The same cached time provider goes to both the messenger repository and the attachments
     * repository.
     */
    private Provider<CurrentZonedDateTimeProviderImpl> currentZonedDateTimeProviderImplProvider;

    private Provider<MessengerRepoImpl> messengerRepoImplProvider;

    private Provider<MessengerRepo> bindMessengerRepoProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<CookieHeaderInterceptor> provideCookieHeaderInterceptorProvider;

    private Provider<MessengerAttachmentsApi> provideMessengerAttachmentsApiProvider;

    private Provider<FileManager> getFileManagerProvider;

    private Provider<Context> getContextProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<AttachmentsFilesHelperImpl> attachmentsFilesHelperImplProvider;

    private Provider<AttachmentsFilesHelper> bindAttachmentsFilesHelperProvider;

    private Provider<AttachmentUploadErrorMapper> attachmentUploadErrorMapperProvider;

    private Provider<AttachmentDownloadErrorMapper> attachmentDownloadErrorMapperProvider;

    private Provider<AttachmentsRepoImpl> attachmentsRepoImplProvider;

    private Provider<AttachmentsRepo> bindAttachmentsRepoProvider;

    private Provider<ChatInteractorImpl> chatInteractorImplProvider;

    private Provider<ChatInteractor> bindChatInteractorProvider;

    /**
     * One ChatScreenIO per component, shared by the chat screen dependencies, the chat coordinator
     * delegate and the rate form coordinator delegate, so all three see the same IO object.
     */
    private Provider<ChatScreenIO> chatScreenIOProvider;

    private Provider<ConnectionStatusMapper> connectionStatusMapperProvider;

    /**
     * A single cached ConnectionCoroutineScope, built from the host dispatchers and used by the
     * connection manager.
     */
    private Provider<ConnectionCoroutineScope> provideIOCoroutineScopeProvider;

    private Provider<ConnectionManagerImpl> connectionManagerImplProvider;

    private Provider<ConnectionManager> bindConnectionManagerProvider;

    private Provider<SystemTimeProvider> getSystemTimeProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<AnalyticParamsProvider> bindAnalyticParamsProvider;

    private Provider<UserWayAnalyticsTracker> provideUserWayAnalyticsTrackerProvider;

    /**
     * One analytics scope per component, shared by the chat, rate form and attachment viewer
     * screen dependencies.
     */
    private Provider<MessengerAnalyticsScope> provideMessengerAnalyticsScopeProvider;

    private Provider<ChatScreenDependencies> chatScreenDependenciesProvider;

    private Provider<RateFormConfigRequestMapper> rateFormConfigRequestMapperProvider;

    private Provider<RateFormConfigResponseMapper> rateFormConfigResponseMapperProvider;

    private Provider<RateFormDataRequestMapper> rateFormDataRequestMapperProvider;

    private Provider<RateFormRepoImpl> rateFormRepoImplProvider;

    private Provider<RateFormRepo> bindRateFormRepoProvider;

    private Provider<RateFormScreenIO> rateFormScreenIOProvider;

    private Provider<RateFormScreenDependencies> rateFormScreenDependenciesProvider;

    private Provider<PdfToImagesTransformerImpl> pdfToImagesTransformerImplProvider;

    private Provider<AttachmentViewerScreenIO> attachmentViewerScreenIOProvider;

    private Provider<AttachmentViewerScreenDependencies> attachmentViewerScreenDependenciesProvider;

    private Provider<MessengerComposableFactory> messengerComposableFactoryProvider;

    private Provider<ComposableNavGraphBuilderDecorator> provideComposableNavGraphBuilderDecoratorProvider;

    private Provider<MessengerSolutionNavigationBuilderProvider> messengerSolutionNavigationBuilderProvider;

    private Provider<ChatScreenCoordinatorDelegate> chatScreenCoordinatorDelegateProvider;

    private Provider<RateFormScreenCoordinatorDelegate> rateFormScreenCoordinatorDelegateProvider;

    private Provider<AttachmentViewerScreenCoordinatorDelegate> attachmentViewerScreenCoordinatorDelegateProvider;

    private Provider<MessengerSolutionCoordinator> messengerSolutionCoordinatorProvider;

    private Provider<MessengerSolutionIO> getIoProvider;

    /**
     * Top of the graph: the object getFlow hands out; it is cached, so getFlow returns the same
     * flow for the life of the component.
     */
    private Provider<ComposableSolution.Flow<MessengerSolutionInput, MessengerSolutionOutput>> provideFlowProvider;

    /**
     * All wiring happens in initialize; nothing beyond the provider objects is created during
     * construction.
     */
    private MessengerSolutionComponentImpl(MessengerSolutionDependencies messengerSolutionDependencies,
        MessengerSolutionConfig configParam) {

      initialize(messengerSolutionDependencies, configParam);
    }

    /**
     * Assigns each Provider field before any later factory receives it. The factories keep the
     * Provider reference they are given, so if a line is moved above the assignment of a field it
     * uses, that factory would hold null and fail on its first get. The raw Provider casts that
     * map an impl provider onto its interface type are what the unchecked suppression covers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MessengerSolutionDependencies messengerSolutionDependencies,
        final MessengerSolutionConfig configParam) {
      // The four host lookups are created first because the base URL provider and the socket
      // factory below depend on them.
      this.getAuthDataProvider = new GetAuthDataProviderProvider(messengerSolutionDependencies);
      this.getStandProvider = new GetStandProviderProvider(messengerSolutionDependencies);
      this.getApiServerProvider = new GetApiServerProviderProvider(messengerSolutionDependencies);
      this.getSocketServerProvider = new GetSocketServerProviderProvider(messengerSolutionDependencies);
      // Not cached itself; the line after it wraps it so every consumer shares one base URL
      // provider.
      this.baseUrlProviderImplProvider = BaseUrlProviderImpl_Factory.create(getStandProvider, getApiServerProvider, getSocketServerProvider);
      // The raw cast lets the impl-typed caching provider be stored in the interface-typed field.
      this.bindBaseUrlProvider = DoubleCheck.provider((Provider) baseUrlProviderImplProvider);
      // The config must exist before the socket factory and the chat screen dependencies, which
      // both read it.
      this.configProvider = InstanceFactory.create(configParam);
      // The socket factory combines auth data, base URLs and config; being cached, the data source
      // built on it always receives the same factory.
      this.socketFactoryProvider = DoubleCheck.provider(SocketFactory_Factory.create(getAuthDataProvider, bindBaseUrlProvider, configProvider));
      // Assigned before both JSON mappers and the attachments API, which all take this provider.
      this.provideJsonProvider = DoubleCheck.provider(MessengerSolutionCommonModule_Companion_ProvideJsonFactory.create());
      this.responseApiMapperProvider = DoubleCheck.provider(ResponseApiMapper_Factory.create(provideJsonProvider));
      this.requestApiMapperProvider = DoubleCheck.provider(RequestApiMapper_Factory.create(provideJsonProvider));
      // Depends on the socket factory and both JSON mappers, so those three lines must come before
      // it.
      this.messengerDataSourceProvider = DoubleCheck.provider(MessengerDataSource_Factory.create(socketFactoryProvider, responseApiMapperProvider, requestApiMapperProvider));
      this.messengerConfigMapperProvider = DoubleCheck.provider(MessengerConfigMapper_Factory.create());
      this.chatConfigMapperProvider = DoubleCheck.provider(ChatConfigMapper_Factory.create());
      this.chatMapperProvider = DoubleCheck.provider(ChatMapper_Factory.create());
      // The chats list mapper receives the same cached chat mapper, so list mapping and
      // single-chat mapping share one ChatMapper.
      this.chatsListMapperProvider = DoubleCheck.provider(ChatsListMapper_Factory.create(chatMapperProvider));
      this.senderInfoMapperProvider = DoubleCheck.provider(SenderInfoMapper_Factory.create());
      this.attachmentMapperProvider = DoubleCheck.provider(AttachmentMapper_Factory.create());
      this.buttonMapperProvider = DoubleCheck.provider(ButtonMapper_Factory.create());
      this.provideZonedDateTimeParserProvider = DoubleCheck.provider(MessengerSolutionCommonModule_Companion_ProvideZonedDateTimeParserFactory.create());
      // Message mapping combines the sender, attachment and button mappers with the date-time
      // parser, all of them cached, so each message mapper call reuses the same helpers.
      this.messageResponseMapperProvider = DoubleCheck.provider(MessageResponseMapper_Factory.create(senderInfoMapperProvider, attachmentMapperProvider, buttonMapperProvider, provideZonedDateTimeParserProvider));
      this.socketErrorResponseMapperProvider = DoubleCheck.provider(SocketErrorResponseMapper_Factory.create());
      this.currentZonedDateTimeProviderImplProvider = DoubleCheck.provider(CurrentZonedDateTimeProviderImpl_Factory.create());
      // Uncached impl provider for the messenger repository. It takes the data source, four
      // response mappers, the socket error mapper and the time provider; the next line makes it a
      // per-component singleton.
      this.messengerRepoImplProvider = MessengerRepoImpl_Factory.create(messengerDataSourceProvider, messengerConfigMapperProvider, chatConfigMapperProvider, chatsListMapperProvider, messageResponseMapperProvider, socketErrorResponseMapperProvider, (Provider) currentZonedDateTimeProviderImplProvider);
      this.bindMessengerRepoProvider = DoubleCheck.provider((Provider) messengerRepoImplProvider);
      // The host's OkHttpClient is read on demand; it is only requested when the attachments API
      // is first built.
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(messengerSolutionDependencies);
      // The cookie header interceptor is built from the same auth data provider that the socket
      // factory uses.
      this.provideCookieHeaderInterceptorProvider = DoubleCheck.provider(MessengerSolutionCommonModule_Companion_ProvideCookieHeaderInterceptorFactory.create(getAuthDataProvider));
      // The attachments API is assembled from the host HTTP client, the shared base URL provider,
      // the shared Json and the cookie interceptor, and is created once per component.
      this.provideMessengerAttachmentsApiProvider = DoubleCheck.provider(MessengerSolutionCommonModule_Companion_ProvideMessengerAttachmentsApiFactory.create(getOkHttpClientProvider, bindBaseUrlProvider, provideJsonProvider, provideCookieHeaderInterceptorProvider));
      this.getFileManagerProvider = new GetFileManagerProvider(messengerSolutionDependencies);
      this.getContextProvider = new GetContextProvider(messengerSolutionDependencies);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(messengerSolutionDependencies);
      // The file helper needs the context, file manager and dispatchers, so those three lookups
      // are assigned on the lines just above.
      this.attachmentsFilesHelperImplProvider = AttachmentsFilesHelperImpl_Factory.create(getContextProvider, getFileManagerProvider, getDispatchersProvider);
      this.bindAttachmentsFilesHelperProvider = DoubleCheck.provider((Provider) attachmentsFilesHelperImplProvider);
      this.attachmentUploadErrorMapperProvider = DoubleCheck.provider(AttachmentUploadErrorMapper_Factory.create());
      this.attachmentDownloadErrorMapperProvider = DoubleCheck.provider(AttachmentDownloadErrorMapper_Factory.create());
      // The attachments repository shares the data source and file manager with other parts of the
      // graph. The raw cast on the time provider lets the impl-typed provider fill a factory
      // parameter declared with a different generic type.
      this.attachmentsRepoImplProvider = AttachmentsRepoImpl_Factory.create(provideMessengerAttachmentsApiProvider, messengerDataSourceProvider, getFileManagerProvider, bindAttachmentsFilesHelperProvider, attachmentUploadErrorMapperProvider, attachmentDownloadErrorMapperProvider, (Provider) currentZonedDateTimeProviderImplProvider, getDispatchersProvider);
      this.bindAttachmentsRepoProvider = DoubleCheck.provider((Provider) attachmentsRepoImplProvider);
      // Combines the two bound repositories; both the chat screen and the attachment viewer later
      // receive this same interactor through the cached binding on the next line.
      this.chatInteractorImplProvider = ChatInteractorImpl_Factory.create(bindMessengerRepoProvider, bindAttachmentsRepoProvider);
      this.bindChatInteractorProvider = DoubleCheck.provider((Provider) chatInteractorImplProvider);
      // The three screen IO providers take no inputs and are cached, which is what lets a screen
      // and its coordinator delegate exchange events through one object.
      this.chatScreenIOProvider = DoubleCheck.provider(ChatScreenIO_Factory.create());
      this.connectionStatusMapperProvider = DoubleCheck.provider(ConnectionStatusMapper_Factory.create());
      // The coroutine scope is built from the dispatchers provider on first use and then reused.
      this.provideIOCoroutineScopeProvider = DoubleCheck.provider(MessengerSolutionCommonModule_Companion_ProvideIOCoroutineScopeFactory.create(getDispatchersProvider));
      // The connection manager watches the same data source the repositories use and maps its
      // states with the connection status mapper.
      this.connectionManagerImplProvider = ConnectionManagerImpl_Factory.create(messengerDataSourceProvider, connectionStatusMapperProvider, provideIOCoroutineScopeProvider);
      this.bindConnectionManagerProvider = DoubleCheck.provider((Provider) connectionManagerImplProvider);
      this.getSystemTimeProvider = new GetSystemTimeProviderProvider(messengerSolutionDependencies);
      this.getLocaleProvider = new GetLocaleProviderProvider(messengerSolutionDependencies);
      this.getAnalyticsProvider = new GetAnalyticsProvider(messengerSolutionDependencies);
      // One analytic params provider is shared by the user-way tracker and the chat screen
      // dependencies.
      this.bindAnalyticParamsProvider = DoubleCheck.provider((Provider) AnalyticParamsProviderImpl_Factory.create());
      // The tracker is built from the host Analytics and the shared params provider and is then
      // reused by all three screen dependency objects.
      this.provideUserWayAnalyticsTrackerProvider = DoubleCheck.provider(MessengerSolutionCommonModule_Companion_ProvideUserWayAnalyticsTrackerFactory.create(getAnalyticsProvider, bindAnalyticParamsProvider));
      this.provideMessengerAnalyticsScopeProvider = DoubleCheck.provider(MessengerSolutionCommonModule_Companion_ProvideMessengerAnalyticsScopeFactory.create(getDispatchersProvider));
      // Chat screen dependencies gather the interactor, chat IO, connection manager, host time,
      // dispatchers and locale, the config and the analytics pieces. It is cached, so every chat
      // screen in this component gets the same object.
      this.chatScreenDependenciesProvider = DoubleCheck.provider(ChatScreenDependencies_Factory.create(bindChatInteractorProvider, chatScreenIOProvider, bindConnectionManagerProvider, getSystemTimeProvider, getDispatchersProvider, getLocaleProvider, configProvider, provideUserWayAnalyticsTrackerProvider, provideMessengerAnalyticsScopeProvider, bindAnalyticParamsProvider));
      this.rateFormConfigRequestMapperProvider = DoubleCheck.provider(RateFormConfigRequestMapper_Factory.create());
      this.rateFormConfigResponseMapperProvider = DoubleCheck.provider(RateFormConfigResponseMapper_Factory.create());
      this.rateFormDataRequestMapperProvider = DoubleCheck.provider(RateFormDataRequestMapper_Factory.create());
      // The rate form repository uses the same data source and the same socket error mapper as the
      // messenger repository.
      this.rateFormRepoImplProvider = RateFormRepoImpl_Factory.create(messengerDataSourceProvider, rateFormConfigRequestMapperProvider, rateFormConfigResponseMapperProvider, rateFormDataRequestMapperProvider, socketErrorResponseMapperProvider);
      this.bindRateFormRepoProvider = DoubleCheck.provider((Provider) rateFormRepoImplProvider);
      this.rateFormScreenIOProvider = DoubleCheck.provider(RateFormScreenIO_Factory.create());
      // Unlike the chat screen, the rate form dependencies take the host Analytics directly as
      // well as the shared tracker.
      this.rateFormScreenDependenciesProvider = DoubleCheck.provider(RateFormScreenDependencies_Factory.create(getAnalyticsProvider, bindRateFormRepoProvider, rateFormScreenIOProvider, getSystemTimeProvider, getDispatchersProvider, provideUserWayAnalyticsTrackerProvider, provideMessengerAnalyticsScopeProvider));
      // Uncached, but its only consumer below is cached, so it is built once, when the attachment
      // viewer dependencies are first requested.
      this.pdfToImagesTransformerImplProvider = PdfToImagesTransformerImpl_Factory.create(getContextProvider, getDispatchersProvider);
      this.attachmentViewerScreenIOProvider = DoubleCheck.provider(AttachmentViewerScreenIO_Factory.create());
      // The viewer reuses the chat interactor, so attachments opened in the viewer go through the
      // same repositories as the chat screen.
      this.attachmentViewerScreenDependenciesProvider = DoubleCheck.provider(AttachmentViewerScreenDependencies_Factory.create(bindChatInteractorProvider, pdfToImagesTransformerImplProvider, attachmentViewerScreenIOProvider, provideUserWayAnalyticsTrackerProvider, provideMessengerAnalyticsScopeProvider));
      // The composable factory holds the dependencies of all three screens; its first get
      // therefore builds the chat, rate form and viewer graphs in full.
      this.messengerComposableFactoryProvider = DoubleCheck.provider(MessengerComposableFactory_Factory.create(chatScreenDependenciesProvider, rateFormScreenDependenciesProvider, attachmentViewerScreenDependenciesProvider));
      // The nav graph decorator wraps the composable factory, and the navigation builder provider
      // on the next line wraps the decorator.
      this.provideComposableNavGraphBuilderDecoratorProvider = DoubleCheck.provider(MessengerSolutionCommonModule_Companion_ProvideComposableNavGraphBuilderDecoratorFactory.create(messengerComposableFactoryProvider));
      this.messengerSolutionNavigationBuilderProvider = DoubleCheck.provider(MessengerSolutionNavigationBuilderProvider_Factory.create(provideComposableNavGraphBuilderDecoratorProvider));
      // Each coordinator delegate takes the IO object of its own screen; the same cached instances
      // were given to the screen dependencies above.
      this.chatScreenCoordinatorDelegateProvider = DoubleCheck.provider(ChatScreenCoordinatorDelegate_Factory.create(chatScreenIOProvider));
      // The rate form delegate takes both the rate form IO and the chat IO, so it can reach the
      // chat screen's shared IO object.
      this.rateFormScreenCoordinatorDelegateProvider = DoubleCheck.provider(RateFormScreenCoordinatorDelegate_Factory.create(rateFormScreenIOProvider, chatScreenIOProvider));
      this.attachmentViewerScreenCoordinatorDelegateProvider = DoubleCheck.provider(AttachmentViewerScreenCoordinatorDelegate_Factory.create(attachmentViewerScreenIOProvider));
      // The solution coordinator groups the three delegates, which the flow below combines with
      // navigation.
      this.messengerSolutionCoordinatorProvider = DoubleCheck.provider(MessengerSolutionCoordinator_Factory.create(chatScreenCoordinatorDelegateProvider, rateFormScreenCoordinatorDelegateProvider, attachmentViewerScreenCoordinatorDelegateProvider));
      // The host IO is read from the dependencies only when the flow is first built.
      this.getIoProvider = new GetIoProvider(messengerSolutionDependencies);
      // Last step, because the flow needs the navigation builder, the coordinator and the host IO.
      // Its first get pulls the whole chain from the flow down through the screens, repositories
      // and data source.
      this.provideFlowProvider = DoubleCheck.provider(MessengerSolutionCommonModule_Companion_ProvideFlowFactory.create((Provider) messengerSolutionNavigationBuilderProvider, messengerSolutionCoordinatorProvider, getIoProvider));
    }

    @Override
    public ComposableSolution.Flow<MessengerSolutionInput, MessengerSolutionOutput> getFlow() {
      // The first call builds the whole graph and may throw if a host dependency returns null;
      // later calls return the cached flow.
      return provideFlowProvider.get();
    }

    /**
     * Same shape as every get-prefixed wrapper below: it holds the dependencies object and
     * forwards each get to the matching getter.
     */
    private static final class GetAuthDataProviderProvider implements Provider<AuthDataProvider> {
      private final MessengerSolutionDependencies messengerSolutionDependencies;

      GetAuthDataProviderProvider(MessengerSolutionDependencies messengerSolutionDependencies) {
        this.messengerSolutionDependencies = messengerSolutionDependencies;
      }

      @Override
      public AuthDataProvider get() {
        // Throws a NullPointerException if the host returns null, so a missing dependency fails
        // when first requested, not at construction.
        return Preconditions.checkNotNullFromComponent(messengerSolutionDependencies.getAuthDataProvider());
      }
    }

    private static final class GetStandProviderProvider implements Provider<StandProvider> {
      private final MessengerSolutionDependencies messengerSolutionDependencies;

      GetStandProviderProvider(MessengerSolutionDependencies messengerSolutionDependencies) {
        this.messengerSolutionDependencies = messengerSolutionDependencies;
      }

      @Override
      public StandProvider get() {
        return Preconditions.checkNotNullFromComponent(messengerSolutionDependencies.getStandProvider());
      }
    }

    private static final class GetApiServerProviderProvider implements Provider<ApiServerProvider> {
      private final MessengerSolutionDependencies messengerSolutionDependencies;

      GetApiServerProviderProvider(MessengerSolutionDependencies messengerSolutionDependencies) {
        this.messengerSolutionDependencies = messengerSolutionDependencies;
      }

      @Override
      public ApiServerProvider get() {
        return Preconditions.checkNotNullFromComponent(messengerSolutionDependencies.getApiServerProvider());
      }
    }

    private static final class GetSocketServerProviderProvider implements Provider<SocketServerProvider> {
      private final MessengerSolutionDependencies messengerSolutionDependencies;

      GetSocketServerProviderProvider(MessengerSolutionDependencies messengerSolutionDependencies) {
        this.messengerSolutionDependencies = messengerSolutionDependencies;
      }

      @Override
      public SocketServerProvider get() {
        return Preconditions.checkNotNullFromComponent(messengerSolutionDependencies.getSocketServerProvider());
      }
    }

    /**
     * Reads the HTTP client from the host on each get; within this component only the cached
     * attachments API ever asks for it, so it is read once.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final MessengerSolutionDependencies messengerSolutionDependencies;

      GetOkHttpClientProvider(MessengerSolutionDependencies messengerSolutionDependencies) {
        this.messengerSolutionDependencies = messengerSolutionDependencies;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(messengerSolutionDependencies.getOkHttpClient());
      }
    }

    private static final class GetFileManagerProvider implements Provider<FileManager> {
      private final MessengerSolutionDependencies messengerSolutionDependencies;

      GetFileManagerProvider(MessengerSolutionDependencies messengerSolutionDependencies) {
        this.messengerSolutionDependencies = messengerSolutionDependencies;
      }

      @Override
      public FileManager get() {
        return Preconditions.checkNotNullFromComponent(messengerSolutionDependencies.getFileManager());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final MessengerSolutionDependencies messengerSolutionDependencies;

      GetContextProvider(MessengerSolutionDependencies messengerSolutionDependencies) {
        this.messengerSolutionDependencies = messengerSolutionDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(messengerSolutionDependencies.getContext());
      }
    }

    /**
     * Read by many consumers: the file helper, the repositories, both coroutine scopes, the PDF
     * transformer and the screen dependencies. Since nothing caches it, each of them triggers a
     * separate call to the host getter.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final MessengerSolutionDependencies messengerSolutionDependencies;

      GetDispatchersProviderProvider(MessengerSolutionDependencies messengerSolutionDependencies) {
        this.messengerSolutionDependencies = messengerSolutionDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(messengerSolutionDependencies.getDispatchersProvider());
      }
    }

    private static final class GetSystemTimeProviderProvider implements Provider<SystemTimeProvider> {
      private final MessengerSolutionDependencies messengerSolutionDependencies;

      GetSystemTimeProviderProvider(MessengerSolutionDependencies messengerSolutionDependencies) {
        this.messengerSolutionDependencies = messengerSolutionDependencies;
      }

      @Override
      public SystemTimeProvider get() {
        return Preconditions.checkNotNullFromComponent(messengerSolutionDependencies.getSystemTimeProvider());
      }
    }

    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final MessengerSolutionDependencies messengerSolutionDependencies;

      GetLocaleProviderProvider(MessengerSolutionDependencies messengerSolutionDependencies) {
        this.messengerSolutionDependencies = messengerSolutionDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(messengerSolutionDependencies.getLocaleProvider());
      }
    }

    /**
     * The host Analytics is needed both by the user-way tracker and directly by the rate form
     * screen dependencies.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final MessengerSolutionDependencies messengerSolutionDependencies;

      GetAnalyticsProvider(MessengerSolutionDependencies messengerSolutionDependencies) {
        this.messengerSolutionDependencies = messengerSolutionDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(messengerSolutionDependencies.getAnalytics());
      }
    }

    /**
     * Supplies the host IO that the flow combines with the coordinator; like the other lookups it
     * fails with a NullPointerException if the host returns null.
     */
    private static final class GetIoProvider implements Provider<MessengerSolutionIO> {
      private final MessengerSolutionDependencies messengerSolutionDependencies;

      GetIoProvider(MessengerSolutionDependencies messengerSolutionDependencies) {
        this.messengerSolutionDependencies = messengerSolutionDependencies;
      }

      @Override
      public MessengerSolutionIO get() {
        return Preconditions.checkNotNullFromComponent(messengerSolutionDependencies.getIo());
      }
    }
  }
}
