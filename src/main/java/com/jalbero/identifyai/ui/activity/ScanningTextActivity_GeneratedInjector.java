package com.jalbero.identifyai.ui.activity;

public interface ScanningTextActivity_GeneratedInjector {
  /**
   * Hilt's activity component implements this to fill ScanningTextActivity's injected fields.
   */
  void injectScanningTextActivity(ScanningTextActivity unused);
}
