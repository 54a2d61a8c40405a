/*
 * Creates AttachmentViewerScreenDependencies, the bundle of outside collaborators for the
 * attachment viewer: a chat interactor, a PDF-to-images transformer, the screen IO, a user-way
 * analytics tracker and a messenger analytics scope. The providers are stored unresolved and
 * queried only in get, once each for every bundle built. DaggerAttachmentViewerComponent reads the
 * collaborators back out of this bundle through its getters, and it rejects any getter that
 * returns null.
 */
package ru.torbetra.messenger.presentation.ui.viewer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.analytics.base.MessengerAnalyticsScope;
import ru.torbetra.messenger.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.messenger.core.domain.interactor.ChatInteractor;
import ru.torbetra.messenger.presentation.ui.viewer.intent.AttachmentViewerScreenIO;
import ru.torbetra.messenger.utils.pdf_renderer.PdfToImagesTransformerImpl;

public final class AttachmentViewerScreenDependencies_Factory implements Factory<AttachmentViewerScreenDependencies> {
  private final Provider<ChatInteractor> chatInteractorProvider;

  /**
   * Typed to the concrete PdfToImagesTransformerImpl rather than an interface, so any replacement
   * must be that class or a subclass of it.
   */
  private final Provider<PdfToImagesTransformerImpl> pdfToImagesTransformerProvider;

  private final Provider<AttachmentViewerScreenIO> attachmentViewerScreenIOProvider;

  private final Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider;

  private final Provider<MessengerAnalyticsScope> analyticsScopeProvider;

  public AttachmentViewerScreenDependencies_Factory(
      Provider<ChatInteractor> chatInteractorProvider,
      Provider<PdfToImagesTransformerImpl> pdfToImagesTransformerProvider,
      Provider<AttachmentViewerScreenIO> attachmentViewerScreenIOProvider,
      Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider,
      Provider<MessengerAnalyticsScope> analyticsScopeProvider) {
    this.chatInteractorProvider = chatInteractorProvider;
    this.pdfToImagesTransformerProvider = pdfToImagesTransformerProvider;
    this.attachmentViewerScreenIOProvider = attachmentViewerScreenIOProvider;
    this.userWayAnalyticsTrackerProvider = userWayAnalyticsTrackerProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
  }

  @Override
  public AttachmentViewerScreenDependencies get() {
    // The five providers are queried left to right for each new bundle. None of them is memoised
    // here, so any sharing of instances depends on the providers themselves.
    return newInstance(chatInteractorProvider.get(), pdfToImagesTransformerProvider.get(), attachmentViewerScreenIOProvider.get(), userWayAnalyticsTrackerProvider.get(), analyticsScopeProvider.get());
  }

  public static AttachmentViewerScreenDependencies_Factory create(
      Provider<ChatInteractor> chatInteractorProvider,
      Provider<PdfToImagesTransformerImpl> pdfToImagesTransformerProvider,
      Provider<AttachmentViewerScreenIO> attachmentViewerScreenIOProvider,
      Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider,
      Provider<MessengerAnalyticsScope> analyticsScopeProvider) {
    return new AttachmentViewerScreenDependencies_Factory(chatInteractorProvider, pdfToImagesTransformerProvider, attachmentViewerScreenIOProvider, userWayAnalyticsTrackerProvider, analyticsScopeProvider);
  }

  /**
   * The argument order mirrors the constructor, with the two analytics parameters last.
   */
  public static AttachmentViewerScreenDependencies newInstance(ChatInteractor chatInteractor,
      PdfToImagesTransformerImpl pdfToImagesTransformer,
      AttachmentViewerScreenIO attachmentViewerScreenIO,
      UserWayAnalyticsTracker userWayAnalyticsTracker, MessengerAnalyticsScope analyticsScope) {
    return new AttachmentViewerScreenDependencies(chatInteractor, pdfToImagesTransformer, attachmentViewerScreenIO, userWayAnalyticsTracker, analyticsScope);
  }
}
