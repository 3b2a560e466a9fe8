package com.jalbero.identifyai.di;

import com.jalbero.identifyai.data.local.AppDataBase;
import com.jalbero.identifyai.data.remote.IdentifyService;
import com.jalbero.identifyai.data.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a Repository from the API service and the database. Nothing is cached, so each get()
 * resolves both providers and yields a new Repository.
 */
public final class RepositoryModel_ProvideIdentifyRepositoryFactory implements Factory<Repository> {
  private final RepositoryModel module;

  private final Provider<IdentifyService> apiProvider;

  private final Provider<AppDataBase> dbProvider;

  public RepositoryModel_ProvideIdentifyRepositoryFactory(RepositoryModel module,
      Provider<IdentifyService> apiProvider, Provider<AppDataBase> dbProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public Repository get() {
    // Resolves api before db, and both before the module method runs.
    return provideIdentifyRepository(module, apiProvider.get(), dbProvider.get());
  }

  public static RepositoryModel_ProvideIdentifyRepositoryFactory create(RepositoryModel module,
      Provider<IdentifyService> apiProvider, Provider<AppDataBase> dbProvider) {
    return new RepositoryModel_ProvideIdentifyRepositoryFactory(module, apiProvider, dbProvider);
  }

  public static Repository provideIdentifyRepository(RepositoryModel instance,
      IdentifyService api, AppDataBase db) {
    // A null Repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideIdentifyRepository(api, db));
  }
}
