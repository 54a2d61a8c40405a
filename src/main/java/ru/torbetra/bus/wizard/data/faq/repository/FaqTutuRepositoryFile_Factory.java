/*
 * Dagger factory for FaqTutuRepositoryFile. create stores the three providers once. Each get pulls
 * a value from every provider and hands them to newInstance, which only calls the constructor.
 * Whether instances are shared therefore depends on how the providers are scoped, not on this
 * class.
 */
package ru.torbetra.bus.wizard.data.faq.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bus.wizard.presentation.core.manager.ResourceManager;
import ru.torbetra.bus.wizard.utils.file.FileLoader;

public final class FaqTutuRepositoryFile_Factory implements Factory<FaqTutuRepositoryFile> {
  private final Provider<Gson> gsonProvider;

  private final Provider<FileLoader> fileLoaderProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public FaqTutuRepositoryFile_Factory(Provider<Gson> gsonProvider,
      Provider<FileLoader> fileLoaderProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.fileLoaderProvider = fileLoaderProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public FaqTutuRepositoryFile get() {
    // Arguments go in the constructor's order: gson, fileLoader, resourceManager.
    return newInstance(gsonProvider.get(), fileLoaderProvider.get(), resourceManagerProvider.get());
  }

  public static FaqTutuRepositoryFile_Factory create(Provider<Gson> gsonProvider,
      Provider<FileLoader> fileLoaderProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new FaqTutuRepositoryFile_Factory(gsonProvider, fileLoaderProvider, resourceManagerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the repository without going through
   * providers.
   */
  public static FaqTutuRepositoryFile newInstance(Gson gson, FileLoader fileLoader,
      ResourceManager resourceManager) {
    return new FaqTutuRepositoryFile(gson, fileLoader, resourceManager);
  }
}
