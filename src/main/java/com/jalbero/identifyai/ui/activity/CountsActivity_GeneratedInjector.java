package com.jalbero.identifyai.ui.activity;

public interface CountsActivity_GeneratedInjector {
  /**
   * Hilt's activity component implements this to fill CountsActivity's injected fields.
   */
  void injectCountsActivity(CountsActivity unused);
}
