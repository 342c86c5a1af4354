/*
 * Mirrors a native policy record and its nested sections (user account, password rules,
 * application, support, corporate, recovery) as Java objects that each hold only a native pointer
 * and an ownership flag. Every getter and setter forwards that pointer, together with the wrapper
 * itself, to a static method on CoreStandaloneJNI, so no policy data is stored on the Java side.
 * Public value constructors create a native object that the wrapper owns. Getters that return a
 * nested section create a fresh wrapper that does not own its pointer. Native memory is freed only
 * by delete() on an owning wrapper, either when called directly or from finalize when the object
 * is collected.
 */
package renberix.agent.api.valnobex.core;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.std.ByteArray;
import renberix.agent.api.std.StringVector;

public class PublicPolicy {
  /**
   * Address of the wrapped native object; 0 means there is none, either because the wrapper was
   * built from 0 or because delete() already ran.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper is responsible for freeing the native object; delete() clears it
   * so the native free happens at most once.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing native pointer without copying it; pass true only if no other wrapper will
   * also free the same address.
   */
  public PublicPolicy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass this object to native calls by address; a null wrapper maps to
   * pointer 0 instead of throwing.
   */
  public static long getCPtr(PublicPolicy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ties native cleanup to garbage collection as a fallback, so an owning wrapper that is never
   * deleted explicitly is still freed once the collector finalizes it.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: after the first call swigCPtr is 0, so a later call (for example
   * from finalize after an explicit delete) does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is dropped before the native free, so even on that path the wrapper no longer
        // counts as the owner of the address.
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_PublicPolicy(swigCPtr);
      }
      // Non-owning wrappers skip the native free but still forget the pointer, so both kinds end
      // in the same zeroed state.
      swigCPtr = 0;
    }
  }

  /**
   * Creates a native policy with whatever defaults the native side uses and takes ownership of it.
   */
  public PublicPolicy() {
    this(CoreStandaloneJNI.new_valnobex_core_PublicPolicy__SWIG_0(), true);
  }

  public PublicPolicy(String id, String version, int creationDate, int lastUpdate, String createdBy, String updatedBy, String name, boolean isDefault, StringVector allowAutoProtectFor, int downloadTime, PublicPolicy.UserAccountPolicy userAccountPolicy, PublicPolicy.ApplicationPolicy applicationPolicy, PublicPolicy.SupportPolicy supportPolicy, PublicPolicy.CorporatePolicy corporatePolicy, PublicPolicy.RecoveryPolicy recoveryPolicy) {
    // Each object argument is passed both as its pointer (0 when null) and as itself; the Java
    // reference stays reachable for the length of the native call, so its finalizer cannot free
    // the pointer while the call runs.
    this(CoreStandaloneJNI.new_valnobex_core_PublicPolicy__SWIG_1(id, version, creationDate, lastUpdate, createdBy, updatedBy, name, isDefault, StringVector.getCPtr(allowAutoProtectFor), allowAutoProtectFor, downloadTime, PublicPolicy.UserAccountPolicy.getCPtr(userAccountPolicy), userAccountPolicy, PublicPolicy.ApplicationPolicy.getCPtr(applicationPolicy), applicationPolicy, PublicPolicy.SupportPolicy.getCPtr(supportPolicy), supportPolicy, PublicPolicy.CorporatePolicy.getCPtr(corporatePolicy), corporatePolicy, PublicPolicy.RecoveryPolicy.getCPtr(recoveryPolicy), recoveryPolicy), true);
  }

  public PublicPolicy(PublicPolicy other) {
    // Builds a separate native object from other's pointer and owns it, so deleting this wrapper
    // never frees other's native object.
    this(CoreStandaloneJNI.new_valnobex_core_PublicPolicy__SWIG_2(PublicPolicy.getCPtr(other), other), true);
  }

  public String getId() {
    return CoreStandaloneJNI.valnobex_core_PublicPolicy_getId(swigCPtr, this);
  }

  public String getVersion() {
    return CoreStandaloneJNI.valnobex_core_PublicPolicy_getVersion(swigCPtr, this);
  }

  public int getCreationDate() {
    return CoreStandaloneJNI.valnobex_core_PublicPolicy_getCreationDate(swigCPtr, this);
  }

  public int getLastUpdate() {
    return CoreStandaloneJNI.valnobex_core_PublicPolicy_getLastUpdate(swigCPtr, this);
  }

  public String getCreatedBy() {
    return CoreStandaloneJNI.valnobex_core_PublicPolicy_getCreatedBy(swigCPtr, this);
  }

  public String getUpdatedBy() {
    return CoreStandaloneJNI.valnobex_core_PublicPolicy_getUpdatedBy(swigCPtr, this);
  }

  public String getName() {
    return CoreStandaloneJNI.valnobex_core_PublicPolicy_getName(swigCPtr, this);
  }

  public boolean isDefault() {
    return CoreStandaloneJNI.valnobex_core_PublicPolicy_isDefault(swigCPtr, this);
  }

  public boolean isKeyImportEnabled() {
    return CoreStandaloneJNI.valnobex_core_PublicPolicy_isKeyImportEnabled(swigCPtr, this);
  }

  public boolean isKeyGenerationEnabled() {
    return CoreStandaloneJNI.valnobex_core_PublicPolicy_isKeyGenerationEnabled(swigCPtr, this);
  }

  public boolean isRecoveryAccountDefined() {
    return CoreStandaloneJNI.valnobex_core_PublicPolicy_isRecoveryAccountDefined(swigCPtr, this);
  }

  public StringVector getAllowAutoProtectFor() {
    // The returned vector wrapper is created with ownership false, so deleting or collecting it
    // never frees the list it points at.
    return new StringVector(CoreStandaloneJNI.valnobex_core_PublicPolicy_getAllowAutoProtectFor(swigCPtr, this), false);
  }

  public int getDownloadTime() {
    return CoreStandaloneJNI.valnobex_core_PublicPolicy_getDownloadTime(swigCPtr, this);
  }

  public PublicPolicy.UserAccountPolicy getUserAccountPolicy() {
    // Each call wraps the pointer returned by the native getter in a new non-owning object; two
    // calls give two distinct Java objects, and neither frees the section.
    return new PublicPolicy.UserAccountPolicy(CoreStandaloneJNI.valnobex_core_PublicPolicy_getUserAccountPolicy(swigCPtr, this), false);
  }

  public PublicPolicy.ApplicationPolicy getApplicationPolicy() {
    return new PublicPolicy.ApplicationPolicy(CoreStandaloneJNI.valnobex_core_PublicPolicy_getApplicationPolicy(swigCPtr, this), false);
  }

  public PublicPolicy.SupportPolicy getSupportPolicy() {
    return new PublicPolicy.SupportPolicy(CoreStandaloneJNI.valnobex_core_PublicPolicy_getSupportPolicy(swigCPtr, this), false);
  }

  public PublicPolicy.CorporatePolicy getCorporatePolicy() {
    return new PublicPolicy.CorporatePolicy(CoreStandaloneJNI.valnobex_core_PublicPolicy_getCorporatePolicy(swigCPtr, this), false);
  }

  public PublicPolicy.RecoveryPolicy getRecoveryPolicy() {
    return new PublicPolicy.RecoveryPolicy(CoreStandaloneJNI.valnobex_core_PublicPolicy_getRecoveryPolicy(swigCPtr, this), false);
  }

  /**
   * Has only the pointer constructor, so instances come from getUserAccountPolicy or from an
   * address supplied by the caller.
   */
  public static class UserAccountPolicy {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public UserAccountPolicy(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(PublicPolicy.UserAccountPolicy obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CoreStandaloneJNI.delete_valnobex_core_PublicPolicy_UserAccountPolicy(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public PublicPolicy.UserAccountPolicy.UserPasswordPolicy getUserPasswordPolicy() {
      // Returns a non-owning view of the password rules; the setters on that view write through
      // the pointer the native getter returned.
      return new PublicPolicy.UserAccountPolicy.UserPasswordPolicy(CoreStandaloneJNI.valnobex_core_PublicPolicy_UserAccountPolicy_getUserPasswordPolicy(swigCPtr, this), false);
    }

    /**
     * Unlike its enclosing section, this class has value constructors and setters, so password
     * rules can be built or changed from Java.
     */
    public static class UserPasswordPolicy {
      private transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public UserPasswordPolicy(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }

      public static long getCPtr(PublicPolicy.UserAccountPolicy.UserPasswordPolicy obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
      }

      @SuppressWarnings("deprecation")
      protected void finalize() {
        delete();
      }

      public synchronized void delete() {
        if (swigCPtr != 0) {
          if (swigCMemOwn) {
            swigCMemOwn = false;
            CoreStandaloneJNI.delete_valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy(swigCPtr);
          }
          swigCPtr = 0;
        }
      }

      public UserPasswordPolicy() {
        this(CoreStandaloneJNI.new_valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy__SWIG_0(), true);
      }

      /**
       * Values go straight to the native constructor with no checks on the Java side;
       * mustRespectRequirements is an int, not a boolean like its neighbours, and is passed
       * through unchanged.
       */
      public UserPasswordPolicy(int minimumLength, boolean requireAtLeastOneLowerCaseLetter, boolean requireAtLeastOneUpperCaseLetter, boolean requireNumericalDigits, boolean requireSpecialCharacters, int expirationDays, int mustRespectRequirements, boolean allowReusePreviousPassword) {
        this(CoreStandaloneJNI.new_valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy__SWIG_1(minimumLength, requireAtLeastOneLowerCaseLetter, requireAtLeastOneUpperCaseLetter, requireNumericalDigits, requireSpecialCharacters, expirationDays, mustRespectRequirements, allowReusePreviousPassword), true);
      }

      public int getMinimumLength() {
        return CoreStandaloneJNI.valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_getMinimumLength(swigCPtr, this);
      }

      public boolean getRequireAtLeastOneLowerCaseLetter() {
        return CoreStandaloneJNI.valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_getRequireAtLeastOneLowerCaseLetter(swigCPtr, this);
      }

      public boolean getRequireAtLeastOneUpperCaseLetter() {
        return CoreStandaloneJNI.valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_getRequireAtLeastOneUpperCaseLetter(swigCPtr, this);
      }

      public boolean getRequireNumericalDigits() {
        return CoreStandaloneJNI.valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_getRequireNumericalDigits(swigCPtr, this);
      }

      public boolean getRequireSpecialCharacters() {
        return CoreStandaloneJNI.valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_getRequireSpecialCharacters(swigCPtr, this);
      }

      public int getExpirationDays() {
        return CoreStandaloneJNI.valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_getExpirationDays(swigCPtr, this);
      }

      public int getMustRespectRequirements() {
        return CoreStandaloneJNI.valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_getMustRespectRequirements(swigCPtr, this);
      }

      public boolean getAllowReusePreviousPassword() {
        return CoreStandaloneJNI.valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_getAllowReusePreviousPassword(swigCPtr, this);
      }

      /**
       * Each setter writes one field of the native object at swigCPtr and returns nothing, so a
       * change is visible only through getters on a wrapper that points at the same address.
       */
      public void setMinimumLength(int minimumLength) {
        CoreStandaloneJNI.valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_setMinimumLength(swigCPtr, this, minimumLength);
      }

      public void setRequireAtLeastOneLowerCaseLetter(boolean requireAtLeastOneLowerCaseLetter) {
        CoreStandaloneJNI.valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_setRequireAtLeastOneLowerCaseLetter(swigCPtr, this, requireAtLeastOneLowerCaseLetter);
      }

      public void setRequireAtLeastOneUpperCaseLetter(boolean requireAtLeastOneUpperCaseLetter) {
        CoreStandaloneJNI.valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_setRequireAtLeastOneUpperCaseLetter(swigCPtr, this, requireAtLeastOneUpperCaseLetter);
      }

      public void setRequireNumericalDigits(boolean requireNumericalDigits) {
        CoreStandaloneJNI.valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_setRequireNumericalDigits(swigCPtr, this, requireNumericalDigits);
      }

      public void setRequireSpecialCharacters(boolean requireSpecialCharacters) {
        CoreStandaloneJNI.valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_setRequireSpecialCharacters(swigCPtr, this, requireSpecialCharacters);
      }

      public void setExpirationDays(int expirationDays) {
        CoreStandaloneJNI.valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_setExpirationDays(swigCPtr, this, expirationDays);
      }

      public void setMustRespectRequirements(int mustRespectRequirements) {
        CoreStandaloneJNI.valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_setMustRespectRequirements(swigCPtr, this, mustRespectRequirements);
      }

      public void setAllowReusePreviousPassword(boolean allowReusePreviousPassword) {
        CoreStandaloneJNI.valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_setAllowReusePreviousPassword(swigCPtr, this, allowReusePreviousPassword);
      }

    }

    /**
     * Acts as a closed enumeration built from a private constructor and static constants, each
     * carrying a name and an int value used when crossing to native code.
     */
    public final static class PrivateKeySource {
      /**
       * Constants are built in declaration order, so Generated takes swigNext 0 and Imported takes
       * 1.
       */
      public final static PublicPolicy.UserAccountPolicy.PrivateKeySource Generated = new PublicPolicy.UserAccountPolicy.PrivateKeySource("Generated");
      public final static PublicPolicy.UserAccountPolicy.PrivateKeySource Imported = new PublicPolicy.UserAccountPolicy.PrivateKeySource("Imported");

      /**
       * The int that native calls exchange for this constant.
       */
      public final int swigValue() {
        return swigValue;
      }

      public String toString() {
        return swigName;
      }

      /**
       * Maps a native int back to its constant: with values 0 and 1, swigToEnum(1) takes the fast
       * path and returns Imported, while swigToEnum(5) fails both checks and throws.
       */
      public static PublicPolicy.UserAccountPolicy.PrivateKeySource swigToEnum(int swigValue) {
        // Fast path for values that match their array position, which holds for every constant
        // here because they count up from 0.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
          return swigValues[swigValue];
        // Linear scan covers constants whose value differs from their position; with two entries
        // it is at most two comparisons.
        for (int i = 0; i < swigValues.length; i++)
          if (swigValues[i].swigValue == swigValue)
            return swigValues[i];
        // An int that no constant carries is rejected instead of being mapped to a default.
        throw new IllegalArgumentException("No enum " + PublicPolicy.UserAccountPolicy.PrivateKeySource.class + " with value " + swigValue);
      }

      /**
       * Takes the next value from the shared counter and advances it, which yields 0, 1 for the
       * two constants above.
       */
      private PrivateKeySource(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
      }

      /**
       * Fixes an explicit value and makes the next counter-assigned constant follow it, so for
       * value 5 the next one gets 6.
       */
      private PrivateKeySource(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue+1;
      }

      /**
       * Reuses another constant's value, giving an alias, and continues counting from there.
       */
      private PrivateKeySource(String swigName, PublicPolicy.UserAccountPolicy.PrivateKeySource swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue+1;
      }

      /**
       * Built after both constants exist, in value order, which is what lets the fast path in
       * swigToEnum index by value.
       */
      private static PublicPolicy.UserAccountPolicy.PrivateKeySource[] swigValues = { Generated, Imported };
      /**
       * Its initializer runs after both constants are built, in textual order, so resetting the
       * counter to 0 leaves their already assigned values 0 and 1 unchanged.
       */
      private static int swigNext = 0;
      private final int swigValue;
      private final String swigName;
    }

  }

  /**
   * Groups the application-side switches and limits; only getters are exposed, so values are set
   * through the constructor or the native side.
   */
  public static class ApplicationPolicy {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public ApplicationPolicy(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(PublicPolicy.ApplicationPolicy obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CoreStandaloneJNI.delete_valnobex_core_PublicPolicy_ApplicationPolicy(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public ApplicationPolicy() {
      this(CoreStandaloneJNI.new_valnobex_core_PublicPolicy_ApplicationPolicy__SWIG_0(), true);
    }

    public ApplicationPolicy(boolean allowSmartCard, boolean allowBiometricsAuthentication, boolean allowExternalCollaboration, boolean lockSessionInBackground, boolean lockSessionOnDeviceLock, int sessionValidityTimeoutInBackground, PublicPolicy.ApplicationPolicy.AppExecutionPolicy appExecutionPolicy, boolean blockAccount, int numberOfTestsBeforeBlocking) {
      // appExecutionPolicy crosses as a pointer plus its wrapper, and null becomes pointer 0; the
      // remaining values are passed through unchecked.
      this(CoreStandaloneJNI.new_valnobex_core_PublicPolicy_ApplicationPolicy__SWIG_1(allowSmartCard, allowBiometricsAuthentication, allowExternalCollaboration, lockSessionInBackground, lockSessionOnDeviceLock, sessionValidityTimeoutInBackground, PublicPolicy.ApplicationPolicy.AppExecutionPolicy.getCPtr(appExecutionPolicy), appExecutionPolicy, blockAccount, numberOfTestsBeforeBlocking), true);
    }

    public boolean getAllowSmartCard() {
      return CoreStandaloneJNI.valnobex_core_PublicPolicy_ApplicationPolicy_getAllowSmartCard(swigCPtr, this);
    }

    public boolean getAllowBiometricsAuthentication() {
      return CoreStandaloneJNI.valnobex_core_PublicPolicy_ApplicationPolicy_getAllowBiometricsAuthentication(swigCPtr, this);
    }

    public boolean getAllowExternalCollaboration() {
      return CoreStandaloneJNI.valnobex_core_PublicPolicy_ApplicationPolicy_getAllowExternalCollaboration(swigCPtr, this);
    }

    public boolean getLockSessionInBackground() {
      return CoreStandaloneJNI.valnobex_core_PublicPolicy_ApplicationPolicy_getLockSessionInBackground(swigCPtr, this);
    }

    public boolean getLockSessionOnDeviceLock() {
      return CoreStandaloneJNI.valnobex_core_PublicPolicy_ApplicationPolicy_getLockSessionOnDeviceLock(swigCPtr, this);
    }

    public int getSessionValidityTimeoutInBackground() {
      return CoreStandaloneJNI.valnobex_core_PublicPolicy_ApplicationPolicy_getSessionValidityTimeoutInBackground(swigCPtr, this);
    }

    public PublicPolicy.ApplicationPolicy.AppExecutionPolicy getAppExecutionPolicy() {
      // Non-owning like the other nested getters, so callers must not expect delete() on the
      // result to release anything.
      return new PublicPolicy.ApplicationPolicy.AppExecutionPolicy(CoreStandaloneJNI.valnobex_core_PublicPolicy_ApplicationPolicy_getAppExecutionPolicy(swigCPtr, this), false);
    }

    public boolean getBlockAccount() {
      return CoreStandaloneJNI.valnobex_core_PublicPolicy_ApplicationPolicy_getBlockAccount(swigCPtr, this);
    }

    public int getNumberOfTestsBeforeBlocking() {
      return CoreStandaloneJNI.valnobex_core_PublicPolicy_ApplicationPolicy_getNumberOfTestsBeforeBlocking(swigCPtr, this);
    }

    /**
     * Holds a single list, prohibitedCountries, exposed as a native string vector rather than a
     * Java collection.
     */
    public static class AppExecutionPolicy {
      private transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public AppExecutionPolicy(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }

      public static long getCPtr(PublicPolicy.ApplicationPolicy.AppExecutionPolicy obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
      }

      @SuppressWarnings("deprecation")
      protected void finalize() {
        delete();
      }

      public synchronized void delete() {
        if (swigCPtr != 0) {
          if (swigCMemOwn) {
            swigCMemOwn = false;
            CoreStandaloneJNI.delete_valnobex_core_PublicPolicy_ApplicationPolicy_AppExecutionPolicy(swigCPtr);
          }
          swigCPtr = 0;
        }
      }

      public AppExecutionPolicy() {
        this(CoreStandaloneJNI.new_valnobex_core_PublicPolicy_ApplicationPolicy_AppExecutionPolicy__SWIG_0(), true);
      }

      public AppExecutionPolicy(StringVector prohibitedCountries) {
        // The vector is handed over by pointer; this constructor does not copy it into Java.
        this(CoreStandaloneJNI.new_valnobex_core_PublicPolicy_ApplicationPolicy_AppExecutionPolicy__SWIG_1(StringVector.getCPtr(prohibitedCountries), prohibitedCountries), true);
      }

      public StringVector getProhibitedCountries() {
        // The vector wrapper does not own its pointer; reading it goes through the native vector
        // at the address returned by the native getter.
        return new StringVector(CoreStandaloneJNI.valnobex_core_PublicPolicy_ApplicationPolicy_AppExecutionPolicy_getProhibitedCountries(swigCPtr, this), false);
      }

    }

  }

  /**
   * Combines a crash-report switch, a support address string and a nested startup message, all
   * held natively.
   */
  public static class SupportPolicy {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public SupportPolicy(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(PublicPolicy.SupportPolicy obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CoreStandaloneJNI.delete_valnobex_core_PublicPolicy_SupportPolicy(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public SupportPolicy() {
      this(CoreStandaloneJNI.new_valnobex_core_PublicPolicy_SupportPolicy__SWIG_0(), true);
    }

    public SupportPolicy(boolean crashReportEnabled, String supportEmail, PublicPolicy.SupportPolicy.StartupMessage startupMessage) {
      // startupMessage is passed as pointer plus wrapper, so a null message reaches the native
      // constructor as 0.
      this(CoreStandaloneJNI.new_valnobex_core_PublicPolicy_SupportPolicy__SWIG_1(crashReportEnabled, supportEmail, PublicPolicy.SupportPolicy.StartupMessage.getCPtr(startupMessage), startupMessage), true);
    }

    public boolean getCrashReportEnabled() {
      return CoreStandaloneJNI.valnobex_core_PublicPolicy_SupportPolicy_getCrashReportEnabled(swigCPtr, this);
    }

    public String getSupportEmail() {
      return CoreStandaloneJNI.valnobex_core_PublicPolicy_SupportPolicy_getSupportEmail(swigCPtr, this);
    }

    public PublicPolicy.SupportPolicy.StartupMessage getStartupMessage() {
      // Returns a new non-owning wrapper on each call, like the other section getters.
      return new PublicPolicy.SupportPolicy.StartupMessage(CoreStandaloneJNI.valnobex_core_PublicPolicy_SupportPolicy_getStartupMessage(swigCPtr, this), false);
    }

    /**
     * Holds one message text per locale, with getters named after the locale tags fr_FR and en_US.
     */
    public static class StartupMessage {
      private transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public StartupMessage(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }

      public static long getCPtr(PublicPolicy.SupportPolicy.StartupMessage obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
      }

      @SuppressWarnings("deprecation")
      protected void finalize() {
        delete();
      }

      public synchronized void delete() {
        if (swigCPtr != 0) {
          if (swigCMemOwn) {
            swigCMemOwn = false;
            CoreStandaloneJNI.delete_valnobex_core_PublicPolicy_SupportPolicy_StartupMessage(swigCPtr);
          }
          swigCPtr = 0;
        }
      }

      public StartupMessage() {
        this(CoreStandaloneJNI.new_valnobex_core_PublicPolicy_SupportPolicy_StartupMessage__SWIG_0(), true);
      }

      public StartupMessage(String fr_FR, String en_US) {
        // Arguments are positional: French text first, then US English.
        this(CoreStandaloneJNI.new_valnobex_core_PublicPolicy_SupportPolicy_StartupMessage__SWIG_1(fr_FR, en_US), true);
      }

      public String getFr_FR() {
        return CoreStandaloneJNI.valnobex_core_PublicPolicy_SupportPolicy_StartupMessage_getFr_FR(swigCPtr, this);
      }

      public String getEn_US() {
        return CoreStandaloneJNI.valnobex_core_PublicPolicy_SupportPolicy_StartupMessage_getEn_US(swigCPtr, this);
      }

    }

  }

  /**
   * Carries one setting, the preferred e-mail domain, which can be given at construction and read
   * back as a string.
   */
  public static class CorporatePolicy {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CorporatePolicy(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(PublicPolicy.CorporatePolicy obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CoreStandaloneJNI.delete_valnobex_core_PublicPolicy_CorporatePolicy(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public CorporatePolicy() {
      this(CoreStandaloneJNI.new_valnobex_core_PublicPolicy_CorporatePolicy__SWIG_0(), true);
    }

    public CorporatePolicy(String preferredEmailDomain) {
      this(CoreStandaloneJNI.new_valnobex_core_PublicPolicy_CorporatePolicy__SWIG_1(preferredEmailDomain), true);
    }

    public String getPreferredEmailDomain() {
      return CoreStandaloneJNI.valnobex_core_PublicPolicy_CorporatePolicy_getPreferredEmailDomain(swigCPtr, this);
    }

  }

  /**
   * Has only the pointer constructor and the common lifecycle members, so instances come from
   * getRecoveryPolicy or from an address supplied by the caller.
   */
  public static class RecoveryPolicy {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public RecoveryPolicy(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(PublicPolicy.RecoveryPolicy obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CoreStandaloneJNI.delete_valnobex_core_PublicPolicy_RecoveryPolicy(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Combines two byte buffers, content and ski, with an int status; byte data crosses as native
     * ByteArray objects rather than Java arrays.
     */
    public static class RecoveryAccount {
      private transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public RecoveryAccount(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }

      public static long getCPtr(PublicPolicy.RecoveryPolicy.RecoveryAccount obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
      }

      @SuppressWarnings("deprecation")
      protected void finalize() {
        delete();
      }

      public synchronized void delete() {
        if (swigCPtr != 0) {
          if (swigCMemOwn) {
            swigCMemOwn = false;
            CoreStandaloneJNI.delete_valnobex_core_PublicPolicy_RecoveryPolicy_RecoveryAccount(swigCPtr);
          }
          swigCPtr = 0;
        }
      }

      public RecoveryAccount() {
        this(CoreStandaloneJNI.new_valnobex_core_PublicPolicy_RecoveryPolicy_RecoveryAccount__SWIG_0(), true);
      }

      public RecoveryAccount(ByteArray content, int status, ByteArray ski) {
        // Both buffers are passed by pointer plus wrapper, and status is passed as a raw int with
        // no range check on the Java side.
        this(CoreStandaloneJNI.new_valnobex_core_PublicPolicy_RecoveryPolicy_RecoveryAccount__SWIG_1(ByteArray.getCPtr(content), content, status, ByteArray.getCPtr(ski), ski), true);
      }

      public ByteArray getContent() {
        // The buffer wrapper does not own its pointer, so deleting it never frees the account's
        // content.
        return new ByteArray(CoreStandaloneJNI.valnobex_core_PublicPolicy_RecoveryPolicy_RecoveryAccount_getContent(swigCPtr, this), false);
      }

      public int getStatus() {
        // Returned as a raw int; nothing on the Java side checks or maps its values.
        return CoreStandaloneJNI.valnobex_core_PublicPolicy_RecoveryPolicy_RecoveryAccount_getStatus(swigCPtr, this);
      }

      public ByteArray getSki() {
        // Same non-owning pattern as getContent, applied to the ski buffer.
        return new ByteArray(CoreStandaloneJNI.valnobex_core_PublicPolicy_RecoveryPolicy_RecoveryAccount_getSki(swigCPtr, this), false);
      }

    }

  }

}
