/*
 * check asks the native side for a code through this wrapper's address and turns it into one of
 * five Result constants with swigToEnum, which throws IllegalArgumentException for an unknown
 * code. The wrapper frees its native object in delete, or later in finalize, only when it owns it.
 */
package renberix.agent.api.valnobex.core.usecase.connection.migration.pkim;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.ValnobexException;

/**
 * Wraps a native use case that tells whether the local account needs a migration, by address.
 */
public class IIsMigrationNeeded {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IIsMigrationNeeded(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IIsMigrationNeeded obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_connection_migration_pkim_IIsMigrationNeeded(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Result check() throws ValnobexException {
    return Result.swigToEnum(CoreStandaloneJNI.valnobex_core_usecase_connection_migration_pkim_IIsMigrationNeeded_check(swigCPtr, this));
  }

  public final static class Result {
    /**
     * No value comes from the native side: the constants count up from 0 in this order.
     */
    public final static Result No = new Result("No");
    public final static Result IdentityManagement = new Result("IdentityManagement");
    public final static Result P12 = new Result("P12");
    public final static Result SDSEnterprise = new Result("SDSEnterprise");
    public final static Result ConnectionToSdmcRequired = new Result("ConnectionToSdmcRequired");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Tries the code as an index first, which hits whenever codes equal positions, as they do
     * here: 2 gives swigValues[2], P12. Otherwise it scans every entry; 7 lies past the five
     * entries, matches none and throws.
     */
    public static Result swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Result.class + " with value " + swigValue);
    }

    private Result(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Must stay below the constants: static fields initialize in declaration order, so an array
     * declared earlier would hold nulls.
     */
    private static Result[] swigValues = { No, IdentityManagement, P12, SDSEnterprise, ConnectionToSdmcRequired };
    /**
     * Runs after the constants, which already took 0 to 4 from the field's default value, so this
     * only resets the counter.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
