// Stand-in for the native core libCoreStandaloneAndroid (not available): secured files. Layout:
// "SDSX", version, latest modification (author SKI, epoch seconds), owners, recovery accounts,
// recipients (SKI + AES content key wrapped with RSA-OAEP for that recipient's certificate),
// recipient certificates (DER), then the secret header (file type) and the content, each
// AES-256-CBC with its own IV.
package renberix.standin;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.security.spec.MGF1ParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

import renberix.agent.api.ValnobexException;

final class CoreFiles {

    static final byte[] MAGIC = {'S', 'D', 'S', 'X'};
    static final int VERSION = 1;
    private static final OAEPParameterSpec OAEP = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT);
    private static final int MAX_FIELD = 16 * 1024 * 1024;

    private CoreFiles() {
    }

    static Obj.SecuredFile encrypt(CoreApp app, String plainPath, String securedPath, List<Obj.Coworker> coworkers,
                                   List<Obj.Bytes> writers) throws ValnobexException {
        X509Certificate author = app.currentCertificate();
        byte[] authorId = CoreCerts.subjectKeyId(author);
        List<X509Certificate> recipients = new ArrayList<>();
        recipients.add(author);
        for (Obj.Coworker coworker : coworkers) {
            if (coworker.certificate == null) {
                throw CoreErrors.error(CoreErrors.PARAMETER, CoreErrors.PARAMETER_INVALID, "No encipherment certificate for " + coworker.email);
            }
            if (!contains(recipients, coworker.certificate)) {
                recipients.add(coworker.certificate);
            }
        }
        String name = new File(plainPath).getName();
        String fileType = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : "";

        Obj.Rule rule = new Obj.Rule();
        rule.metadata.owners.add(new Obj.Bytes(authorId));
        for (Obj.Bytes writer : writers) {
            if (!Arrays.equals(writer.toArray(), authorId)) {
                rule.metadata.owners.add(new Obj.Bytes(writer.toArray()));
            }
        }
        Obj.SecuredFile secured = new Obj.SecuredFile(
                new Obj.PublicHeader(VERSION, new Obj.LatestModification(new Obj.Bytes(authorId), (int) (System.currentTimeMillis() / 1000))),
                rule, new Obj.SecretHeader(new Obj.FileInfo(fileType)));
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            SecretKey contentKey = generator.generateKey();
            for (X509Certificate recipient : recipients) {
                Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding");
                rsa.init(Cipher.WRAP_MODE, recipient.getPublicKey(), OAEP);
                rule.recipients.add(new Obj.RuleKeyRecipientInfo(
                        new Obj.CoworkerKeyInfo(new Obj.Bytes(CoreCerts.subjectKeyId(recipient))), rsa.wrap(contentKey)));
                rule.certificates.certificates.add(new Obj.Bytes(recipient.getEncoded()));
            }
            try (InputStream in = new BufferedInputStream(new FileInputStream(plainPath));
                 DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(securedPath)))) {
                writeHeader(out, secured);
                byte[] headerIv = randomIv();
                writeField(out, headerIv);
                writeField(out, aes(Cipher.ENCRYPT_MODE, contentKey.getEncoded(), headerIv).doFinal(fileType.getBytes(StandardCharsets.UTF_8)));
                byte[] contentIv = randomIv();
                writeField(out, contentIv);
                pipe(in, aes(Cipher.ENCRYPT_MODE, contentKey.getEncoded(), contentIv), out);
            }
        } catch (IOException e) {
            new File(securedPath).delete();
            throw CoreErrors.error(CoreErrors.FILE, CoreErrors.FILE_IO, e.toString());
        } catch (GeneralSecurityException e) {
            new File(securedPath).delete();
            throw CoreErrors.error(CoreErrors.CRYPTO, CoreErrors.CRYPTO_FAILED, e.toString());
        }
        return secured;
    }

    static Obj.SecuredFile decrypt(CoreApp app, String securedPath, String plainPath) throws ValnobexException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(securedPath)))) {
            Obj.SecuredFile secured = readHeader(in);
            byte[] userId = CoreCerts.subjectKeyId(app.currentCertificate());
            Obj.RuleKeyRecipientInfo entry = null;
            for (Obj.RuleKeyRecipientInfo recipient : secured.rule.recipients.list) {
                if (Arrays.equals(recipient.keyInfo.subjectKeyIdentifier.toArray(), userId)) {
                    entry = recipient;
                }
            }
            if (entry == null) {
                throw CoreErrors.error(CoreErrors.CRYPTO, CoreErrors.CRYPTO_NOT_A_RECIPIENT, "The connected user is not a recipient of " + securedPath);
            }
            try {
                Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding");
                rsa.init(Cipher.UNWRAP_MODE, app.currentPrivateKey(), OAEP);
                byte[] contentKey = rsa.unwrap(entry.wrappedKey, "AES", Cipher.SECRET_KEY).getEncoded();
                byte[] headerIv = readField(in);
                String fileType = new String(aes(Cipher.DECRYPT_MODE, contentKey, headerIv).doFinal(readField(in)), StandardCharsets.UTF_8);
                secured.secretHeader = new Obj.SecretHeader(new Obj.FileInfo(fileType));
                byte[] contentIv = readField(in);
                try (OutputStream out = new BufferedOutputStream(new FileOutputStream(plainPath))) {
                    pipe(in, aes(Cipher.DECRYPT_MODE, contentKey, contentIv), out);
                }
            } catch (GeneralSecurityException e) {
                new File(plainPath).delete();
                throw CoreErrors.error(CoreErrors.CRYPTO, CoreErrors.CRYPTO_FAILED, e.toString());
            }
            return secured;
        } catch (IOException e) {
            throw CoreErrors.error(CoreErrors.FILE, CoreErrors.FILE_IO, e.toString());
        }
    }

    /** AES/CBC/PKCS5Padding with a 128, 192 or 256-bit key and a 16-byte IV. */
    static Cipher aes(int mode, byte[] key, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    private static boolean contains(List<X509Certificate> certificates, X509Certificate certificate) {
        for (X509Certificate known : certificates) {
            if (Arrays.equals(CoreCerts.subjectKeyId(known), CoreCerts.subjectKeyId(certificate))) {
                return true;
            }
        }
        return false;
    }

    private static byte[] randomIv() {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        return iv;
    }

    private static void pipe(InputStream in, Cipher cipher, OutputStream out) throws IOException, GeneralSecurityException {
        byte[] buffer = new byte[64 * 1024];
        for (int read; (read = in.read(buffer)) > 0; ) {
            byte[] chunk = cipher.update(buffer, 0, read);
            if (chunk != null) {
                out.write(chunk);
            }
        }
        out.write(cipher.doFinal());
    }

    private static void writeHeader(DataOutputStream out, Obj.SecuredFile secured) throws IOException {
        out.write(MAGIC);
        out.writeInt(secured.publicHeader.version);
        out.writeInt(secured.publicHeader.latestModification.modifiedOn);
        writeField(out, secured.publicHeader.latestModification.modifiedBy.toArray());
        writeList(out, secured.rule.metadata.owners);
        writeList(out, secured.rule.metadata.recoveryAccounts);
        out.writeInt(secured.rule.recipients.size());
        for (Obj.RuleKeyRecipientInfo recipient : secured.rule.recipients.list) {
            writeField(out, recipient.keyInfo.subjectKeyIdentifier.toArray());
            writeField(out, recipient.wrappedKey);
        }
        writeList(out, secured.rule.certificates.certificates);
    }

    private static Obj.SecuredFile readHeader(DataInputStream in) throws IOException, ValnobexException {
        byte[] magic = new byte[MAGIC.length];
        if (in.read(magic) != MAGIC.length || !Arrays.equals(magic, MAGIC)) {
            throw CoreErrors.error(CoreErrors.FORMAT, CoreErrors.FORMAT_NOT_SECURED_FILE, "Not a secured file");
        }
        try {
            int version = in.readInt();
            int modifiedOn = in.readInt();
            Obj.Bytes modifiedBy = new Obj.Bytes(readField(in));
            Obj.Rule rule = new Obj.Rule();
            readList(in, rule.metadata.owners);
            readList(in, rule.metadata.recoveryAccounts);
            for (int i = 0, n = count(in); i < n; i++) {
                Obj.Bytes id = new Obj.Bytes(readField(in));
                rule.recipients.add(new Obj.RuleKeyRecipientInfo(new Obj.CoworkerKeyInfo(id), readField(in)));
            }
            readList(in, rule.certificates.certificates);
            return new Obj.SecuredFile(new Obj.PublicHeader(version, new Obj.LatestModification(modifiedBy, modifiedOn)), rule, null);
        } catch (IOException e) {
            throw CoreErrors.error(CoreErrors.FORMAT, CoreErrors.FORMAT_NOT_SECURED_FILE, "Damaged secured file: " + e);
        }
    }

    private static void writeField(DataOutputStream out, byte[] bytes) throws IOException {
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private static byte[] readField(DataInputStream in) throws IOException {
        byte[] bytes = new byte[count(in)];
        in.readFully(bytes);
        return bytes;
    }

    private static int count(DataInputStream in) throws IOException {
        int count = in.readInt();
        if (count < 0 || count > MAX_FIELD) {
            throw new IOException("Bad field length " + count);
        }
        return count;
    }

    private static void writeList(DataOutputStream out, Obj.Items<Obj.Bytes> items) throws IOException {
        out.writeInt(items.size());
        for (Obj.Bytes item : items.list) {
            writeField(out, item.toArray());
        }
    }

    private static void readList(DataInputStream in, Obj.Items<Obj.Bytes> items) throws IOException {
        for (int i = 0, n = count(in); i < n; i++) {
            items.add(new Obj.Bytes(readField(in)));
        }
    }
}
