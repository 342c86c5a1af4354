/*
 * Maps failures from the data, domain and presentation layers, plus a few platform exceptions, to
 * user-facing text taken from string resources. translateException walks a fixed chain of
 * instanceof tests where the first match wins, and for some types it narrows further on an error
 * code or on text inside the exception message. isErrorOfKindLostSession applies the same message
 * test as the lost-session branch, so callers can react to that case apart from showing text. Both
 * methods are static and keep no state.
 */
package eu.valnobex.presentation.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.data.exception.AuthenticationException;
import eu.valnobex.phoenix.data.exception.EncryptException;
import eu.valnobex.phoenix.data.exception.MemoryException;
import eu.valnobex.phoenix.data.exception.ModuleCacheException;
import eu.valnobex.phoenix.data.exception.ModuleDBException;
import eu.valnobex.phoenix.data.exception.ModuleNetException;
import eu.valnobex.phoenix.domain.exception.BaseException;
import eu.valnobex.phoenix.domain.exception.BiometricsException;
import eu.valnobex.phoenix.domain.exception.ImportFileException;
import eu.valnobex.phoenix.domain.exception.InvalidEmailException;
import eu.valnobex.phoenix.domain.exception.InvalidFileException;
import eu.valnobex.phoenix.domain.exception.NetworkException;
import eu.valnobex.phoenix.domain.exception.UnsupportedSBoxType;
import eu.valnobex.presentation.exception.FormException;
import eu.valnobex.presentation.exception.IntentException;
import eu.valnobex.presentation.exception.SendMailException;

