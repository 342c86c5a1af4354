/*
 * Wraps the three trace destinations as fixed constants whose integer codes are read from the
 * native library when the class loads, and maps codes back to constants. swigValue hands a code to
 * native calls, and swigToEnum turns a code received from native code back into a constant.
 */
package renberix.agent.api.valnobex.utilities.trace;

import renberix.agent.api.CoreStandaloneJNI;

/**
 * Enum where you can choose traces destination
 */
public final class TraceMode {
  public final static TraceMode File = new TraceMode("File", CoreStandaloneJNI.valnobex_utilities_trace_File_get());
  public final static TraceMode Console = new TraceMode("Console", CoreStandaloneJNI.valnobex_utilities_trace_Console_get());
  public final static TraceMode FileAndConsole = new TraceMode("FileAndConsole", CoreStandaloneJNI.valnobex_utilities_trace_FileAndConsole_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first, then scans every entry; for example, if Console's code
   * were 1 it returns swigValues[1] at once, while a code of 7 matches neither check and throws.
   */
  public static TraceMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TraceMode.class + " with value " + swigValue);
  }

  private TraceMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TraceMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TraceMode(String swigName, TraceMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants, so static initialization fills it with objects that are already
   * built.
   */
  private static TraceMode[] swigValues = { File, Console, FileAndConsole };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
