/*
 * Provides IdentifyViewModel instances for Dagger by taking a Repository from its provider in
 * get() and constructing the view model through the static newInstance helper.
 */
package com.jalbero.identifyai.ui.activity.model;

import com.jalbero.identifyai.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentifyViewModel_Factory implements Factory<IdentifyViewModel> {
  private final Provider<Repository> repositoryProvider;

  public IdentifyViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IdentifyViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor; the provider is stored, not resolved,
   * until get() runs.
   */
  public static IdentifyViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new IdentifyViewModel_Factory(repositoryProvider);
  }

  public static IdentifyViewModel newInstance(Repository repository) {
    return new IdentifyViewModel(repository);
  }
}
