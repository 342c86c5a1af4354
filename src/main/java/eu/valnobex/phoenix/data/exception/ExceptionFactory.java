/*
 * Converts exceptions from the renberix agent API into the app's domain BaseException types. The
 * public makeException methods first pick a target class from the pair of module and error code.
 * Listed CoreException codes and one SDMCException code map to their own subclasses, and two
 * CoreException codes map to StartUpException. Any other pair becomes a plain BaseException.
 * makeSDSException asks the injected ExceptionTranslator for a message keyed by the module's
 * swigValue and the error code, then builds the instance by reflection; both methods bracket their
 * work with traceIn and traceOut on the shared TracesComponent.
 */
package eu.valnobex.phoenix.data.exception;

import eu.valnobex.phoenix.domain.component.ExceptionTranslator;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.exception.BaseException;
import eu.valnobex.phoenix.domain.exception.BiometryAuthModeNoLongerAllowedException;
import eu.valnobex.phoenix.domain.exception.CannotRetrieveDeviceLocationException;
import eu.valnobex.phoenix.domain.exception.CodeUserAccountExistException;
import eu.valnobex.phoenix.domain.exception.DeviceDeletedException;
import eu.valnobex.phoenix.domain.exception.DeviceLocatedInProhibitedCountry;
import eu.valnobex.phoenix.domain.exception.InvalidValueForSDMCException;
import eu.valnobex.phoenix.domain.exception.StartUpException;
import eu.valnobex.phoenix.domain.exception.UserAccountDoesNotExistException;
import eu.valnobex.phoenix.domain.exception.UserAccountModeNoLongerAllowedException;
import eu.valnobex.phoenix.domain.exception.UserDeletedFromSDMCException;
import eu.valnobex.phoenix.domain.exception.UserPasswordExpiredException;
import eu.valnobex.phoenix.domain.exception.WrongPasswordException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.inject.Inject;
import javax.inject.Singleton;

import renberix.agent.api.ValnobexException;
import renberix.agent.api.valnobex.exception.MODULE;

@Singleton
public class ExceptionFactory {

    private final TracesComponent mTracesComponent;
    private final ExceptionTranslator mTranslator;

    /**
     * Codes compared against errorCode(); all except InvalidValueForSDMC are checked only when the
     * module is CoreException.
     */
    private static final int WrongPassword = 22;
    private static final int CodeUserAccountExist = 11;
    private static final int UserAccountDoesntExist = 24;
    private static final int DeviceDeleted = 16;
    private static final int UserAccountModeNoLongerAllowed = 37;
    private static final int BiometryAuthModeNoLongerAllowed = 38;
    private static final int CannotRetrieveDeviceLocation = 39;
    /**
     * Shares its name with the imported exception class: in DeviceLocatedInProhibitedCountry.class
     * the name resolves to the type, in the == comparison to this int; the same holds for
     * UserDeletedFromSDMCException below.
     */
    private static final int DeviceLocatedInProhibitedCountry = 40;
    private static final int UserPasswordExpired = 41;
    private static final int DeviceLocationServiceNotAvailable = 42;
    private static final int DeviceNetworkNotReachable = 43;
    private static final int UserDeletedFromSDMCException = 33;
    private static final int InvalidValueForSDMC = 17;

    @Inject
    ExceptionFactory(ExceptionTranslator translator, TracesComponent tracesComponent) {
        mTranslator = translator;
        mTracesComponent = tracesComponent;
    }

    /**
     * Wraps the raw agent exception in a ValnobexException so both overloads go through the same
     * mapping.
     */
    public BaseException makeException(renberix.agent.api.valnobex.exception.BaseException exception) {
        return makeException(new ValnobexException(exception));
    }

