package com.jalbero.identifyai.ui.activity.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A stateless factory for the FormViewModel key string, so one shared instance is enough.
 */
public final class FormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FormViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built on the first create(); class initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final FormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
