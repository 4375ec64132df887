/*
 * Produces MigrationRemoteDataSource objects from a Volley RequestQueue. The injection graph
 * creates them through InitializationModule's provides method, with a guarantee that the result is
 * not null.
 */
package de.jalriro.audionow.ui.di.modules;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jalriro.audionow.data.datasources.remote.MigrationRemoteDataSource;

import javax.inject.Provider;

public final class InitializationModule_ProvidesMigrationRemoteDataSource$app_releaseFactory implements Factory<MigrationRemoteDataSource> {
  private final InitializationModule module;

  /**
   * Supplies the queue and is resolved on every get, so whether the queue is shared across data
   * sources depends on how RequestQueue is bound.
   */
  private final Provider<RequestQueue> requestQueueProvider;

  public InitializationModule_ProvidesMigrationRemoteDataSource$app_releaseFactory(
      InitializationModule module, Provider<RequestQueue> requestQueueProvider) {
    this.module = module;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public MigrationRemoteDataSource get() {
    return providesMigrationRemoteDataSource$app_release(module, requestQueueProvider.get());
  }

  /**
   * create and the public constructor are equivalent; create just offers a static entry point.
   */
  public static InitializationModule_ProvidesMigrationRemoteDataSource$app_releaseFactory create(
      InitializationModule module, Provider<RequestQueue> requestQueueProvider) {
    return new InitializationModule_ProvidesMigrationRemoteDataSource$app_releaseFactory(module, requestQueueProvider);
  }

  /**
   * Throws NullPointerException when the module returns null. MigrationRemoteDataSource is also an
   * input taken by the AppRepository factory in this module.
   */
  public static MigrationRemoteDataSource providesMigrationRemoteDataSource$app_release(
      InitializationModule instance, RequestQueue requestQueue) {
    return Preconditions.checkNotNullFromProvides(instance.providesMigrationRemoteDataSource$app_release(requestQueue));
  }
}
