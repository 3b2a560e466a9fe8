package com.jalbero.identifyai.ui.activity;

public interface FormActivity_GeneratedInjector {
  /**
   * Hilt's activity component implements this to fill FormActivity's injected fields.
   */
  void injectFormActivity(FormActivity unused);
}
