package com.jalbero.identifyai.ui.activity;

public interface MainActivity_GeneratedInjector {
  /**
   * Hilt's activity component implements this to fill MainActivity's injected fields.
   */
  void injectMainActivity(MainActivity unused);
}
