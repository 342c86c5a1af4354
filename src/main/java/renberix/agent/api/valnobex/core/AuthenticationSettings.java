/*
 * Exposes four boolean switches of a native authentication settings object as setter and getter
 * pairs. Each call reads or writes the native field through swigCPtr, so the values live only in
 * native memory and nothing is cached on the Java side. The no-argument constructor allocates and
 * owns a new native object. The two-argument constructor wraps an existing handle and owns it only
 * if cMemoryOwn is true.
 */
package renberix.agent.api.valnobex.core;

import renberix.agent.api.CoreStandaloneJNI;

/**
 * Parametre de configuration de l'authentification.
 */
public class AuthenticationSettings {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public AuthenticationSettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AuthenticationSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn first and zeroing swigCPtr afterwards keeps a second call, or a later
   * finalize, from freeing the native object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_AuthenticationSettings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setKeyGeneratedAllowed(boolean value) {
    CoreStandaloneJNI.valnobex_core_AuthenticationSettings_keyGeneratedAllowed_set(swigCPtr, this, value);
  }

  public boolean getKeyGeneratedAllowed() {
    return CoreStandaloneJNI.valnobex_core_AuthenticationSettings_keyGeneratedAllowed_get(swigCPtr, this);
  }

  public void setBiometryAllowed(boolean value) {
    CoreStandaloneJNI.valnobex_core_AuthenticationSettings_biometryAllowed_set(swigCPtr, this, value);
  }

  public boolean getBiometryAllowed() {
    return CoreStandaloneJNI.valnobex_core_AuthenticationSettings_biometryAllowed_get(swigCPtr, this);
  }

  public void setKeyImportedAllowed(boolean value) {
    CoreStandaloneJNI.valnobex_core_AuthenticationSettings_keyImportedAllowed_set(swigCPtr, this, value);
  }

  public boolean getKeyImportedAllowed() {
    return CoreStandaloneJNI.valnobex_core_AuthenticationSettings_keyImportedAllowed_get(swigCPtr, this);
  }

  public void setSmartCardAllowed(boolean value) {
    CoreStandaloneJNI.valnobex_core_AuthenticationSettings_smartCardAllowed_set(swigCPtr, this, value);
  }

  public boolean getSmartCardAllowed() {
    return CoreStandaloneJNI.valnobex_core_AuthenticationSettings_smartCardAllowed_get(swigCPtr, this);
  }

  public AuthenticationSettings() {
    this(CoreStandaloneJNI.new_valnobex_core_AuthenticationSettings(), true);
  }

}
