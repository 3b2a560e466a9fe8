package com.jalbero.identifyai.ui.activity;

public interface OcrActivity_GeneratedInjector {
  /**
   * Hilt's activity component implements this to fill OcrActivity's injected fields.
   */
  void injectOcrActivity(OcrActivity unused);
}
