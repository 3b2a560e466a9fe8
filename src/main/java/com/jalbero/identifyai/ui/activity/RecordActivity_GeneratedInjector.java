package com.jalbero.identifyai.ui.activity;

public interface RecordActivity_GeneratedInjector {
  /**
   * Hilt's activity component implements this to fill RecordActivity's injected fields.
   */
  void injectRecordActivity(RecordActivity unused);
}
