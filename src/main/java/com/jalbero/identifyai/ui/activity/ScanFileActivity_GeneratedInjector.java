package com.jalbero.identifyai.ui.activity;

public interface ScanFileActivity_GeneratedInjector {
  /**
   * Hilt's activity component implements this to fill ScanFileActivity's injected fields.
   */
  void injectScanFileActivity(ScanFileActivity unused);
}
