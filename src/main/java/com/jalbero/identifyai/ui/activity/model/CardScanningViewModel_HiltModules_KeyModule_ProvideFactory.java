package com.jalbero.identifyai.ui.activity.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A stateless factory for the CardScanningViewModel key string, so one shared instance is enough.
 */
public final class CardScanningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardScanningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardScanningViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built on the first create(); class initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final CardScanningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardScanningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
