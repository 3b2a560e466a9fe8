package com.jalbero.identifyai.ui.activity.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules below and never instantiated.
 */
public final class CameraViewModel_HiltModules {
  private CameraViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string KeyModule adds to the key set. Renaming or moving
     * CameraViewModel means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbero.identifyai.ui.activity.model.CameraViewModel")
    public abstract ViewModel binds(CameraViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalbero.identifyai.ui.activity.model.CameraViewModel";
    }
  }
}
