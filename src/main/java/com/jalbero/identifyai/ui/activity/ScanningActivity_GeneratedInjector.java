package com.jalbero.identifyai.ui.activity;

public interface ScanningActivity_GeneratedInjector {
  /**
   * Hilt's activity component implements this to fill ScanningActivity's injected fields.
   */
  void injectScanningActivity(ScanningActivity unused);
}
