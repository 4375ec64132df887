/*
 * Supplies SetAppHasInitializedUseCase to the injection graph by resolving an AppRepository and
 * calling InitializationModule, and rejects a null result.
 */
package de.jalriro.audionow.ui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jalriro.audionow.domain.repositories.AppRepository;
import de.jalriro.audionow.domain.usecases.app.SetAppHasInitializedUseCase;

import javax.inject.Provider;

public final class InitializationModule_ProvidesSetAppHasBeeninitializedUseCase$app_releaseFactory implements Factory<SetAppHasInitializedUseCase> {
  private final InitializationModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Stores the module and the provider without resolving anything, so constructing the factory has
   * no side effects.
   */
  public InitializationModule_ProvidesSetAppHasBeeninitializedUseCase$app_releaseFactory(
      InitializationModule module, Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public SetAppHasInitializedUseCase get() {
    // Each call resolves the repository and builds again through the module. The result is the
    // type that the InitializationViewModel factory expects in its
    // setAppHasInitializedUseCaseProvider slot.
    return providesSetAppHasBeeninitializedUseCase$app_release(module, appRepositoryProvider.get());
  }

  public static InitializationModule_ProvidesSetAppHasBeeninitializedUseCase$app_releaseFactory create(
      InitializationModule module, Provider<AppRepository> appRepositoryProvider) {
    return new InitializationModule_ProvidesSetAppHasBeeninitializedUseCase$app_releaseFactory(module, appRepositoryProvider);
  }

  /**
   * A null from the module method surfaces as a NullPointerException instead of being returned.
   */
  public static SetAppHasInitializedUseCase providesSetAppHasBeeninitializedUseCase$app_release(
      InitializationModule instance, AppRepository appRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesSetAppHasBeeninitializedUseCase$app_release(appRepository));
  }
}
