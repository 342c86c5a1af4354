package renberix.agent.api.valnobex.core.usecase.connection;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.ValnobexException;
import renberix.agent.api.std.OptionalCertificateCheckResult;
import renberix.agent.api.valnobex.SecureWstring;

/**
 * Wraps a native use case that imports the keys of a PKCS#12 file, by address.
 */
public class IImportKeysFromFile {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IImportKeysFromFile(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IImportKeysFromFile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_connection_IImportKeysFromFile(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Imports the keys of a PKCS#12 file into the local account of email. The caller owns the
   * result. Passing the wrappers keeps them reachable during the native call.
   */
  public ImportResult importKeysFromFile(String email, SecureWstring password, String p12FilePath, SecureWstring p12Password, boolean considerKeysWarningAsError) throws ValnobexException {
    return new ImportResult(CoreStandaloneJNI.valnobex_core_usecase_connection_IImportKeysFromFile_importKeysFromFile__SWIG_0(swigCPtr, this, email, SecureWstring.getCPtr(password), password, p12FilePath, SecureWstring.getCPtr(p12Password), p12Password, considerKeysWarningAsError), true);
  }

  public final static class Status {
    /**
     * Only Unknown takes its value from the native side; each later constant counts up by one
     * from it.
     */
    public final static Status Unknown = new Status("Unknown", CoreStandaloneJNI.valnobex_core_usecase_connection_IImportKeysFromFile_Status_Unknown_get());
    public final static Status Success = new Status("Success");
    public final static Status WrongPassword = new Status("WrongPassword");
    public final static Status FileInexistent = new Status("FileInexistent");
    public final static Status EmptyFilePath = new Status("EmptyFilePath");
    public final static Status WrongFileFormat = new Status("WrongFileFormat");
    public final static Status NoEnciphermentKeyInFile = new Status("NoEnciphermentKeyInFile");
    public final static Status CertificateCheckFailed = new Status("CertificateCheckFailed");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static Status swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Status.class + " with value " + swigValue);
    }

    private Status(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private Status(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private static Status[] swigValues = { Unknown, Success, WrongPassword, FileInexistent, EmptyFilePath, WrongFileFormat, NoEnciphermentKeyInFile, CertificateCheckFailed };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Result of importKeysFromFile(). The status and the certificate check live in the native
   * object.
   */
  public static class ImportResult {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public ImportResult(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(ImportResult obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CoreStandaloneJNI.delete_valnobex_core_usecase_connection_IImportKeysFromFile_ImportResult(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * The returned optional is borrowed from this result (built with false), so it lives only as
     * long as this result.
     */
    public OptionalCertificateCheckResult getCertificateCheckResult() {
      long cPtr = CoreStandaloneJNI.valnobex_core_usecase_connection_IImportKeysFromFile_ImportResult_certificateCheckResult_get(swigCPtr, this);
      return (cPtr == 0) ? null : new OptionalCertificateCheckResult(cPtr, false);
    }

    public Status getStatus() {
      return Status.swigToEnum(CoreStandaloneJNI.valnobex_core_usecase_connection_IImportKeysFromFile_ImportResult_status_get(swigCPtr, this));
    }
  }

}
