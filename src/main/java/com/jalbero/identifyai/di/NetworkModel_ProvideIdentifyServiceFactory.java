package com.jalbero.identifyai.di;

import com.jalbero.identifyai.data.remote.IdentifyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies IdentifyService and caches nothing, so every get() resolves Retrofit and builds a new
 * service.
 */
public final class NetworkModel_ProvideIdentifyServiceFactory implements Factory<IdentifyService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModel_ProvideIdentifyServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IdentifyService get() {
    return provideIdentifyService(retrofitProvider.get());
  }

  public static NetworkModel_ProvideIdentifyServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModel_ProvideIdentifyServiceFactory(retrofitProvider);
  }

  public static IdentifyService provideIdentifyService(Retrofit retrofit) {
    // A null from NetworkModel.INSTANCE throws NullPointerException here, at injection time.
    return Preconditions.checkNotNullFromProvides(NetworkModel.INSTANCE.provideIdentifyService(retrofit));
  }
}
