/*
 * Creates SetAppDataAsExistedUseCase objects for injection. An AppRepository is taken from its
 * provider on request and handed to InitializationModule, whose non-null result is returned.
 */
package de.jalriro.audionow.ui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jalriro.audionow.domain.repositories.AppRepository;
import de.jalriro.audionow.domain.usecases.app.SetAppDataAsExistedUseCase;

import javax.inject.Provider;

public final class InitializationModule_ProvidesSetAppDataAsExistedUseCaseUseCase$app_releaseFactory implements Factory<SetAppDataAsExistedUseCase> {
  private final InitializationModule module;

  /**
   * This is the same AppRepository type that the other use-case factories of this module take;
   * here it is resolved on each get.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  public InitializationModule_ProvidesSetAppDataAsExistedUseCaseUseCase$app_releaseFactory(
      InitializationModule module, Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public SetAppDataAsExistedUseCase get() {
    // The use case produced here is one of the types that InitializationViewModel's provision in
    // this module takes as input.
    return providesSetAppDataAsExistedUseCaseUseCase$app_release(module, appRepositoryProvider.get());
  }

  public static InitializationModule_ProvidesSetAppDataAsExistedUseCaseUseCase$app_releaseFactory create(
      InitializationModule module, Provider<AppRepository> appRepositoryProvider) {
    return new InitializationModule_ProvidesSetAppDataAsExistedUseCaseUseCase$app_releaseFactory(module, appRepositoryProvider);
  }

  /**
   * Public and static, so the module method can be called with a repository directly; a null
   * return throws NullPointerException.
   */
  public static SetAppDataAsExistedUseCase providesSetAppDataAsExistedUseCaseUseCase$app_release(
      InitializationModule instance, AppRepository appRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesSetAppDataAsExistedUseCaseUseCase$app_release(appRepository));
  }
}
