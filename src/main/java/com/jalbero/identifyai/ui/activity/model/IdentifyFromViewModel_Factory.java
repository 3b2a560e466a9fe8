/*
 * Creates IdentifyFromViewModel objects for Dagger, resolving the Repository dependency through a
 * provider at each get() rather than when the factory is constructed.
 */
package com.jalbero.identifyai.ui.activity.model;

import com.jalbero.identifyai.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentifyFromViewModel_Factory implements Factory<IdentifyFromViewModel> {
  /**
   * Read on every get(); the factory keeps no reference to any view model it returns.
   */
  private final Provider<Repository> repositoryProvider;

  public IdentifyFromViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IdentifyFromViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static IdentifyFromViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new IdentifyFromViewModel_Factory(repositoryProvider);
  }

  public static IdentifyFromViewModel newInstance(Repository repository) {
    return new IdentifyFromViewModel(repository);
  }
}
