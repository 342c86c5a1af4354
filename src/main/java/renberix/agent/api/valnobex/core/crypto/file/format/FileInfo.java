/*
 * Holds a file type string in a native object. SecretHeader.getFileInfo returns one as a
 * non-owning wrapper, and callers read or replace the type through JNI.
 */
package renberix.agent.api.valnobex.core.crypto.file.format;

import renberix.agent.api.CoreStandaloneJNI;

public class FileInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public FileInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(FileInfo obj) {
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
        CoreStandaloneJNI.delete_valnobex_core_crypto_file_format_FileInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public FileInfo() {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_file_format_FileInfo__SWIG_0(), true);
  }

  /**
   * Builds an independent copy of another FileInfo through native code, and this wrapper owns the
   * copy.
   */
  public FileInfo(FileInfo fileInfo) {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_file_format_FileInfo__SWIG_1(
        FileInfo.getCPtr(fileInfo), fileInfo), true);
  }

  public String getFileType() {
    return CoreStandaloneJNI.valnobex_core_crypto_file_format_FileInfo_getFileType(swigCPtr,
        this);
  }

  /**
   * The String is handed to native code as given; no length or null check happens on the Java
   * side.
   */
  public void setFileType(String value) {
    CoreStandaloneJNI.valnobex_core_crypto_file_format_FileInfo_setFileType(swigCPtr, this, value);
  }

}
