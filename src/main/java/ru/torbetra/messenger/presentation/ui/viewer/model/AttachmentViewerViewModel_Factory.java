/*
 * Builds AttachmentViewerViewModel from seven collaborator providers: screen config, PDF-to-images
 * transformer, chat interactor, view-state reducer, screen IO, default view-state builder and
 * analytics. The constructor or create stores the providers. get then takes one value from each
 * and passes them to newInstance, which calls the view model constructor. Whether collaborators
 * are shared between view models depends only on the providers supplied.
 */
package ru.torbetra.messenger.presentation.ui.viewer.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.core.domain.interactor.ChatInteractor;
import ru.torbetra.messenger.presentation.ui.viewer.AttachmentViewerScreenConfig;
import ru.torbetra.messenger.presentation.ui.viewer.intent.AttachmentViewerScreenIO;
import ru.torbetra.messenger.presentation.ui.viewer.model.builder.DefaultAttachmentViewerViewStateBuilder;
import ru.torbetra.messenger.presentation.ui.viewer.model.reducer.AttachmentViewerViewStateReducer;
import ru.torbetra.messenger.utils.pdf_renderer.PdfToImagesTransformerImpl;

public final class AttachmentViewerViewModel_Factory implements Factory<AttachmentViewerViewModel> {
  private final Provider<AttachmentViewerScreenConfig> configProvider;

  private final Provider<PdfToImagesTransformerImpl> pdfToImagesTransformerProvider;

  private final Provider<ChatInteractor> chatInteractorProvider;

  private final Provider<AttachmentViewerViewStateReducer> viewStateReducerProvider;

  private final Provider<AttachmentViewerScreenIO> ioProvider;

  private final Provider<DefaultAttachmentViewerViewStateBuilder> defaultAttachmentViewerViewStateBuilderProvider;

  private final Provider<ru.torbetra.messenger.analytics.viewer.AttachmentViewerAnalytics> analyticsProvider;

  /**
   * Providers are stored without being called, so building this factory builds no collaborator.
   * Nothing is resolved until get runs.
   */
  public AttachmentViewerViewModel_Factory(
      Provider<AttachmentViewerScreenConfig> configProvider,
      Provider<PdfToImagesTransformerImpl> pdfToImagesTransformerProvider,
      Provider<ChatInteractor> chatInteractorProvider,
      Provider<AttachmentViewerViewStateReducer> viewStateReducerProvider,
      Provider<AttachmentViewerScreenIO> ioProvider,
      Provider<DefaultAttachmentViewerViewStateBuilder> defaultAttachmentViewerViewStateBuilderProvider,
      Provider<ru.torbetra.messenger.analytics.viewer.AttachmentViewerAnalytics> analyticsProvider) {
    this.configProvider = configProvider;
    this.pdfToImagesTransformerProvider = pdfToImagesTransformerProvider;
    this.chatInteractorProvider = chatInteractorProvider;
    this.viewStateReducerProvider = viewStateReducerProvider;
    this.ioProvider = ioProvider;
    this.defaultAttachmentViewerViewStateBuilderProvider = defaultAttachmentViewerViewStateBuilderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AttachmentViewerViewModel get() {
    // Every get queries all seven providers again and returns a new view model, since this class
    // caches nothing. The argument order follows the view model constructor's parameter order.
    return newInstance(configProvider.get(), pdfToImagesTransformerProvider.get(), chatInteractorProvider.get(), viewStateReducerProvider.get(), ioProvider.get(), defaultAttachmentViewerViewStateBuilderProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It keeps no shared instance, so each call makes a
   * separate factory bound to the given providers.
   */
  public static AttachmentViewerViewModel_Factory create(
      Provider<AttachmentViewerScreenConfig> configProvider,
      Provider<PdfToImagesTransformerImpl> pdfToImagesTransformerProvider,
      Provider<ChatInteractor> chatInteractorProvider,
      Provider<AttachmentViewerViewStateReducer> viewStateReducerProvider,
      Provider<AttachmentViewerScreenIO> ioProvider,
      Provider<DefaultAttachmentViewerViewStateBuilder> defaultAttachmentViewerViewStateBuilderProvider,
      Provider<ru.torbetra.messenger.analytics.viewer.AttachmentViewerAnalytics> analyticsProvider) {
    return new AttachmentViewerViewModel_Factory(configProvider, pdfToImagesTransformerProvider, chatInteractorProvider, viewStateReducerProvider, ioProvider, defaultAttachmentViewerViewStateBuilderProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds the seven collaborators build the view model without
   * providers. get routes through here, so both paths construct it the same way.
   */
  public static AttachmentViewerViewModel newInstance(AttachmentViewerScreenConfig config,
      PdfToImagesTransformerImpl pdfToImagesTransformer, ChatInteractor chatInteractor,
      AttachmentViewerViewStateReducer viewStateReducer, AttachmentViewerScreenIO io,
      DefaultAttachmentViewerViewStateBuilder defaultAttachmentViewerViewStateBuilder,
      ru.torbetra.messenger.analytics.viewer.AttachmentViewerAnalytics analytics) {
    return new AttachmentViewerViewModel(config, pdfToImagesTransformer, chatInteractor, viewStateReducer, io, defaultAttachmentViewerViewStateBuilder, analytics);
  }
}
