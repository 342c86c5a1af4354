/*
 * Java handle for a native settings record with three fields that decide when a session locks: on
 * device lock, on the application entering the background, and after a timeout in minutes. Every
 * getter and setter reads or writes the native field directly and nothing is cached on the Java
 * side, so a change made by native code shows up on the next get. The no-argument constructor
 * allocates a record that Java owns, and delete frees it once.
 */
package renberix.agent.api.valnobex.core;

import renberix.agent.api.CoreStandaloneJNI;

public class LockSettings {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	public LockSettings(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(LockSettings obj) {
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
				CoreStandaloneJNI.delete_valnobex_core_LockSettings(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public void setLockSessionOnDeviceLocked(boolean value) {
		CoreStandaloneJNI.valnobex_core_LockSettings_lockSessionOnDeviceLocked_set(swigCPtr, this, value);
	}
	
	public boolean getLockSessionOnDeviceLocked() {
		return CoreStandaloneJNI.valnobex_core_LockSettings_lockSessionOnDeviceLocked_get(swigCPtr, this);
	}
	
	public void setLockSessionOnApplicationEntetedBackground(boolean value) {
		CoreStandaloneJNI.valnobex_core_LockSettings_lockSessionOnApplicationEntetedBackground_set(swigCPtr, this, value);
	}
	
	public boolean getLockSessionOnApplicationEntetedBackground() {
		return CoreStandaloneJNI.valnobex_core_LockSettings_lockSessionOnApplicationEntetedBackground_get(swigCPtr, this);
	}
	
	public void setTimeoutBeforeLockingSessionMinutes(long value) {
		// The value crosses into native code as a Java long; nothing here checks its range or
		// sign.
		CoreStandaloneJNI.valnobex_core_LockSettings_timeoutBeforeLockingSessionMinutes_set(swigCPtr, this, value);
	}
	
	public long getTimeoutBeforeLockingSessionMinutes() {
		return CoreStandaloneJNI.valnobex_core_LockSettings_timeoutBeforeLockingSessionMinutes_get(swigCPtr, this);
	}
	
	public LockSettings() {
		this(CoreStandaloneJNI.new_valnobex_core_LockSettings(), true);
	}
	
}
