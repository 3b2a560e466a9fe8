/*
 * Supplies FormViewModel objects to Dagger: get() fetches a Repository from the held provider and
 * passes it to newInstance, which calls the view model's constructor.
 */
package com.jalbero.identifyai.ui.activity.model;

import com.jalbero.identifyai.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormViewModel_Factory implements Factory<FormViewModel> {
  private final Provider<Repository> repositoryProvider;

  public FormViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FormViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FormViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new FormViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a Repository build the view model without any provider.
   */
  public static FormViewModel newInstance(Repository repository) {
    return new FormViewModel(repository);
  }
}
