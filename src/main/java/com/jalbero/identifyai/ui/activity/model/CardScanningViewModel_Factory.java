/*
 * Builds CardScanningViewModel instances for Dagger's dependency graph, pulling a Repository from
 * the stored provider on each get() call and handing it to the view model's constructor through
 * newInstance.
 */
package com.jalbero.identifyai.ui.activity.model;

import com.jalbero.identifyai.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardScanningViewModel_Factory implements Factory<CardScanningViewModel> {
  private final Provider<Repository> repositoryProvider;

  public CardScanningViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardScanningViewModel get() {
    // Each call asks the provider afresh and calls the constructor, so every get() yields a new
    // view model.
    return newInstance(repositoryProvider.get());
  }

  public static CardScanningViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new CardScanningViewModel_Factory(repositoryProvider);
  }

  public static CardScanningViewModel newInstance(Repository repository) {
    return new CardScanningViewModel(repository);
  }
}
