/*
 * Builds GooglePlayServicesDataSource objects for injection by resolving an Android Context and
 * passing it to InitializationModule, whose result must not be null.
 */
package de.jalriro.audionow.ui.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jalriro.audionow.data.datasources.remote.GooglePlayServicesDataSource;

import javax.inject.Provider;

public final class InitializationModule_ProvidesGooglePlayServicesDataSource$app_releaseFactory implements Factory<GooglePlayServicesDataSource> {
  private final InitializationModule module;

  private final Provider<Context> contextProvider;

  public InitializationModule_ProvidesGooglePlayServicesDataSource$app_releaseFactory(
      InitializationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePlayServicesDataSource get() {
    // Each call resolves the Context again before calling the module, because this class keeps no
    // cached result.
    return providesGooglePlayServicesDataSource$app_release(module, contextProvider.get());
  }

  public static InitializationModule_ProvidesGooglePlayServicesDataSource$app_releaseFactory create(
      InitializationModule module, Provider<Context> contextProvider) {
    return new InitializationModule_ProvidesGooglePlayServicesDataSource$app_releaseFactory(module, contextProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException. The resulting type is also one
   * of the inputs that InitializationModule's AppRepository provision takes.
   */
  public static GooglePlayServicesDataSource providesGooglePlayServicesDataSource$app_release(
      InitializationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesGooglePlayServicesDataSource$app_release(context));
  }
}
