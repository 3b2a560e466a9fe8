package com.jalbero.identifyai.ui.activity;

public interface CameraActivity_GeneratedInjector {
  /**
   * Hilt's activity component implements this to fill CameraActivity's injected fields.
   */
  void injectCameraActivity(CameraActivity unused);
}
