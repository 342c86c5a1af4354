// Stand-in for the native core libCoreStandaloneAndroid (not available): one SDSApplication context.
// It keeps its state under documentRoot: the local account (Users/), the policy (Settings.json),
// the coworker directory and the trace files. The session (connected user and keys) is in memory.
package renberix.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Key;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.regex.Pattern;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.ValnobexException;
import renberix.agent.api.valnobex.core.CertificateCheckStatus;
import renberix.agent.api.valnobex.core.Coworker;
import renberix.agent.api.valnobex.core.ICoworkerLoaderListener;
import renberix.agent.api.valnobex.core.usecase.connection.ICheckUserPassword;
import renberix.agent.api.valnobex.core.usecase.connection.IConnectUser.ConnectionStatus;
import renberix.agent.api.valnobex.core.usecase.connection.IImportKeysFromFile;
import renberix.agent.api.valnobex.utilities.ISystemServices;
import renberix.agent.api.valnobex.utilities.trace.TraceMode;

final class CoreApp {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final int ACCOUNT_ROUNDS = 10000;
    private static final String ACCOUNT_FILE = "account.properties";
    private static final String KEYS_FILE = "keys.p12";
    private static final String CERTIFICATE_FILE = "certificate.der";
    private static final String KEY_ALIAS = "encipherment";

    final String host;
    final File documentRoot;
    final String workingDirectory;
    final List<X509Certificate> trusted;
    volatile Obj.Director systemServices;

    /** The connected user's account, certificate and private key; null when disconnected. */
    private Session session;

    private Writer traceWriter;
    private boolean traceToConsole;
    private File traceFile;

    private static final class Session {
        final String email;
        final String displayName;
        final X509Certificate certificate;
        final PrivateKey privateKey;

        Session(String email, String displayName, X509Certificate certificate, PrivateKey privateKey) {
            this.email = email;
            this.displayName = displayName;
            this.certificate = certificate;
            this.privateKey = privateKey;
        }
    }

    CoreApp(String host, String documentRoot, String workingDirectory, List<X509Certificate> trusted) {
        this.host = host;
        this.documentRoot = documentRoot != null ? new File(documentRoot)
                : new File(System.getProperty("java.io.tmpdir"), "core-standin");
        this.workingDirectory = workingDirectory;
        this.trusted = Collections.unmodifiableList(trusted);
        this.documentRoot.mkdirs();
    }

    // ---- policy: <documentRoot>/Settings.json ----

    private JSONObject settings() throws ValnobexException {
        File file = new File(documentRoot, "Settings.json");
        if (!file.isFile()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw CoreErrors.error(CoreErrors.JSON, CoreErrors.JSON_BAD_SETTINGS, "Settings.json: " + e.getMessage());
        }
    }

    private JSONObject section(String name) throws ValnobexException {
        JSONObject section = settings().optJSONObject(name);
        return section != null ? section : new JSONObject();
    }

    Obj.LockSettings lockSettings() throws ValnobexException {
        JSONObject json = section("lockSettings");
        Obj.LockSettings settings = new Obj.LockSettings();
        settings.onDeviceLocked = json.optBoolean("lockSessionOnDeviceLocked");
        settings.onBackground = json.optBoolean("lockSessionOnApplicationEnteredBackground");
        settings.timeoutMinutes = json.optLong("timeoutBeforeLockingSessionMinutes");
        return settings;
    }

    Obj.AuthenticationSettings authenticationSettings() throws ValnobexException {
        JSONObject json = section("authenticationSettings");
        Obj.AuthenticationSettings settings = new Obj.AuthenticationSettings();
        settings.keyGeneratedAllowed = json.optBoolean("keyGeneratedAllowed");
        settings.keyImportedAllowed = json.optBoolean("keyImportedAllowed");
        settings.biometryAllowed = json.optBoolean("biometryAllowed");
        return settings;
    }

