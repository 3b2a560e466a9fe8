package com.jalbero.identifyai.di;

import com.jalbero.identifyai.data.local.AppDataBase;
import com.jalbero.identifyai.data.local.ScanningDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains ScanningDao from AppDataBase through RoomModule. Each get() resolves the database
 * provider and asks the module for a DAO again.
 */
public final class RoomModule_ProvideScanningDaoFactory implements Factory<ScanningDao> {
  private final RoomModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public RoomModule_ProvideScanningDaoFactory(RoomModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public ScanningDao get() {
    return provideScanningDao(module, appDataBaseProvider.get());
  }

  public static RoomModule_ProvideScanningDaoFactory create(RoomModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new RoomModule_ProvideScanningDaoFactory(module, appDataBaseProvider);
  }

  public static ScanningDao provideScanningDao(RoomModule instance, AppDataBase appDataBase) {
    // A null DAO from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideScanningDao(appDataBase));
  }
}
