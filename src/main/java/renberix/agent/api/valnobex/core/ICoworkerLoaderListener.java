/*
 * Java handle for a native listener that is told when a coworker is added or updated, when loading
 * finishes for a user id, and when loading fails with a list of exceptions. Each instance keeps a
 * native pointer and a flag saying whether Java owns that object. The no-argument constructor
 * creates the native object and connects it back to this Java instance.
 */
package renberix.agent.api.valnobex.core;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.std.ExceptionList;

public class ICoworkerLoaderListener {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	public ICoworkerLoaderListener(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(ICoworkerLoaderListener obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		// Ownership is cleared before the native delete and the pointer is zeroed after it, so a
		// second call, whether from user code or from finalize, does nothing.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				CoreStandaloneJNI.delete_valnobex_core_ICoworkerLoaderListener(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	protected void swigDirectorDisconnect() {
		// Because ownership is cleared first, delete only zeroes the pointer and leaves the native
		// object alive.
		swigCMemOwn = false;
		delete();
	}
	
	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		CoreStandaloneJNI.valnobex_core_ICoworkerLoaderListener_change_ownership(this, swigCPtr, false);
	}
	
	public void swigTakeOwnership() {
		swigCMemOwn = true;
		CoreStandaloneJNI.valnobex_core_ICoworkerLoaderListener_change_ownership(this, swigCPtr, true);
	}
	
	public void onCoworkerAdded(renberix.agent.api.valnobex.core.Coworker coworker) {
		CoreStandaloneJNI.valnobex_core_ICoworkerLoaderListener_onCoworkerAdded(swigCPtr, this, Coworker.getCPtr(coworker));
	}
	
	public void onCoworkerUpdated(renberix.agent.api.valnobex.core.Coworker coworker) {
		CoreStandaloneJNI.valnobex_core_ICoworkerLoaderListener_onCoworkerUpdated(swigCPtr, this, Coworker.getCPtr(coworker));
	}
	
	public void onCoworkerLoadingFinished(String userId) {
		CoreStandaloneJNI.valnobex_core_ICoworkerLoaderListener_onCoworkerLoadingFinished(swigCPtr, this, userId);
	}
	
	public void onCoworkerLoadingFailed(renberix.agent.api.std.ExceptionList loadExceptions) {
		// The list is passed both as a pointer and as the wrapper itself, which keeps the wrapper
		// reachable while native code uses the pointer.
		CoreStandaloneJNI.valnobex_core_ICoworkerLoaderListener_onCoworkerLoadingFailed(swigCPtr, this, ExceptionList.getCPtr(loadExceptions), loadExceptions);
	}
	
	public ICoworkerLoaderListener() {
		this(CoreStandaloneJNI.new_valnobex_core_ICoworkerLoaderListener(), true);
		CoreStandaloneJNI.valnobex_core_ICoworkerLoaderListener_director_connect(this, swigCPtr, true, true);
	}
	
}
