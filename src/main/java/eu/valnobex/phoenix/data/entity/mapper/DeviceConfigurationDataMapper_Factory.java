/*
 * Hands out a new DeviceConfigurationDataMapper on every get(). The mapper has no dependencies, so
 * create() always returns the one shared factory instance.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import dagger.internal.Factory;

public final class DeviceConfigurationDataMapper_Factory implements Factory<DeviceConfigurationDataMapper> {
  private static final DeviceConfigurationDataMapper_Factory INSTANCE = new DeviceConfigurationDataMapper_Factory();

  @Override
  public DeviceConfigurationDataMapper get() {
    return newDeviceConfigurationDataMapper();
  }

  public static DeviceConfigurationDataMapper_Factory create() {
    return INSTANCE;
  }

  public static DeviceConfigurationDataMapper newDeviceConfigurationDataMapper() {
    return new DeviceConfigurationDataMapper();
  }
}