    Obj.SupportSettings supportSettings() throws ValnobexException {
        JSONObject json = section("supportSettings");
        Obj.SupportSettings settings = new Obj.SupportSettings();
        settings.email = json.optString("email");
        settings.reportCrash = json.optBoolean("reportCrash");
        return settings;
    }

    // ---- portal pages, through ISystemServices.openUrl ----

    void openPortalPage(String path, String email) throws ValnobexException {
        String portal = settings().optString("portalAddress");
        if (portal.isEmpty()) {
            throw CoreErrors.error(CoreErrors.JSON, CoreErrors.JSON_BAD_SETTINGS, "Settings.json names no portalAddress");
        }
        Obj.Director director = systemServices;
        if (director == null || director.target == null) {
            throw CoreErrors.error(CoreErrors.INTERNAL, CoreErrors.INTERNAL_NO_SYSTEM_SERVICES, "No system services recorded");
        }
        String url;
        try {
            url = portal.replaceAll("/+$", "") + path + "?email=" + URLEncoder.encode(email == null ? "" : email, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        CoreStandaloneJNI.valnobex_utilities_SwigDirector_valnobex_utilities_ISystemServices_openUrl((ISystemServices) director.target, url);
    }

    // ---- local account: <documentRoot>/Users/<email>/ ----

    private File usersDirectory() {
        return new File(documentRoot, "Users");
    }

    /** The directory of the local account, or null when there is none. */
    private File accountDirectory() {
        File[] accounts = usersDirectory().listFiles(dir -> new File(dir, ACCOUNT_FILE).isFile());
        return accounts == null || accounts.length == 0 ? null : accounts[0];
    }

    private Properties account() throws ValnobexException {
        File directory = accountDirectory();
        if (directory == null) {
            return null;
        }
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(new File(directory, ACCOUNT_FILE))) {
            properties.load(in);
        } catch (IOException e) {
            throw CoreErrors.error(CoreErrors.FILE, CoreErrors.FILE_IO, e.toString());
        }
        return properties;
    }

    private void saveAccount(Properties account) throws ValnobexException {
        File directory = new File(usersDirectory(), account.getProperty("email").toLowerCase(Locale.ROOT));
        directory.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(directory, ACCOUNT_FILE))) {
            account.store(out, "Local account");
        } catch (IOException e) {
            throw CoreErrors.error(CoreErrors.FILE, CoreErrors.FILE_IO, e.toString());
        }
    }

    String localAccountLogin() throws ValnobexException {
        Properties account = account();
        return account == null ? null : account.getProperty("email");
    }

    private static byte[] hash(String password, byte[] salt, int rounds) throws ValnobexException {
        try {
            PBEKeySpec spec = new PBEKeySpec((password == null ? "" : password).toCharArray(), salt, rounds, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw CoreErrors.error(CoreErrors.CRYPTO, CoreErrors.CRYPTO_FAILED, e.toString());
        }
    }

    private static boolean passwordMatches(Properties account, String password) throws ValnobexException {
        byte[] salt = Base64.getDecoder().decode(account.getProperty("salt"));
        byte[] expected = Base64.getDecoder().decode(account.getProperty("hash"));
        return MessageDigest.isEqual(expected, hash(password, salt, Integer.parseInt(account.getProperty("rounds"))));
    }

    /** Creates the local account from the first encipherment key of a PKCS#12 file. */
    Obj.ImportResult importKeys(String email, String password, String p12Path, String p12Password,
                                boolean warningAsError) throws ValnobexException {
        if (p12Path == null || p12Path.isEmpty()) {
            return importStatus(IImportKeysFromFile.Status.EmptyFilePath, null);
        }
        if (!new File(p12Path).isFile()) {
            return importStatus(IImportKeysFromFile.Status.FileInexistent, null);
        }
        if (!CoreCerts.isP12(p12Path)) {
            return importStatus(IImportKeysFromFile.Status.WrongFileFormat, null);
        }
        char[] p12Chars = (p12Password == null ? "" : p12Password).toCharArray();
        KeyStore p12;
        try (InputStream in = new FileInputStream(p12Path)) {
            p12 = KeyStore.getInstance("PKCS12");
            p12.load(in, p12Chars);
        } catch (Exception e) {
            // The file is a PFX, so a failed load is a failed MAC check or decryption.
            return importStatus(IImportKeysFromFile.Status.WrongPassword, null);
        }
        PrivateKey key = null;
        X509Certificate certificate = null;
        try {
            for (Enumeration<String> aliases = p12.aliases(); aliases.hasMoreElements() && key == null; ) {
                String alias = aliases.nextElement();
                if (p12.isKeyEntry(alias) && p12.getCertificate(alias) instanceof X509Certificate
                        && CoreCerts.allowsEncipherment((X509Certificate) p12.getCertificate(alias))) {
                    Key candidate = p12.getKey(alias, p12Chars);
                    if (candidate instanceof PrivateKey && "RSA".equals(candidate.getAlgorithm())) {
                        key = (PrivateKey) candidate;
                        certificate = (X509Certificate) p12.getCertificate(alias);
                    }
                }
            }
        } catch (Exception e) {
            return importStatus(IImportKeysFromFile.Status.WrongPassword, null);
        }
        if (key == null) {
            return importStatus(IImportKeysFromFile.Status.NoEnciphermentKeyInFile, null);
        }
        Obj.CheckResult check = CoreCerts.check(certificate, trusted);
        if (check.status == CertificateCheckStatus.Error.swigValue()
                || (warningAsError && check.status == CertificateCheckStatus.Warning.swigValue())) {
            return importStatus(IImportKeysFromFile.Status.CertificateCheckFailed, check);
        }
        String existing = localAccountLogin();
        if (existing != null && !existing.equalsIgnoreCase(email)) {
            throw CoreErrors.error(CoreErrors.CORE, CoreErrors.CORE_USER_ACCOUNT_EXIST, "A local account exists for " + existing);
        }

        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        Properties account = new Properties();
        account.setProperty("email", email);
        account.setProperty("displayName", CoreCerts.displayName(certificate));
        account.setProperty("salt", Base64.getEncoder().encodeToString(salt));
        account.setProperty("rounds", Integer.toString(ACCOUNT_ROUNDS));
        account.setProperty("hash", Base64.getEncoder().encodeToString(hash(password, salt, ACCOUNT_ROUNDS)));
        account.setProperty("firstConnection", "true");
        saveAccount(account);
        try (OutputStream out = new FileOutputStream(new File(accountDirectory(), KEYS_FILE));
             OutputStream der = new FileOutputStream(new File(accountDirectory(), CERTIFICATE_FILE))) {
            der.write(certificate.getEncoded());
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(null, null);
            char[] accountChars = (password == null ? "" : password).toCharArray();
            keys.setKeyEntry(KEY_ALIAS, key, accountChars, new java.security.cert.Certificate[]{certificate});
            keys.store(out, accountChars);
        } catch (Exception e) {
            throw CoreErrors.error(CoreErrors.FILE, CoreErrors.FILE_IO, e.toString());
        }
        return importStatus(IImportKeysFromFile.Status.Success, null);
    }

    private static Obj.ImportResult importStatus(IImportKeysFromFile.Status status, Obj.CheckResult check) {
        return new Obj.ImportResult(status.swigValue(), check);
    }

    synchronized Obj.ConnectionResult connect(String email, String password) throws ValnobexException {
        if (email == null || !EMAIL.matcher(email).matches()) {
            return new Obj.ConnectionResult(ConnectionStatus.InvalidEmailFormat.swigValue());
        }
        Properties account = account();
        if (account == null) {
            return new Obj.ConnectionResult(ConnectionStatus.UserPersonalKeyRequired.swigValue());
        }
        if (!account.getProperty("email").equalsIgnoreCase(email)) {
            return new Obj.ConnectionResult(ConnectionStatus.UserAccountDoesNotExist.swigValue());
        }
        if (!passwordMatches(account, password)) {
            return new Obj.ConnectionResult(ConnectionStatus.WrongPassword.swigValue());
        }
        try (InputStream in = new FileInputStream(new File(accountDirectory(), KEYS_FILE))) {
            char[] accountChars = (password == null ? "" : password).toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, accountChars);
            session = new Session(account.getProperty("email"), account.getProperty("displayName"),
                    (X509Certificate) keys.getCertificate(KEY_ALIAS), (PrivateKey) keys.getKey(KEY_ALIAS, accountChars));
        } catch (Exception e) {
            throw CoreErrors.error(CoreErrors.FILE, CoreErrors.FILE_IO, "Account keys: " + e);
        }
        if (Boolean.parseBoolean(account.getProperty("firstConnection"))) {
            account.setProperty("firstConnection", "false");
            saveAccount(account);
            return new Obj.ConnectionResult(ConnectionStatus.SuccessWithFirstConnection.swigValue());
        }
        return new Obj.ConnectionResult(ConnectionStatus.Success.swigValue());
    }

    synchronized void disconnect() {
        session = null;
    }

    synchronized boolean isConnected() {
        return session != null;
    }

    int checkPassword(String password) throws ValnobexException {
        Properties account = account();
        if (account == null) {
            throw CoreErrors.error(CoreErrors.CORE, CoreErrors.CORE_USER_ACCOUNT_DOES_NOT_EXIST, "No local account");
        }
        return passwordMatches(account, password) ? ICheckUserPassword.CheckUserPasswordResult.Success.swigValue()
                : ICheckUserPassword.CheckUserPasswordResult.WrongPassword.swigValue();
    }

    private synchronized Session session() throws ValnobexException {
        if (session == null) {
            throw CoreErrors.error(CoreErrors.CORE, CoreErrors.CORE_USER_NOT_CONNECTED, "No user is connected");
        }
        return session;
    }

    Obj.UserProfile currentUserProfile() throws ValnobexException {
        Session current = session();
        return new Obj.UserProfile(current.displayName, current.email);
    }

    Obj.Coworker currentCoworker() throws ValnobexException {
        Session current = session();
        return new Obj.Coworker(current.email, current.displayName, Coworker.getSOURCE_ACCOUNT(), current.certificate);
    }

    X509Certificate currentCertificate() throws ValnobexException {
        return session().certificate;
    }

    PrivateKey currentPrivateKey() throws ValnobexException {
        return session().privateKey;
    }

    // ---- coworker directory: certificate files in <documentRoot>/<directoryFolder> ----

    /** Loads the directory, upcalls onCoworkerAdded for each match, then finished (or failed with the unreadable files). */
    List<Obj.Coworker> loadCoworkers(Obj.Director listener, String hint) {
        List<Obj.Coworker> found = new ArrayList<>();
        Obj.Items<Obj.Error> failures = new Obj.Items<>();
        try {
            Properties account = account();
            if (account != null) {
                X509Certificate own = CoreCerts.parse(Files.readAllBytes(new File(accountDirectory(), CERTIFICATE_FILE).toPath()));
                found.add(new Obj.Coworker(account.getProperty("email"), account.getProperty("displayName"), Coworker.getSOURCE_ACCOUNT(), own));
            }
            String folder = settings().optString("directoryFolder");
            File[] files = folder.isEmpty() ? null : new File(documentRoot, folder).listFiles(File::isFile);
            if (files != null) {
                java.util.Arrays.sort(files);
                for (File file : files) {
                    X509Certificate certificate = CoreCerts.parse(Files.readAllBytes(file.toPath()));
                    if (certificate == null) {
                        failures.add(new Obj.Error(CoreErrors.FORMAT, CoreErrors.FORMAT_NOT_SECURED_FILE,
                                "Not a certificate: " + file.getName(), "loadCoworkers"));
                        continue;
                    }
                    String email = CoreCerts.email(certificate);
                    boolean known = false;
                    for (Obj.Coworker coworker : found) {
                        known |= coworker.email.equalsIgnoreCase(email);
                    }
                    if (!known) {
                        found.add(new Obj.Coworker(email, CoreCerts.displayName(certificate), Coworker.getSOURCE_DIRECTORY(), certificate));
                    }
                }
            }
        } catch (ValnobexException e) {
            failures.add(Handles.get(ValnobexException.getCPtr(e), Obj.Error.class));
        } catch (IOException e) {
            failures.add(new Obj.Error(CoreErrors.FILE, CoreErrors.FILE_IO, e.toString(), "loadCoworkers"));
        }
        String needle = hint == null ? "" : hint.toLowerCase(Locale.ROOT);
        List<Obj.Coworker> matching = new ArrayList<>();
        for (Obj.Coworker coworker : found) {
            if (coworker.email.toLowerCase(Locale.ROOT).contains(needle)
                    || coworker.displayName.toLowerCase(Locale.ROOT).contains(needle)) {
                matching.add(coworker);
            }
        }
        ICoworkerLoaderListener target = (ICoworkerLoaderListener) listener.target;
        for (Obj.Coworker coworker : matching) {
            CoreStandaloneJNI.valnobex_core_SwigDirector_valnobex_core_ICoworkerLoaderListener_onCoworkerAdded(target, Handles.own(coworker));
        }
        if (failures.size() > 0) {
            CoreStandaloneJNI.valnobex_core_SwigDirector_valnobex_core_ICoworkerLoaderListener_onCoworkerLoadingFailed(target, Handles.borrow(failures));
        } else {
            CoreStandaloneJNI.valnobex_core_SwigDirector_valnobex_core_ICoworkerLoaderListener_onCoworkerLoadingFinished(target, hint == null ? "" : hint);
        }
        return matching;
    }

    // ---- traces: <documentRoot>/Traces/trace-<time>.log ----

    synchronized void startTraceSession(int mode) {
        stopTraceSession();
        traceToConsole = mode != TraceMode.File.swigValue();
        if (mode != TraceMode.Console.swigValue()) {
            File directory = new File(documentRoot, "Traces");
            directory.mkdirs();
            traceFile = new File(directory, "trace-" + new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.ROOT).format(new Date()) + ".log");
            try {
                traceWriter = new FileWriter(traceFile, true);
            } catch (IOException e) {
                traceWriter = null;
            }
        }
        trace("INFO", "", 0, "startTraceSession", "Trace session started, host " + host);
    }

    synchronized void stopTraceSession() {
        if (traceWriter != null) {
            try {
                traceWriter.close();
            } catch (IOException ignored) {
                // nothing more to write
            }
        }
        traceWriter = null;
        traceToConsole = false;
    }

    synchronized void trace(String level, String file, int line, String method, String message) {
        if (traceWriter == null && !traceToConsole) {
            return;
        }
        String text = new SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT).format(new Date()) + " " + level + " "
                + file + ":" + line + " " + method + " " + message;
        if (traceWriter != null) {
            try {
                traceWriter.write(text);
                traceWriter.write('\n');
                traceWriter.flush();
            } catch (IOException ignored) {
                // a trace that cannot be written is lost
            }
        }
        if (traceToConsole) {
            System.out.println(text);
        }
    }

    synchronized String traceFile() {
        return traceFile == null ? "" : traceFile.getAbsolutePath();
    }

    synchronized void removeTraceFiles() {
        File[] files = new File(documentRoot, "Traces").listFiles();
        if (files != null) {
            for (File file : files) {
                if (traceWriter == null || !file.equals(traceFile)) {
                    file.delete();
                }
            }
        }
    }
}