    public BaseException makeException(ValnobexException ex) {
        // Logs module and code on entry; the matching traceOut runs just before the single return.
        mTracesComponent.traceIn("Valnobex exception; module: %s; errorCode: %d", ex.module().toString(), ex.errorCode());
        BaseException result =  null;

        // Example: module CoreException with code 22 yields a WrongPasswordException, while code
        // 99 matches no branch, leaves result null and ends as a plain BaseException.
        if(ex.module() == MODULE.CoreException) {
            if(ex.errorCode() == DeviceLocatedInProhibitedCountry) {
                result = makeSDSException(DeviceLocatedInProhibitedCountry.class, ex);
            }
            else if(ex.errorCode() == UserAccountModeNoLongerAllowed) {
                result = makeSDSException(UserAccountModeNoLongerAllowedException.class, ex);
            }
            else if(ex.errorCode() == DeviceDeleted) {
                result = makeSDSException(DeviceDeletedException.class, ex);
            }
            else if(ex.errorCode() == UserDeletedFromSDMCException) {
                result = makeSDSException(UserDeletedFromSDMCException.class, ex);
            }
            else if (ex.errorCode() == DeviceLocationServiceNotAvailable) {
                // Codes 42 and 43 skip the translator and produce a StartUpException from its own
                // numeric code instead of a translated message.
                result = new StartUpException(142);
            }
            else if (ex.errorCode() == DeviceNetworkNotReachable) {
                result = new StartUpException(141);
            }
            else if (ex.errorCode() == BiometryAuthModeNoLongerAllowed) {
                result = makeSDSException(BiometryAuthModeNoLongerAllowedException.class, ex);
            }
            else if (ex.errorCode() == UserPasswordExpired) {
                result = makeSDSException(UserPasswordExpiredException.class, ex);
            }
            else if(ex.errorCode() == CannotRetrieveDeviceLocation) {
                result = makeSDSException(CannotRetrieveDeviceLocationException.class, ex);
            }
            else if (ex.errorCode() == WrongPassword) {
                result = makeSDSException(WrongPasswordException.class, ex);
            }
            else if (ex.errorCode() == CodeUserAccountExist) {
                result = makeSDSException(CodeUserAccountExistException.class, ex);
            }
            else if (ex.errorCode() == UserAccountDoesntExist) {
                result = makeSDSException(UserAccountDoesNotExistException.class, ex);
            }
        }
        else if(ex.module() == MODULE.SDMCException) {
            // Only code 17 has its own type under SDMCException; a CoreException with code 17 is
            // not checked above and falls through to the generic case.
            if (ex.errorCode() == InvalidValueForSDMC) {
                result = makeSDSException(InvalidValueForSDMCException.class, ex);
            }
        }

        // Null means no branch matched, including every module other than CoreException and
        // SDMCException, so the generic BaseException still gets the translated message.
        if(result == null) {
            result = makeSDSException(ex);
        }

        mTracesComponent.traceOut();
        return result;
    }


    private BaseException makeSDSException(ValnobexException exception) {
        return makeSDSException(null, exception);
    }

    /**
     * The message comes from the translator keyed by module number and code; a non-null
     * exceptionType needs a public (String, int, int) constructor to be used.
     */
    private<T extends BaseException> BaseException makeSDSException(Class<T> exceptionType,
                                                                                ValnobexException exception) {
        mTracesComponent.traceIn("Exception: %s", exception);
        BaseException result;
        int errorNo = exception.module().swigValue();
        // Narrowed to int because the translator and the constructors take int codes.
        int errorCode = (int) exception.errorCode();
        String message = mTranslator.getExceptionMessage(errorNo, errorCode);

        if(exceptionType != null) {
            try {
                // getConstructor finds only public constructors, so a subclass without a public
                // (String, int, int) constructor throws NoSuchMethodException and lands in the
                // fallback.
                Constructor<T> baseExceptionConstructor = exceptionType.getConstructor(String.class, int.class, int.class);
                result = baseExceptionConstructor.newInstance(message, errorNo, errorCode);
            }
            catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                // Any reflective failure, including an exception thrown by the constructor itself,
                // becomes a plain BaseException with the same message and numbers instead of
                // propagating.
                result = new BaseException(message, errorNo, errorCode);
            }
        }
        else {
            result = new BaseException(message, errorNo, errorCode);
        }

        mTracesComponent.traceOut();
        return result;
    }
}
