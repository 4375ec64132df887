/*
 * Builds an InitializationViewModel from an Android Context and seven use cases, each pulled from
 * its own Provider when get runs. All eight are passed in one call to InitializationModule's
 * providesSplashViewModel$app_release, and a null result is rejected with NullPointerException.
 * Sibling factories of this module produce four of the use-case types: IsAppInitializedUseCase,
 * SetAppHasInitializedUseCase, CheckIfAppDataExistUseCase and SetAppDataAsExistedUseCase. Each of
 * those is built from an AppRepository, which in turn comes from eight data-source inputs.
 */
package de.jalriro.audionow.ui.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jalriro.audionow.domain.usecases.app.CheckGooglePlayServicesUseCase;
import de.jalriro.audionow.domain.usecases.app.CheckIfAppDataExistUseCase;
import de.jalriro.audionow.domain.usecases.app.FetchDataUseCase;
import de.jalriro.audionow.domain.usecases.app.IsAppInitializedUseCase;
import de.jalriro.audionow.domain.usecases.app.SetAppDataAsExistedUseCase;
import de.jalriro.audionow.domain.usecases.app.SetAppHasInitializedUseCase;
import de.jalriro.audionow.domain.usecases.app.UpdateSubscriptionsUseCase;
import de.jalriro.audionow.ui.features.splash.initialization.InitializationViewModel;

import javax.inject.Provider;

public final class InitializationModule_ProvidesSplashViewModel$app_releaseFactory implements Factory<InitializationViewModel> {
  private final InitializationModule module;

  /**
   * Context is the only input that is not a use case; which Context arrives depends on how the
   * graph binds it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UpdateSubscriptionsUseCase> updateSubscriptionsUseCaseProvider;

  private final Provider<FetchDataUseCase> fetchDataUseCaseProvider;

  private final Provider<IsAppInitializedUseCase> isAppInitializedUseCaseProvider;

  private final Provider<SetAppHasInitializedUseCase> setAppHasInitializedUseCaseProvider;

  private final Provider<CheckIfAppDataExistUseCase> checkIfAppDataExistUseCaseProvider;

  private final Provider<SetAppDataAsExistedUseCase> setAppDataAsExistedUseCaseProvider;

  /**
   * The eight providers keep the module method's parameter order, and the constructor, create, get
   * and the static method all repeat it.
   */
  private final Provider<CheckGooglePlayServicesUseCase> checkGooglePlayServicesUseCaseProvider;

  /**
   * Stores the providers unresolved, so no use case or repository is created when the factory is
   * built.
   */
  public InitializationModule_ProvidesSplashViewModel$app_releaseFactory(
      InitializationModule module, Provider<Context> contextProvider,
      Provider<UpdateSubscriptionsUseCase> updateSubscriptionsUseCaseProvider,
      Provider<FetchDataUseCase> fetchDataUseCaseProvider,
      Provider<IsAppInitializedUseCase> isAppInitializedUseCaseProvider,
      Provider<SetAppHasInitializedUseCase> setAppHasInitializedUseCaseProvider,
      Provider<CheckIfAppDataExistUseCase> checkIfAppDataExistUseCaseProvider,
      Provider<SetAppDataAsExistedUseCase> setAppDataAsExistedUseCaseProvider,
      Provider<CheckGooglePlayServicesUseCase> checkGooglePlayServicesUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.updateSubscriptionsUseCaseProvider = updateSubscriptionsUseCaseProvider;
    this.fetchDataUseCaseProvider = fetchDataUseCaseProvider;
    this.isAppInitializedUseCaseProvider = isAppInitializedUseCaseProvider;
    this.setAppHasInitializedUseCaseProvider = setAppHasInitializedUseCaseProvider;
    this.checkIfAppDataExistUseCaseProvider = checkIfAppDataExistUseCaseProvider;
    this.setAppDataAsExistedUseCaseProvider = setAppDataAsExistedUseCaseProvider;
    this.checkGooglePlayServicesUseCaseProvider = checkGooglePlayServicesUseCaseProvider;
  }

  @Override
  public InitializationViewModel get() {
    // Arguments are evaluated left to right, so Context is resolved first and
    // CheckGooglePlayServicesUseCase last, and an exception from any provider stops the ones after
    // it. Nothing is cached, so each call returns whatever the module produces from freshly
    // resolved inputs.
    return providesSplashViewModel$app_release(module, contextProvider.get(), updateSubscriptionsUseCaseProvider.get(), fetchDataUseCaseProvider.get(), isAppInitializedUseCaseProvider.get(), setAppHasInitializedUseCaseProvider.get(), checkIfAppDataExistUseCaseProvider.get(), setAppDataAsExistedUseCaseProvider.get(), checkGooglePlayServicesUseCaseProvider.get());
  }

  public static InitializationModule_ProvidesSplashViewModel$app_releaseFactory create(
      InitializationModule module, Provider<Context> contextProvider,
      Provider<UpdateSubscriptionsUseCase> updateSubscriptionsUseCaseProvider,
      Provider<FetchDataUseCase> fetchDataUseCaseProvider,
      Provider<IsAppInitializedUseCase> isAppInitializedUseCaseProvider,
      Provider<SetAppHasInitializedUseCase> setAppHasInitializedUseCaseProvider,
      Provider<CheckIfAppDataExistUseCase> checkIfAppDataExistUseCaseProvider,
      Provider<SetAppDataAsExistedUseCase> setAppDataAsExistedUseCaseProvider,
      Provider<CheckGooglePlayServicesUseCase> checkGooglePlayServicesUseCaseProvider) {
    // Equivalent to the constructor; keeping the argument order in step with the field order
    // avoids passing a provider into the wrong slot.
    return new InitializationModule_ProvidesSplashViewModel$app_releaseFactory(module, contextProvider, updateSubscriptionsUseCaseProvider, fetchDataUseCaseProvider, isAppInitializedUseCaseProvider, setAppHasInitializedUseCaseProvider, checkIfAppDataExistUseCaseProvider, setAppDataAsExistedUseCaseProvider, checkGooglePlayServicesUseCaseProvider);
  }

  public static InitializationViewModel providesSplashViewModel$app_release(
      InitializationModule instance, Context context,
      UpdateSubscriptionsUseCase updateSubscriptionsUseCase, FetchDataUseCase fetchDataUseCase,
      IsAppInitializedUseCase isAppInitializedUseCase,
      SetAppHasInitializedUseCase setAppHasInitializedUseCase,
      CheckIfAppDataExistUseCase checkIfAppDataExistUseCase,
      SetAppDataAsExistedUseCase setAppDataAsExistedUseCase,
      CheckGooglePlayServicesUseCase checkGooglePlayServicesUseCase) {
    // Callers that already hold all eight inputs can use this directly; checkNotNullFromProvides
    // throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSplashViewModel$app_release(context, updateSubscriptionsUseCase, fetchDataUseCase, isAppInitializedUseCase, setAppHasInitializedUseCase, checkIfAppDataExistUseCase, setAppDataAsExistedUseCase, checkGooglePlayServicesUseCase));
  }
}
