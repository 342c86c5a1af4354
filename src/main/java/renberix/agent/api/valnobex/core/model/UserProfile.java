/*
 * Wraps a native user profile with an email and a display name. Each setter and getter forwards
 * the stored pointer to CoreStandaloneJNI. The no-argument constructor creates a fresh native
 * profile that this wrapper owns and frees through delete or finalize.
 */
package renberix.agent.api.valnobex.core.model;

import renberix.agent.api.CoreStandaloneJNI;

/**
 * The user profile
 */
public class UserProfile {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public UserProfile(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UserProfile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native delete and zeroes the pointer, so repeated calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_model_UserProfile(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setEmail(String value) {
    CoreStandaloneJNI.valnobex_core_model_UserProfile_email_set(swigCPtr, this, value);
  }

  public String getEmail() {
    return CoreStandaloneJNI.valnobex_core_model_UserProfile_email_get(swigCPtr, this);
  }

  public void setDisplayName(String value) {
    CoreStandaloneJNI.valnobex_core_model_UserProfile_displayName_set(swigCPtr, this, value);
  }

  public String getDisplayName() {
    return CoreStandaloneJNI.valnobex_core_model_UserProfile_displayName_get(swigCPtr, this);
  }

  public UserProfile() {
    this(CoreStandaloneJNI.new_valnobex_core_model_UserProfile(), true);
  }

}
