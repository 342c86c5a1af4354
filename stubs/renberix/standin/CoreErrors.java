// Stand-in for the native core libCoreStandaloneAndroid (not available): its error modules and the
// error codes this stand-in raises as ValnobexException.
package renberix.standin;

import java.util.Arrays;
import java.util.List;

import renberix.agent.api.ValnobexException;

final class CoreErrors {

    /** valnobex::exception::MODULE, numbered in declaration order (the app's sds_exception_19_* strings agree). */
    static final List<String> MODULES = Arrays.asList("Unknown", "FileException", "InternalException",
            "ExternalException", "ParameterException", "CoreException", "CoreSDSException", "AccountException",
            "DatabaseException", "SecurityException", "FormatException", "JSONException", "CoreCryptoException",
            "CloudException", "RestException", "UIException", "IPCException", "MarshalException", "WorkerException",
            "SDMCException", "CoreOpenSSLException", "ToutatisServiceException", "TraceException",
            "CoreModelException", "AutoProtectException", "UserRecoveryException", "WebClientException");

    static final int FILE = module("FileException");
    static final int INTERNAL = module("InternalException");
    static final int PARAMETER = module("ParameterException");
    static final int CORE = module("CoreException");
    static final int FORMAT = module("FormatException");
    static final int JSON = module("JSONException");
    static final int CRYPTO = module("CoreCryptoException");

    // CoreException codes (those ExceptionFactory maps keep its numbers).
    static final int CORE_USER_NOT_CONNECTED = 9;
    static final int CORE_USER_ACCOUNT_EXIST = 11;
    static final int CORE_USER_ACCOUNT_DOES_NOT_EXIST = 24;
    // FileException, FormatException, JSONException, ParameterException, InternalException codes.
    static final int FILE_IO = 1;
    static final int FORMAT_NOT_SECURED_FILE = 1;
    static final int JSON_BAD_SETTINGS = 1;
    static final int PARAMETER_INVALID = 1;
    static final int INTERNAL_NO_SYSTEM_SERVICES = 1;
    // CoreCryptoException codes.
    static final int CRYPTO_FAILED = 1;
    static final int CRYPTO_NOT_A_RECIPIENT = 2;

    private CoreErrors() {
    }

    static int module(String name) {
        int index = MODULES.indexOf(name);
        if (index < 0) {
            throw new IllegalArgumentException(name);
        }
        return index;
    }

    static String moduleName(int module) {
        return module >= 0 && module < MODULES.size() ? MODULES.get(module) : "MODULE" + module;
    }

    static ValnobexException error(int module, int code, String message) {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String function = stack.length > 1 ? stack[1].getMethodName() : "";
        return new ValnobexException(Handles.own(new Obj.Error(module, code, message, function)), true);
    }
}
