/*
 * Supplies ChatViewModel objects to Dagger from sixteen javax.inject Providers, one for each
 * constructor argument. The constructor, or create, stores the providers. Each get() resolves all
 * sixteen in constructor order and passes them to newInstance, which calls the ChatViewModel
 * constructor directly. The factory keeps no state beyond these final references, so get() always
 * returns a new ChatViewModel. Whether two calls share a dependency depends only on how that
 * dependency's Provider behaves.
 */
package ru.torbetra.chat.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.chat.core.domain.interactor.MessagesInteractor;
import ru.torbetra.chat.ui.bdui.ChatBduiProvider;
import ru.torbetra.chat.ui.main.builder.AuthOnboardingContentUiModelBuilder;
import ru.torbetra.chat.ui.main.builder.MessagesListBuilder;
import ru.torbetra.chat.ui.main.mapper.DomainMessageToChatListItemMapper;
import ru.torbetra.chat.ui.main.mapper.PendingMessageMapper;
import ru.torbetra.chat.ui.main.model.ChatScreenConfig;
import ru.torbetra.chat.ui.main.reducer.ChatScreenStateReducer;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.solution.manager.FileManager;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.story.solution.StoriesSolutionIO;

/**
 * Dagger's Factory extends Provider, so this class can be used anywhere a Provider<ChatViewModel>
 * is expected.
 */
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  /**
   * Each field feeds the constructor parameter of the same position and type. The generic type,
   * not the field name, tells what a field supplies.
   */
  private final Provider<MessagesInteractor> messagesInteractorProvider;

  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<DomainMessageToChatListItemMapper> messageMapperProvider;

  private final Provider<ChatScreenStateReducer> chatScreenStateReducerProvider;

  private final Provider<PendingMessageMapper> pendingMessageMapperProvider;

  /**
   * ChatScreenIO and ChatScreenAnalytics need no import, so they belong to this same package, as
   * ChatViewModel does.
   */
  private final Provider<ChatScreenIO> ioProvider;

  private final Provider<MessagesListBuilder> messagesListBuilderProvider;

  private final Provider<AuthOnboardingContentUiModelBuilder> authOnboardingContentUiModelBuilderProvider;

  private final Provider<ChatScreenAnalytics> analyticsProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  private final Provider<ChatScreenConfig> chatScreenConfigProvider;

  /**
   * This field holds a Provider of ChatBduiProvider, not a ChatBduiProvider itself.
   * ChatBduiProvider_Factory is a Factory<ChatBduiProvider>, so it can fill this slot.
   */
  private final Provider<ChatBduiProvider> chatBduiProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  private final Provider<StoriesSolutionIO> storiesSolutionIOProvider;

  /**
   * The parameter order matches newInstance and the ChatViewModel constructor, which lets get()
   * pass values straight through. All sixteen types differ, so swapping two arguments is a compile
   * error rather than a silent mix-up.
   */
  public ChatViewModel_Factory(Provider<MessagesInteractor> messagesInteractorProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<DomainMessageToChatListItemMapper> messageMapperProvider,
      Provider<ChatScreenStateReducer> chatScreenStateReducerProvider,
      Provider<PendingMessageMapper> pendingMessageMapperProvider,
      Provider<ChatScreenIO> ioProvider,
      Provider<MessagesListBuilder> messagesListBuilderProvider,
      Provider<AuthOnboardingContentUiModelBuilder> authOnboardingContentUiModelBuilderProvider,
      Provider<ChatScreenAnalytics> analyticsProvider, Provider<FileManager> fileManagerProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<ChatScreenConfig> chatScreenConfigProvider,
      Provider<ChatBduiProvider> chatBduiProvider, Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<StoriesSolutionIO> storiesSolutionIOProvider) {
    this.messagesInteractorProvider = messagesInteractorProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.chatScreenStateReducerProvider = chatScreenStateReducerProvider;
    this.pendingMessageMapperProvider = pendingMessageMapperProvider;
    this.ioProvider = ioProvider;
    this.messagesListBuilderProvider = messagesListBuilderProvider;
    this.authOnboardingContentUiModelBuilderProvider = authOnboardingContentUiModelBuilderProvider;
    this.analyticsProvider = analyticsProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.chatScreenConfigProvider = chatScreenConfigProvider;
    this.chatBduiProvider = chatBduiProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
    this.storiesSolutionIOProvider = storiesSolutionIOProvider;
  }

  @Override
  public ChatViewModel get() {
    // Each provider is called exactly once per get(), from left to right. If one throws, the later
    // ones are never asked and no view model is built. For example, a failure in
    // fileManagerProvider, the eleventh, comes only after the first ten dependencies have been
    // resolved.
    return newInstance(messagesInteractorProvider.get(), abCampaignsManagerProvider.get(), dispatchersProvider.get(), messageMapperProvider.get(), chatScreenStateReducerProvider.get(), pendingMessageMapperProvider.get(), ioProvider.get(), messagesListBuilderProvider.get(), authOnboardingContentUiModelBuilderProvider.get(), analyticsProvider.get(), fileManagerProvider.get(), applicationInfoProvider.get(), chatScreenConfigProvider.get(), chatBduiProvider.get(), bduiSolutionIOProvider.get(), storiesSolutionIOProvider.get());
  }

  /**
   * Static counterpart of the constructor. It only stores the providers, so nothing is resolved
   * until get() is called.
   */
  public static ChatViewModel_Factory create(
      Provider<MessagesInteractor> messagesInteractorProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<DomainMessageToChatListItemMapper> messageMapperProvider,
      Provider<ChatScreenStateReducer> chatScreenStateReducerProvider,
      Provider<PendingMessageMapper> pendingMessageMapperProvider,
      Provider<ChatScreenIO> ioProvider,
      Provider<MessagesListBuilder> messagesListBuilderProvider,
      Provider<AuthOnboardingContentUiModelBuilder> authOnboardingContentUiModelBuilderProvider,
      Provider<ChatScreenAnalytics> analyticsProvider, Provider<FileManager> fileManagerProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<ChatScreenConfig> chatScreenConfigProvider,
      Provider<ChatBduiProvider> chatBduiProvider, Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<StoriesSolutionIO> storiesSolutionIOProvider) {
    return new ChatViewModel_Factory(messagesInteractorProvider, abCampaignsManagerProvider, dispatchersProvider, messageMapperProvider, chatScreenStateReducerProvider, pendingMessageMapperProvider, ioProvider, messagesListBuilderProvider, authOnboardingContentUiModelBuilderProvider, analyticsProvider, fileManagerProvider, applicationInfoProvider, chatScreenConfigProvider, chatBduiProvider, bduiSolutionIOProvider, storiesSolutionIOProvider);
  }

  /**
   * Takes values that are already resolved, so other code can build a ChatViewModel without any
   * Providers. get() also goes through here, which keeps construction in one place.
   */
  public static ChatViewModel newInstance(MessagesInteractor messagesInteractor,
      AbCampaignsManager abCampaignsManager, DispatchersProvider dispatchersProvider,
      DomainMessageToChatListItemMapper messageMapper,
      ChatScreenStateReducer chatScreenStateReducer, PendingMessageMapper pendingMessageMapper,
      ChatScreenIO io, MessagesListBuilder messagesListBuilder,
      AuthOnboardingContentUiModelBuilder authOnboardingContentUiModelBuilder,
      ChatScreenAnalytics analytics, FileManager fileManager,
      ApplicationInfoProvider applicationInfoProvider, ChatScreenConfig chatScreenConfig,
      ChatBduiProvider chatBduiProvider, BduiSolutionIO bduiSolutionIO,
      StoriesSolutionIO storiesSolutionIO) {
    // Passes every argument through unchanged and in order. Any checks on the values are left to
    // the ChatViewModel constructor.
    return new ChatViewModel(messagesInteractor, abCampaignsManager, dispatchersProvider, messageMapper, chatScreenStateReducer, pendingMessageMapper, io, messagesListBuilder, authOnboardingContentUiModelBuilder, analytics, fileManager, applicationInfoProvider, chatScreenConfig, chatBduiProvider, bduiSolutionIO, storiesSolutionIO);
  }
}
