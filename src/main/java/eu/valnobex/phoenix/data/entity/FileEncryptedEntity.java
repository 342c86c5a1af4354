/*
 * A mutable FileEntity bean holding metadata for a stored file: name, mime type, added and
 * modified dates, a version number, key strings, recipients, an md5 string and certificates. It
 * has no constructor of its own and no validation, so every field starts at its Java default (null
 * or 0) and is filled only through setters. Callers decide which fields are present, and getters
 * return whatever was last set. The two public constants are file-name extensions exposed for
 * other code to use.
 */
package eu.valnobex.phoenix.data.entity;

import eu.valnobex.phoenix.data.entity.subentities.FileEntity;
import eu.valnobex.phoenix.domain.model.Recipient;

import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;

public class FileEncryptedEntity extends FileEntity {

    /**
     * Public and static so other code can build or recognise file names without an instance.
     */
    public static final String SBOX_EXTENSION = ".sbox";
    public static final String ENCRYPTED_EXTENSION = ".sdsx";

    private static final long serialVersionUID = -2093661170979981367L;
    private String fileName;
    private String mimeType;
    private Date addedDate;
    private Date modifiedDate;
    /**
     * Stays 0 until setFileVersion is called; nothing here keeps it positive or increasing.
     */
    private int fileVersion;
    private String lastModifiedRecipientKey;
    /**
     * The list setters store the caller's reference as given, so later changes the caller makes to
     * that list show through the getter.
     */
    private List<Recipient> recipientEntityList;
    private List<String> ownerKeyList;
    private List<String> recoveryList;
    /**
     * Kept as a plain string; nothing in this class computes it or checks it against file
     * contents.
     */
    private String md5;
    private List<X509Certificate> certificates;

    public void setFileName(String fileName) { this.fileName = fileName; }

    public String getFileName() { return fileName; }

    public int getFileVersion() { return fileVersion; }

    public void setFileVersion(int fileVersion) { this.fileVersion = fileVersion; }

    public Date getAddedDate() { return addedDate; }

    public void setAddedDate(Date addedDate) { this.addedDate = addedDate; }

    public Date getModifiedDate() { return modifiedDate; }

    public void setModifiedDate(Date modifiedDate) { this.modifiedDate = modifiedDate; }

    public String getMimeType() { return mimeType; }

    public void setMimeType(String mimeType) { this.mimeType = mimeType; }

    public List<Recipient> getRecipientEntityList() { return recipientEntityList; }

    public void setRecipientEntityList(List<Recipient> recipientEntityList) {
        this.recipientEntityList = recipientEntityList;
    }

    public String getLastModifiedRecipientKey() { return lastModifiedRecipientKey; }

    public void setLastModifiedRecipientKey(String lastModifiedRecipientKey) {
        this.lastModifiedRecipientKey = lastModifiedRecipientKey;
    }

    public List<String> getRecoveryList() { return recoveryList; }

    public void setRecoveryList(List<String> recoveryList) { this.recoveryList = recoveryList; }

    public List<String> getOwnerKeyList() {
        return ownerKeyList;
    }

    public void setOwnerKeyList(List<String> ownerKeyList) { this.ownerKeyList = ownerKeyList; }

    public String getMd5() { return md5; }

    public void setMd5(String md5) { this.md5 = md5; }

    public void setCertificates(List<X509Certificate> certificates) { this.certificates = certificates; }

}
