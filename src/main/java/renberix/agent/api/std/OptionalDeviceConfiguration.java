/*
 * Wraps an optional DeviceConfiguration behind swigCPtr. It can be created empty, by copy or from
 * a value, with has_value() to test it and value() to read it. An owning wrapper releases the
 * optional once, through delete() or finalize().
 */
package renberix.agent.api.std;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.valnobex.core.model.DeviceConfiguration;

/** An std::optional<DeviceConfiguration> object */
public class OptionalDeviceConfiguration {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public OptionalDeviceConfiguration(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(OptionalDeviceConfiguration obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the release call so that no path releases the optional
   * twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_std_OptionalDeviceConfiguration(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public OptionalDeviceConfiguration() {
    this(CoreStandaloneJNI.new_std_OptionalDeviceConfiguration__SWIG_0(), true);
  }

  public OptionalDeviceConfiguration(OptionalDeviceConfiguration rhs) {
    this(CoreStandaloneJNI.new_std_OptionalDeviceConfiguration__SWIG_1(OptionalDeviceConfiguration.getCPtr(rhs), rhs), true);
  }

  public OptionalDeviceConfiguration(DeviceConfiguration value) {
    this(CoreStandaloneJNI.new_std_OptionalDeviceConfiguration__SWIG_2(DeviceConfiguration.getCPtr(value), value), true);
  }

  /**
   * Check this first, because value() goes straight to CoreStandaloneJNI without testing for
   * emptiness.
   */
  public boolean has_value() {
    return CoreStandaloneJNI.std_OptionalDeviceConfiguration_has_value(swigCPtr, this);
  }

  /**
   * The result is marked as owning its handle, so each call yields a separately released object.
   */
  public DeviceConfiguration value() {
    return new DeviceConfiguration(CoreStandaloneJNI.std_OptionalDeviceConfiguration_value(swigCPtr, this), true);
  }

}
