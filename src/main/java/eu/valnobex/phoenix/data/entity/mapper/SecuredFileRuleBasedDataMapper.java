/*
 * Builds a FileEncryptedEntity from a decoded SecuredFileRuleBased plus a file name, path and MD5
 * supplied by the caller. Owner, recovery-account and last-modifier identifiers from the file's
 * rule and header are stored as single-line Base64 strings. Each recipient key entry becomes a
 * Recipient. Its email and names are filled in when a certificate in the rule's certificate list
 * has the same subject key identifier. Each matched certificate is also parsed into an
 * X509Certificate kept on the entity, and progress is reported through the injected
 * TracesComponent.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import eu.valnobex.phoenix.data.component.ValnobexApplication;
import eu.valnobex.phoenix.data.entity.FileEncryptedEntity;
import eu.valnobex.phoenix.data.utils.CertificateParserUtils;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.Recipient;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import renberix.agent.api.std.ByteArray;
import renberix.agent.api.std.ByteArrayVector;
import renberix.agent.api.std.RuleKeyRecipientInfoVector;
import renberix.agent.api.valnobex.core.Certificate;
import renberix.agent.api.valnobex.core.crypto.file.format.SecuredFileRuleBased;
import renberix.agent.api.valnobex.core.crypto.rule.format.RuleKeyRecipientInfo;

/**
 * Maps a {@link SecuredFileRuleBased} to a {@link FileEncryptedEntity}.
 */
@Singleton
public class SecuredFileRuleBasedDataMapper {

    private final ValnobexApplication valnobexApplication;
    private final TracesComponent mTracesComponent;

    /**
     * @param valnobexApp Used to build {@link Certificate} objects from raw certificate data.
     */
    @Inject
    SecuredFileRuleBasedDataMapper(ValnobexApplication valnobexApp, TracesComponent tc) {
        valnobexApplication = valnobexApp;
        mTracesComponent = tc;
    }

