/*
 * Base checked exception that carries a module number and an error code, the same pair of ints
 * ExceptionTranslatorImpl maps to a string resource name such as sds_exception_101_135.
 */
package eu.valnobex.phoenix.domain.exception;

public class BaseException extends Exception {

    /**
     * Defaults used by the no-argument and cause-only constructors; 100 means no specific module,
     * and CODE_NONE uses the same value for no specific code.
     */
    private static final int MODULE_NONE = 100;
    public static final int MODULE_JAVA_APP = 101;

    private static final int CODE_NONE = 100;
    public static final int CODE_UNKNOWN_ERROR = 101;
    /**
     * Package-private, so only classes in this package can reference them; InvalidFileException,
     * NetworkException and BiometricsException use these codes.
     */
    static final int CODE_INVALID_FILE = 102;
    static final int CODE_NETWORK = 103;
    // authentication
    public static final int CODE_AUTHENTICATION_AUTH_BAD_PASSWORD = 135;
    public static final int CODE_AUTHENTICATION_AUTH_PASSWORD_EXPIRED = 136;
    public static final int CODE_AUTHENTICATION_TYPE_NOT_ALLOW = 137;
    // files
    public static final int CODE_NULL_FILE_URI = 138;
    public static final int CODE_FILE_URI_ERROR = 139;
    // form
    public static final int CODE_FORM_DIFFERENT_PASSWORD = 131;
    public static final int CODE_FORM_EMPTY_INPUT = 132;
    public static final int CODE_FORM_POLICY_PASSWORD = 133;
    public static final int CODE_FORM_EMPTY_URL = 144;
    static final int CODE_BIOMETRY = 146;
    //Cache.module
    public static final int CODE_MODULE_CACHE_WRITE_FILE = 109;
    public static final int CODE_MODULE_CACHE_REMOVE_FILE = 112;
    //DB.module
    public static final int CODE_MODULE_DB_DELETE_FILE = 113;
    public static final int CODE_MODULE_DB_GET_FILE = 114;
    //Net.module
    public static final int CODE_MODULE_NET_READ_STREAM = 115;
    //Encrypt when use File.name
    public static final int CODE_ENCRYPT_FAIL = 151;
    public static final int CODE_ENCRYPT_UNKNOWN = 152;
    public static final int CODE_ENCRYPT_NULL_KEYSTORE = 153;
    // Start up
    public static final int CODE_STARTUP_NO_NETWORK_SERVICE = 141;
    public static final int CODE_STARTUP_NO_LOCATION_SERVICE = 142;
    public static final int CODE_FORM_OBVIOUS_PASSWORD = 157;

    /**
     * Both fields are set once in each constructor and have no setters, so a thrown exception's
     * module and code never change.
     */
    protected final int module;
    protected final int code;

    public BaseException() {
        this.module = MODULE_NONE;
        this.code = CODE_NONE;

    }

    public BaseException(Throwable cause) {
        super(cause);
        this.module = MODULE_NONE;
        this.code = CODE_NONE;
    }
    public BaseException(Throwable cause, int module, int code) {
        super(cause);
        this.module = module;
        this.code = code;
    }
    public BaseException(int module,int code) {
        this.module = module;
        this.code = code;
    }
    /**
     * Passes the message to Exception and leaves the cause unset, unlike the two cause-taking
     * constructors above.
     */
    public BaseException(String errorExtractedMessage, int module, int code) {
        super(errorExtractedMessage);
        this.module = module;
        this.code = code;
    }

    public int getModule() {
        return module;
    }

    public int getCode() {
        return code;
    }

}
