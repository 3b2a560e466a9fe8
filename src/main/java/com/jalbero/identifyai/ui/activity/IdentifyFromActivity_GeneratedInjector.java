package com.jalbero.identifyai.ui.activity;

public interface IdentifyFromActivity_GeneratedInjector {
  /**
   * Hilt's activity component implements this to fill IdentifyFromActivity's injected fields.
   */
  void injectIdentifyFromActivity(IdentifyFromActivity unused);
}
