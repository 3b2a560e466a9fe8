package com.jalbero.identifyai.ui.activity;

public interface IdentifyActivity_GeneratedInjector {
  /**
   * Hilt's activity component implements this to fill IdentifyActivity's injected fields.
   */
  void injectIdentifyActivity(IdentifyActivity unused);
}
