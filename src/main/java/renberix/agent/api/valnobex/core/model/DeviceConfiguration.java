/*
 * Wraps a native device configuration record that holds a biometry status, a location string and a
 * location status, reached through a long pointer handed to CoreStandaloneJNI. The two nested
 * status types are int-backed enumerations. The public constructor turns them into ints for the
 * native side, and the getters turn native ints back into constants through swigToEnum. Native
 * memory is freed by delete, called directly or from finalize, and only when this wrapper owns it.
 */
package renberix.agent.api.valnobex.core.model;

import renberix.agent.api.CoreStandaloneJNI;

/** The current device configuration */
public class DeviceConfiguration {
  /**
   * True when this wrapper must free the native object; delete clears it before freeing, so the
   * native delete runs at most once per wrapper.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Address of the native object, or 0 once delete has run; every accessor passes it to the native
   * side unchanged.
   */
  private transient long swigCPtr;

  /**
   * Adopts an existing native pointer; cMemoryOwn decides whether delete will later free it.
   */
  public DeviceConfiguration(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DeviceConfiguration obj) {
    // A null wrapper maps to 0, so the copy constructor forwards 0 when given null.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that finalize and an explicit delete cannot interleave; once the pointer is 0,
   * further calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_model_DeviceConfiguration(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static final class LocationStatus {
    /**
     * The constants are built in declaration order while swigNext still holds its default 0, so
     * AVAILABLE gets 0, NETWORK_NOT_REACHABLE 1, LOCATION_SERVICE_NOT_AVAILABLE 2 and
     * CANNOT_RETRIEVE_LOCATION 3.
     */
    public final static LocationStatus AVAILABLE = new LocationStatus("AVAILABLE");
    public final static LocationStatus NETWORK_NOT_REACHABLE = new LocationStatus("NETWORK_NOT_REACHABLE");
    public final static LocationStatus LOCATION_SERVICE_NOT_AVAILABLE = new LocationStatus("LOCATION_SERVICE_NOT_AVAILABLE");
    public final static LocationStatus CANNOT_RETRIEVE_LOCATION = new LocationStatus("CANNOT_RETRIEVE_LOCATION");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static LocationStatus swigToEnum(int swigValue) {
      // Fast path when a value equals its array index, e.g. 2 returns swigValues[2],
      // LOCATION_SERVICE_NOT_AVAILABLE. Otherwise a linear scan runs, and a value such as 7 or -1
      // ends in IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + LocationStatus.class + " with value " + swigValue);
    }

    private LocationStatus(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Sets the value explicitly and moves swigNext to value+1, so a later name-only constant
     * continues from there; value 10 would make the next one 11.
     */
    private LocationStatus(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    /**
     * Reuses another constant's value, so two names can share one int, and swigNext continues
     * after it.
     */
    private LocationStatus(String swigName, LocationStatus swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Must come after the constants, since static fields initialize in source order and an earlier
     * array would hold nulls.
     */
    private static LocationStatus[] swigValues = { AVAILABLE, NETWORK_NOT_REACHABLE, LOCATION_SERVICE_NOT_AVAILABLE, CANNOT_RETRIEVE_LOCATION };
    /**
     * This reset runs only after the constants have taken 0 to 3, so it does not change their
     * values.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  public static final class BiometryAuthenticationStatus {
    /**
     * Numbered by the same counter: NOT_AVAILABLE 0, ENABLED 1, DISABLED 2.
     */
    public final static BiometryAuthenticationStatus NOT_AVAILABLE = new BiometryAuthenticationStatus("NOT_AVAILABLE");
    public final static BiometryAuthenticationStatus ENABLED = new BiometryAuthenticationStatus("ENABLED");
    public final static BiometryAuthenticationStatus DISABLED = new BiometryAuthenticationStatus("DISABLED");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static BiometryAuthenticationStatus swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + BiometryAuthenticationStatus.class + " with value " + swigValue);
    }

    private BiometryAuthenticationStatus(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private BiometryAuthenticationStatus(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private BiometryAuthenticationStatus(String swigName, BiometryAuthenticationStatus swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static BiometryAuthenticationStatus[] swigValues = { NOT_AVAILABLE, ENABLED, DISABLED };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  public DeviceConfiguration(BiometryAuthenticationStatus biometryAuthenticationStatus, String currentLocation, LocationStatus locationStatus) {
    // A null status throws NullPointerException at swigValue() before any native call; the new
    // native object is owned by this wrapper.
    this(CoreStandaloneJNI.new_valnobex_core_model_DeviceConfiguration__SWIG_0(biometryAuthenticationStatus.swigValue(), currentLocation, locationStatus.swigValue()), true);
  }

  public DeviceConfiguration(DeviceConfiguration deviceConfiguration) {
    // getCPtr turns a null source into pointer 0; the source's Java object is passed alongside its
    // pointer.
    this(CoreStandaloneJNI.new_valnobex_core_model_DeviceConfiguration__SWIG_1(getCPtr(deviceConfiguration), deviceConfiguration), true);
  }

  public BiometryAuthenticationStatus getBiometryAuthenticationStatus() {
    // A native int outside 0 to 2 makes swigToEnum throw IllegalArgumentException.
    return BiometryAuthenticationStatus.swigToEnum(CoreStandaloneJNI.valnobex_core_model_DeviceConfiguration_getBiometryAuthenticationStatus(swigCPtr, this));
  }

  public String getCurrentLocation() {
    return CoreStandaloneJNI.valnobex_core_model_DeviceConfiguration_getCurrentLocation(swigCPtr, this);
  }

  public LocationStatus getLocationStatus() {
    return LocationStatus.swigToEnum(CoreStandaloneJNI.valnobex_core_model_DeviceConfiguration_getLocationStatus(swigCPtr, this));
  }

}
