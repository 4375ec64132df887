/*
 * Supplies IsAppInitializedUseCase instances to the dependency graph. It takes an AppRepository
 * from its provider, passes it to the matching InitializationModule method and rejects a null
 * result.
 */
package de.jalriro.audionow.ui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jalriro.audionow.domain.repositories.AppRepository;
import de.jalriro.audionow.domain.usecases.app.IsAppInitializedUseCase;

import javax.inject.Provider;

public final class InitializationModule_ProvidesGetHasAppBeeninitializedUseCase$app_releaseFactory implements Factory<IsAppInitializedUseCase> {
  /**
   * The module instance whose method does the actual construction; the same instance is reused for
   * every get call.
   */
  private final InitializationModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  public InitializationModule_ProvidesGetHasAppBeeninitializedUseCase$app_releaseFactory(
      InitializationModule module, Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public IsAppInitializedUseCase get() {
    // Nothing is cached here, so each call asks the provider for a repository and runs the module
    // method again.
    return providesGetHasAppBeeninitializedUseCase$app_release(module, appRepositoryProvider.get());
  }

  public static InitializationModule_ProvidesGetHasAppBeeninitializedUseCase$app_releaseFactory create(
      InitializationModule module, Provider<AppRepository> appRepositoryProvider) {
    return new InitializationModule_ProvidesGetHasAppBeeninitializedUseCase$app_releaseFactory(module, appRepositoryProvider);
  }

  public static IsAppInitializedUseCase providesGetHasAppBeeninitializedUseCase$app_release(
      InitializationModule instance, AppRepository appRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesGetHasAppBeeninitializedUseCase$app_release(appRepository));
  }
}
