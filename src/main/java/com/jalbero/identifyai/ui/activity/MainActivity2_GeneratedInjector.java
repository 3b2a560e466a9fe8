package com.jalbero.identifyai.ui.activity;

public interface MainActivity2_GeneratedInjector {
  /**
   * Hilt's activity component implements this to fill MainActivity2's injected fields.
   */
  void injectMainActivity2(MainActivity2 unused);
}
