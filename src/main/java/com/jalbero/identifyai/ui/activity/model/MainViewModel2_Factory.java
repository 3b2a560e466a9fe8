/*
 * Feeds MainViewModel2 into Dagger's graph: get() resolves a Repository from the stored provider
 * and newInstance wraps it in a fresh view model.
 */
package com.jalbero.identifyai.ui.activity.model;

import com.jalbero.identifyai.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel2_Factory implements Factory<MainViewModel2> {
  private final Provider<Repository> repositoryProvider;

  public MainViewModel2_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModel2 get() {
    // No caching here: two calls give two provider lookups and two distinct view models.
    return newInstance(repositoryProvider.get());
  }

  public static MainViewModel2_Factory create(Provider<Repository> repositoryProvider) {
    return new MainViewModel2_Factory(repositoryProvider);
  }

  public static MainViewModel2 newInstance(Repository repository) {
    return new MainViewModel2(repository);
  }
}
