/*
 * Java handle for a native support settings record holding a contact email string and a
 * crash-reporting flag, each reached through a getter and setter that go straight to the native
 * field. A record made by the no-argument constructor is owned by Java. One wrapped through the
 * pointer constructor is freed by delete only when its ownership flag was true.
 */
package renberix.agent.api.valnobex.core;

import renberix.agent.api.CoreStandaloneJNI;

public class SupportSettings {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	public SupportSettings(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(SupportSettings obj) {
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
				CoreStandaloneJNI.delete_valnobex_core_SupportSettings(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public void setEmail(String value) {
		CoreStandaloneJNI.valnobex_core_SupportSettings_email_set(swigCPtr, this, value);
	}
	
	public String getEmail() {
		return CoreStandaloneJNI.valnobex_core_SupportSettings_email_get(swigCPtr, this);
	}
	
	public void setReportCrash(boolean value) {
		CoreStandaloneJNI.valnobex_core_SupportSettings_reportCrash_set(swigCPtr, this, value);
	}
	
	public boolean getReportCrash() {
		return CoreStandaloneJNI.valnobex_core_SupportSettings_reportCrash_get(swigCPtr, this);
	}
	
	public SupportSettings() {
		this(CoreStandaloneJNI.new_valnobex_core_SupportSettings(), true);
	}
	
}
