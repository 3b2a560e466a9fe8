package com.jalbero.identifyai.ui.activity;

public interface CardScanningActivity_GeneratedInjector {
  /**
   * Hilt's activity component implements this to fill CardScanningActivity's injected fields.
   */
  void injectCardScanningActivity(CardScanningActivity unused);
}
