/*
 * Creates AttachmentsRepoImpl objects from eight providers: the attachments API, a
 * MessengerDataSource, file access, the attachments file helper, upload and download error
 * mappers, a zoned date-time provider and coroutine dispatchers. The providers are stored once by
 * the constructor or by create. get() then resolves all eight and hands them to newInstance, the
 * single place that calls the repository constructor. Each get() call builds a fresh repository;
 * whether the dependencies are shared depends on what the providers return.
 */
package ru.torbetra.messenger.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.manager.FileManager;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.messenger.core.data.api.MessengerAttachmentsApi;
import ru.torbetra.messenger.core.data.api.MessengerDataSource;
import ru.torbetra.messenger.core.data.mapper.response.AttachmentDownloadErrorMapper;
import ru.torbetra.messenger.core.data.mapper.response.AttachmentUploadErrorMapper;
import ru.torbetra.messenger.core.domain.provider.CurrentZonedDateTimeProvider;

public final class AttachmentsRepoImpl_Factory implements Factory<AttachmentsRepoImpl> {
  private final Provider<MessengerAttachmentsApi> attachmentsApiProvider;

  /**
   * Supplies the MessengerDataSource passed as the repository's second constructor argument.
   */
  private final Provider<MessengerDataSource> messengerApiProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Typed on the AttachmentsFilesHelper abstraction rather than AttachmentsFilesHelperImpl, so the
   * repository receives whatever the graph supplies for that type.
   */
  private final Provider<AttachmentsFilesHelper> attachmentsFilesHelperProvider;

  private final Provider<AttachmentUploadErrorMapper> attachmentUploadErrorMapperProvider;

  private final Provider<AttachmentDownloadErrorMapper> attachmentDownloadErrorMapperProvider;

  private final Provider<CurrentZonedDateTimeProvider> currentZonedDateTimeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public AttachmentsRepoImpl_Factory(Provider<MessengerAttachmentsApi> attachmentsApiProvider,
      Provider<MessengerDataSource> messengerApiProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<AttachmentsFilesHelper> attachmentsFilesHelperProvider,
      Provider<AttachmentUploadErrorMapper> attachmentUploadErrorMapperProvider,
      Provider<AttachmentDownloadErrorMapper> attachmentDownloadErrorMapperProvider,
      Provider<CurrentZonedDateTimeProvider> currentZonedDateTimeProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.attachmentsApiProvider = attachmentsApiProvider;
    this.messengerApiProvider = messengerApiProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.attachmentsFilesHelperProvider = attachmentsFilesHelperProvider;
    this.attachmentUploadErrorMapperProvider = attachmentUploadErrorMapperProvider;
    this.attachmentDownloadErrorMapperProvider = attachmentDownloadErrorMapperProvider;
    this.currentZonedDateTimeProvider = currentZonedDateTimeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AttachmentsRepoImpl get() {
    // The eight providers are resolved left to right in constructor order. If any one throws, the
    // call stops before the repository is constructed. No value is kept between calls.
    return newInstance(attachmentsApiProvider.get(), messengerApiProvider.get(), fileManagerProvider.get(), attachmentsFilesHelperProvider.get(), attachmentUploadErrorMapperProvider.get(), attachmentDownloadErrorMapperProvider.get(), currentZonedDateTimeProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor: it returns a factory that holds the given providers
   * without resolving any of them.
   */
  public static AttachmentsRepoImpl_Factory create(
      Provider<MessengerAttachmentsApi> attachmentsApiProvider,
      Provider<MessengerDataSource> messengerApiProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<AttachmentsFilesHelper> attachmentsFilesHelperProvider,
      Provider<AttachmentUploadErrorMapper> attachmentUploadErrorMapperProvider,
      Provider<AttachmentDownloadErrorMapper> attachmentDownloadErrorMapperProvider,
      Provider<CurrentZonedDateTimeProvider> currentZonedDateTimeProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new AttachmentsRepoImpl_Factory(attachmentsApiProvider, messengerApiProvider, fileManagerProvider, attachmentsFilesHelperProvider, attachmentUploadErrorMapperProvider, attachmentDownloadErrorMapperProvider, currentZonedDateTimeProvider, dispatchersProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build the repository without
   * providers. The parameter order must match AttachmentsRepoImpl's constructor, since both get()
   * and this method depend on that positional mapping.
   */
  public static AttachmentsRepoImpl newInstance(MessengerAttachmentsApi attachmentsApi,
      MessengerDataSource messengerApi, FileManager fileManager,
      AttachmentsFilesHelper attachmentsFilesHelper,
      AttachmentUploadErrorMapper attachmentUploadErrorMapper,
      AttachmentDownloadErrorMapper attachmentDownloadErrorMapper,
      CurrentZonedDateTimeProvider currentZonedDateTimeProvider,
      DispatchersProvider dispatchersProvider) {
    return new AttachmentsRepoImpl(attachmentsApi, messengerApi, fileManager, attachmentsFilesHelper, attachmentUploadErrorMapper, attachmentDownloadErrorMapper, currentZonedDateTimeProvider, dispatchersProvider);
  }
}
