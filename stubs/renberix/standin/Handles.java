// Stand-in for the native core libCoreStandaloneAndroid (not available): its handle table. Every
// `long` the SWIG wrappers hold names one Java object here.
package renberix.standin;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Handles are non-zero, unique and never reused. An owned handle is made per call and dropped by the
 * wrapper's delete(); a borrowed handle is one stable handle per object, which no wrapper deletes.
 * delete only drops the handle, never the object that other handles may still name.
 */
final class Handles {

    private static final Map<Long, Object> TABLE = new ConcurrentHashMap<>();
    private static final Map<Object, Long> BORROWED = new IdentityHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(0x10000L);

    private Handles() {
    }

    static long own(Object object) {
        if (object == null) {
            return 0;
        }
        long handle = NEXT.addAndGet(16);
        TABLE.put(handle, object);
        return handle;
    }

    static long borrow(Object object) {
        if (object == null) {
            return 0;
        }
        synchronized (BORROWED) {
            Long handle = BORROWED.get(object);
            if (handle == null || !TABLE.containsKey(handle)) {
                handle = own(object);
                BORROWED.put(object, handle);
            }
            return handle;
        }
    }

    /** The object behind a handle; null for handle 0 (a null wrapper). */
    static <T> T get(long handle, Class<T> type) {
        if (handle == 0) {
            return null;
        }
        Object object = TABLE.get(handle);
        if (object == null) {
            throw new IllegalStateException("Unknown or deleted native handle " + handle);
        }
        return type.cast(object);
    }

    static void delete(long handle) {
        if (handle != 0) {
            TABLE.remove(handle);
        }
    }
}
