/*
 * Gives the injection graph ResetDataUseCase instances, made by InitializationModule from an
 * AppRepository and checked to be non-null.
 */
package de.jalriro.audionow.ui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jalriro.audionow.domain.repositories.AppRepository;
import de.jalriro.audionow.domain.usecases.app.ResetDataUseCase;

import javax.inject.Provider;

public final class InitializationModule_ProvidesResetDataUseCase$app_releaseFactory implements Factory<ResetDataUseCase> {
  /**
   * Held so the module's instance method can be called; apart from these two references, the
   * factory has no state of its own.
   */
  private final InitializationModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  public InitializationModule_ProvidesResetDataUseCase$app_releaseFactory(
      InitializationModule module, Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public ResetDataUseCase get() {
    // The repository is fetched on each call and the module is asked again, so repeated calls may
    // yield distinct objects.
    return providesResetDataUseCase$app_release(module, appRepositoryProvider.get());
  }

  public static InitializationModule_ProvidesResetDataUseCase$app_releaseFactory create(
      InitializationModule module, Provider<AppRepository> appRepositoryProvider) {
    return new InitializationModule_ProvidesResetDataUseCase$app_releaseFactory(module, appRepositoryProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException rather than passed on.
   */
  public static ResetDataUseCase providesResetDataUseCase$app_release(InitializationModule instance,
      AppRepository appRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesResetDataUseCase$app_release(appRepository));
  }
}
