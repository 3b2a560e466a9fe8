/*
 * Hands OcrViewModel objects to Dagger; each get() obtains a Repository from the provider and
 * builds a new view model around it via newInstance.
 */
package com.jalbero.identifyai.ui.activity.model;

import com.jalbero.identifyai.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OcrViewModel_Factory implements Factory<OcrViewModel> {
  private final Provider<Repository> repositoryProvider;

  public OcrViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OcrViewModel get() {
    // The provider is queried only here, so creating the factory triggers no Repository lookup.
    return newInstance(repositoryProvider.get());
  }

  public static OcrViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new OcrViewModel_Factory(repositoryProvider);
  }

  public static OcrViewModel newInstance(Repository repository) {
    return new OcrViewModel(repository);
  }
}