    /**
     * Works in passes over owners, recovery accounts, certificates and then recipients, and
     * assembles the entity only at the end. Any exception thrown while converting or parsing
     * therefore reaches the caller and no partly filled entity is returned.
     */
    public FileEncryptedEntity transform(String fileName, String filePath, String md5, SecuredFileRuleBased encryptedFileObject) throws Exception {
        String lastAuthor = encodeBase64(encryptedFileObject.getPublicHeader().getLatestModification().getModifiedBy());

        // build file owners list
        mTracesComponent.traceInfo(String.format(Locale.getDefault(), "Crafting list of %d owners'...", encryptedFileObject.getRule().getMetadata().getOwners().size()));
        List<String> owners = new ArrayList<>();
        for (int i = 0; i < encryptedFileObject.getRule().getMetadata().getOwners().size(); i++) {
            owners.add(encodeBase64(encryptedFileObject.getRule().getMetadata().getOwners().get(i)));
        }

        // craft recovery accounts list
        mTracesComponent.traceInfo("Building list of recovery keys...");
        List<String> recoveryKeys = new ArrayList<>();
        for (int i = 0; i < encryptedFileObject.getRule().getMetadata().getRecoveryAccounts().size(); i++) {
            recoveryKeys.add(encodeBase64(encryptedFileObject.getRule().getMetadata().getRecoveryAccounts().get(i)));
        }

        // craft recipients list
        mTracesComponent.traceInfo("Crafting list of recipients...");
        List<Recipient> recipients = new ArrayList<>();
        List<X509Certificate> certificates = new ArrayList<>();
        RuleKeyRecipientInfoVector recipientKeys = encryptedFileObject.getRule().getRuleKeyRecipientInfo();
        List<Certificate> recipientCertificate = new ArrayList<>();
        // All raw certificates are wrapped before the recipient loop so that every recipient can
        // be checked against the full list. With 3 recipients and 4 certificates, up to 12
        // comparisons are made.
        ByteArrayVector rawRecipientCertificates = encryptedFileObject.getRule().getX509CertificatesList().getX509Certificates();
        for (int i = 0; i < rawRecipientCertificates.size(); i++) {
            recipientCertificate.add(valnobexApplication.makeCertificate(rawRecipientCertificates.get(i)));
        }

        for (int i = 0; i < recipientKeys.size(); i++) {
            mTracesComponent.traceInfo(String.format(Locale.getDefault(), "Recipient ID: %d", i));
            RuleKeyRecipientInfo ruleKeyRecipientInfo = recipientKeys.get(i);
            Recipient recipient = new Recipient();
            // The Base64 form of the identifier is both stored on the recipient and used as the
            // key for matching certificates.
            String subjectId = encodeBase64(ruleKeyRecipientInfo.getKeyInfo().getSubjectKeyIdentifier());
            recipient.setSubjectKeyIdentifier(subjectId);
            for (Certificate certificate : recipientCertificate) {
                // Comparing Base64 strings matches on byte content rather than array identity. The
                // break keeps only the first certificate with a given identifier.
                if (encodeBase64(certificate.getSubjectKeyId()).equals(encodeBase64(ruleKeyRecipientInfo.getKeyInfo().getSubjectKeyIdentifier()))) {
                    X509Certificate x509Certificate = CertificateParserUtils.getX509CertificateFromByteArray(ValnobexApplication.convertByteArray(certificate.getRawCertificate()));
                    certificates.add(x509Certificate);

                    recipient.setEmail(certificate.getEmail());
                    recipient.setFirstName(certificate.getGivenName());
                    recipient.setLastName(certificate.getSurname());
                    mTracesComponent.traceInfo(String.format(Locale.getDefault(), "Subject: email=%s; firstname=%s; lastname=%s", certificate.getEmail(), certificate.getGivenName(), certificate.getSurname()));
                    break;
                }
            }
            // A recipient with no matching certificate is still added, with only its subject key
            // identifier set and no certificate collected. The certificates list can therefore be
            // shorter than the recipients list.
            mTracesComponent.traceInfo(String.format(Locale.getDefault(), "New recipient: '%s'.", subjectId));
            recipients.add(recipient);
        }

        FileEncryptedEntity fileEncryptedEntity = new FileEncryptedEntity();
        fileEncryptedEntity.setFileVersion(encryptedFileObject.getPublicHeader().getVersion());
        // The added date is the moment of mapping, not a value read from the file.
        fileEncryptedEntity.setAddedDate(new Date(System.currentTimeMillis()));
        // modifiedOn is treated as seconds and scaled to the milliseconds that Date expects, so
        // 1,700,000 becomes 1,700,000,000. The long literal keeps the product in long arithmetic.
        long milis = encryptedFileObject.getPublicHeader().getLatestModification().getModifiedOn() * 1000L;
        fileEncryptedEntity.setModifiedDate(new Date(milis));
        fileEncryptedEntity.setMimeType(encryptedFileObject.getSecretHeader().getFileInfo().getFileType());
        fileEncryptedEntity.setLastModifiedRecipientKey(lastAuthor);
        fileEncryptedEntity.setFileName(fileName);
        fileEncryptedEntity.setOwnerKeyList(owners);
        fileEncryptedEntity.setRecipientEntityList(recipients);
        fileEncryptedEntity.setRecoveryList(recoveryKeys);
        fileEncryptedEntity.setMd5(md5);
        fileEncryptedEntity.setCertificates(certificates);
        fileEncryptedEntity.setFilePath(filePath);

        return fileEncryptedEntity;
    }

    /**
     * NO_WRAP gives a single line with no line breaks, so encoded identifiers compare equal
     * whenever their bytes are equal.
     */
    private String encodeBase64(byte[] bytes) {
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
    }

    /**
     * Converts the library ByteArray to a Java byte array and then encodes it in the same way.
     */
    private String encodeBase64(ByteArray byteArray) {
        return encodeBase64(ValnobexApplication.convertByteArray(byteArray));
    }
}
