package com.jalbero.identifyai.ui.activity;

public interface ScanningTranslateActivity_GeneratedInjector {
  /**
   * Hilt's activity component implements this to fill ScanningTranslateActivity's injected fields.
   */
  void injectScanningTranslateActivity(ScanningTranslateActivity unused);
}