import java.io.FileNotFoundException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public class ErrorUtils {

    /**
     * Order matters: the chain stops at the first match, so a type that is also a subclass of one
     * tested earlier never reaches its own branch. Several branches append e.getMessage() after a
     * space, and Java string concatenation renders a null message as the text null.
     */
    public static String translateException(Context context, Throwable e) {
        String message;

        if (e instanceof EncryptException) {
            EncryptException encryptException = (EncryptException) e;
            // Codes 151, 152 and any unlisted code all produce the generic text plus the raw
            // message; only 153 gets a dedicated message. Example: code 153 returns
            // error_message_encrypt_keystore_exception alone, with no raw message appended.
            if (encryptException.getCode() == 151) {
                message = context.getString(R.string.error_generic) + " " + e.getMessage();
            } else if (encryptException.getCode() == 153) {
                message = context.getString(R.string.error_message_encrypt_keystore_exception);
            } else if (encryptException.getCode() == 152) {
                message = context.getString(R.string.error_generic) + " " + e.getMessage();
            } else {
                message = context.getString(R.string.error_generic) + " " + e.getMessage();
            }
        } else if (e instanceof ModuleCacheException) {
            message = context.getString(R.string.error_message_module_cache);
        } else if (e instanceof MemoryException) {
            message = context.getString(R.string.error_message_memory_exception);
        } else if (e instanceof ModuleDBException) {
            message = context.getString(R.string.error_message_module_db);
        } else if (e instanceof ModuleNetException) {
            message = context.getString(R.string.error_message_module_net);
        } else if (e instanceof AuthenticationException) {
            AuthenticationException authenticationException = (AuthenticationException) e;
            // Code 135 yields the same bad-password text that FormException code 135 yields below;
            // 137 selects the type-not-allowed text, and any other code the general authentication
            // text.
            if (authenticationException.getCode() == 135) {
                message = context.getString(R.string.error_message_authentification_bad_password);
            } else if (authenticationException.getCode() == 137) {
                message = context.getString(R.string.error_message_authentification_type_not_allow);
            } else {
                message = context.getString(R.string.error_message_authentification);
            }
        } else if (e instanceof FormException) {
            FormException formException = (FormException) e;
            // Six codes pick specific form messages; any other code falls back to the generic text
            // followed by the exception message.
            if (formException.getCode() == 132) {
                message = context.getString(R.string.error_message_form_empty_input);
            } else if (formException.getCode() == 131) {
                message = context.getString(R.string.error_message_form_different_password);
            } else if (formException.getCode() == 144) {
                message = context.getString(R.string.error_message_form_empty_url);
            } else if (formException.getCode() == 133) {
                message = context.getString(R.string.error_message_form_policy_password);
            } else if (formException.getCode() == 135) {
                message = context.getString(R.string.error_message_authentification_bad_password);
            } else if (formException.getCode() == 157) {
                message = context.getString(R.string.create_password_too_obvious);
            } else {
                message = context.getString(R.string.error_generic) + " " + e.getMessage();
            }
        } else if (e instanceof IntentException) {
            message = context.getString(R.string.error_message_intent_not_found);
        } else if (e instanceof NetworkException) {
            // A message containing 404 Not Found is replaced by a fixed localized 404 text; any
            // other network failure shows the HTTP prefix followed by the raw message.
            if (e.getMessage().contains("404 Not Found")) {
                message = context.getString(R.string.error_message_http) + " " + context.getString(R.string.error_message_http_404);
            } else {
                message = context.getString(R.string.error_message_http) + " " + e.getMessage();
            }
        } else if (e instanceof InvalidFileException) {
            message = context.getString(R.string.error_message_invalid_file);
        } else if (e instanceof RuntimeException && e.getMessage() != null && e.getMessage().contains("3e8")) {
            message = context.getString(R.string.error_message_lose_session);
        } else if (e instanceof IllegalArgumentException) {
            // Sub-cases are chosen by message text; a null message or any other text falls through
            // to the unsupported-encoding message.
            if (e.getMessage() != null && e.getMessage().contains("url == null")) {
                message = context.getString(R.string.error_message_illegal_argument);
            } else if (e.getMessage() != null && e.getMessage().contains("byteCount < 0: -1")) {
                message = context.getString(R.string.error_message_invalid_dl_url);
            } else {
                message = context.getString(R.string.error_message_unsupported_encoding);
            }
        } else if (e instanceof BiometricsException) {
            message = context.getString(R.string.error_message_no_registered_fingerprint);
        } else if (e instanceof UnknownHostException) {
            message = context.getString(R.string.error_message_unknow_host);
        } else if (e instanceof TimeoutException) {
            message = context.getString(R.string.error_message_timeout);
        } else if (e instanceof SendMailException) {
            message = context.getString(R.string.error_message_no_mail_intent_handler);
        } else if (e instanceof FileNotFoundException) {
            message = context.getString(R.string.error_message_file_not_found);
        } else if (e instanceof ActivityNotFoundException) {
            message = context.getString(R.string.error_message_no_app_available_to_open_file);
        } else if (e instanceof InvalidEmailException) {
            message = context.getString(R.string.wrong_address_format);
        } else if (e instanceof UnsupportedSBoxType) {
            message = context.getString(R.string.error_message_sbox_file);
        } else if (e instanceof ImportFileException) {
            message = context.getString(R.string.error_message_import_file);
        } else if (e instanceof BaseException) {
            message = e.getMessage();
        } else {
            // Anything else, including plain Throwables and Errors, gets the generic prefix plus
            // its message.
            message = context.getString(R.string.error_generic) + " " + e.getMessage();
        }

        return message;
    }

    /**
     * Returns true only for a RuntimeException whose non-null message contains the same marker
     * text tested in translateException. A BaseException never counts, because the later check
     * resets the flag. Example: an IllegalStateException with that text returns true; a
     * BaseException with identical text returns false.
     */
    public static boolean isErrorOfKindLostSession(Throwable e) {
        boolean isErrorOfKindLostSession = false;
        if (e instanceof RuntimeException) {
            if (e.getMessage() != null && e.getMessage().contains("3e8")) {
                isErrorOfKindLostSession = true;
            }
        }

        if (e instanceof BaseException) {
            isErrorOfKindLostSession = false;
        }

        return isErrorOfKindLostSession;
    }
}
