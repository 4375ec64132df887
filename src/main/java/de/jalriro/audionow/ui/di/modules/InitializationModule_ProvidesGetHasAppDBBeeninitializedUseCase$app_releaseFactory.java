/*
 * Hands out CheckIfAppDataExistUseCase objects built by InitializationModule from an
 * AppRepository. The repository is resolved through a Provider on each request, and a null product
 * is refused.
 */
package de.jalriro.audionow.ui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jalriro.audionow.domain.repositories.AppRepository;
import de.jalriro.audionow.domain.usecases.app.CheckIfAppDataExistUseCase;

import javax.inject.Provider;

public final class InitializationModule_ProvidesGetHasAppDBBeeninitializedUseCase$app_releaseFactory implements Factory<CheckIfAppDataExistUseCase> {
  private final InitializationModule module;

  /**
   * Kept as a Provider rather than a resolved repository, so the repository is only requested when
   * get runs.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  public InitializationModule_ProvidesGetHasAppDBBeeninitializedUseCase$app_releaseFactory(
      InitializationModule module, Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public CheckIfAppDataExistUseCase get() {
    // Delegates to the static method below, so both the injection path and direct static callers
    // go through the same null check.
    return providesGetHasAppDBBeeninitializedUseCase$app_release(module, appRepositoryProvider.get());
  }

  public static InitializationModule_ProvidesGetHasAppDBBeeninitializedUseCase$app_releaseFactory create(
      InitializationModule module, Provider<AppRepository> appRepositoryProvider) {
    return new InitializationModule_ProvidesGetHasAppDBBeeninitializedUseCase$app_releaseFactory(module, appRepositoryProvider);
  }

  /**
   * Usable without a factory instance when an AppRepository is already at hand; a null from the
   * module raises NullPointerException.
   */
  public static CheckIfAppDataExistUseCase providesGetHasAppDBBeeninitializedUseCase$app_release(
      InitializationModule instance, AppRepository appRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetHasAppDBBeeninitializedUseCase$app_release(appRepository));
  }
}
