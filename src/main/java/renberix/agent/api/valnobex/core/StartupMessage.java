/*
 * Java handle for a native record holding one startup message in two locales, fr_FR and en_US,
 * each read and written through its own getter and setter directly against the native field. The
 * no-argument constructor creates a record owned by Java, which delete frees exactly once before
 * zeroing the pointer; after that, getCPtr reports 0 for this instance.
 */
package renberix.agent.api.valnobex.core;

import renberix.agent.api.CoreStandaloneJNI;

public class StartupMessage {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	public StartupMessage(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(StartupMessage obj) {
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
				CoreStandaloneJNI.delete_valnobex_core_StartupMessage(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public void setMessage_fr_FR(String value) {
		CoreStandaloneJNI.valnobex_core_StartupMessage_message_fr_FR_set(swigCPtr, this, value);
	}
	
	public String getMessage_fr_FR() {
		return CoreStandaloneJNI.valnobex_core_StartupMessage_message_fr_FR_get(swigCPtr, this);
	}
	
	public void setMessage_en_US(String value) {
		CoreStandaloneJNI.valnobex_core_StartupMessage_message_en_US_set(swigCPtr, this, value);
	}
	
	public String getMessage_en_US() {
		return CoreStandaloneJNI.valnobex_core_StartupMessage_message_en_US_get(swigCPtr, this);
	}
	
	public StartupMessage() {
		this(CoreStandaloneJNI.new_valnobex_core_StartupMessage(), true);
	}
	
}
