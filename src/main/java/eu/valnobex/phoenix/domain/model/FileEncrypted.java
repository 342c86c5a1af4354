/*
 * Mutable record of an encrypted file: the path inherited from File, plus name, version, dates,
 * MIME type, key lists, recipients and a selection flag. getFileName URL-decodes the stored name
 * as UTF-8 and falls back to the raw value, while getOriginalFileName returns it untouched.
 * toString prints every field except the selection flag through its getter, so the name shown
 * there is the decoded one. Three int constants select the sort order for lists of these files.
 */
package eu.valnobex.phoenix.domain.model;

import java.net.URLDecoder;
import java.util.Date;
import java.util.List;

public class FileEncrypted extends File {

    /*
     * Sort filter for encrypted file list
     */
    public static final int FILTER_DATE = 0;
    public static final int FILTER_NAME = 1;
    public static final int FILTER_TYPE = 2;

    //attributes
    private int         fileVersion;
    private String      fileName;
    private Date        addedDate;
    private Date        modifiedDate;
    private String      mimeType;
    private List<String> ownerKeyList;
    private List<String> recoveryList;
    private String      lastModifiedRecipientKey;
    private List<Recipient> recipientList;

    private boolean isSelected;

    /**
     * Builds a multi-line dump; null fields print as "null" and lists use their own toString.
     */
    public String toString() {
        return "FileEncrypted \n {"
                + "fileName = " + getFileName() + "\n"
                + "fileVersion = " + getFileVersion() + "\n"
                + "filePath = " + getFilePath() + "\n"
                + "addedDate = " + getAddedDate() + "\n"
                + "modifiedDate = " + getModifiedDate() + "\n"
                + "mimeType = " + getMimeType() + "\n"
                + "ownerKeyList = " + getOwnerKeyList() + "\n"
                + "lastModifiedRecipientKey = " + getLastModifiedRecipientKey() + "\n"
                + "recipientList = " + getRecipientList() + "\n"
                + "recoveryList = " + getRecoveryList() + "\n"
                + "}\n";
    }

    /*
     * Getters and setters
     */

    public int getFileVersion() {
        return fileVersion;
    }

    public void setFileVersion(int fileVersion) {
        this.fileVersion = fileVersion;
    }

    public Date getAddedDate() {
        return addedDate;
    }

    public void setAddedDate(Date addedDate) {
        this.addedDate = addedDate;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * decode replaces %XX sequences and turns '+' into a space, so "my+report%20v2.pdf" comes back
     * as "my report v2.pdf".
     */
    public String getFileName() {
        String decodedFileName = "";
        // A malformed escape such as "50%", or a null name, makes decode throw; the exception is
        // caught and printed, decodedFileName stays empty, and the raw field is returned.
        try {
            decodedFileName = URLDecoder.decode(fileName,"UTF-8");
        }catch (Exception exception){
            exception.printStackTrace();
        }

        // An empty result, whether from an empty name or a failed decode, falls through to
        // returning the raw field.
        if(decodedFileName != null && decodedFileName.length()>0){
            return decodedFileName;
        }
        else
        {
            return fileName;
        }
    }

    /**
     * Returns the name exactly as passed to setFileName, with no decoding.
     */
    public String getOriginalFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public List<Recipient> getRecipientList() {
        return recipientList;
    }

    public void setRecipientList(List<Recipient> recipientList) {
        this.recipientList = recipientList;
    }

    public String getLastModifiedRecipientKey() {
        return lastModifiedRecipientKey;
    }

    public void setLastModifiedRecipientKey(String lastModifiedRecipientKey) {
        this.lastModifiedRecipientKey = lastModifiedRecipientKey;
    }

    public List<String> getRecoveryList() {
        return recoveryList;
    }

    public void setRecoveryList(List<String> recoveryList) {
        this.recoveryList = recoveryList;
    }

    public List<String> getOwnerKeyList() {
        return ownerKeyList;
    }

    public void setOwnerKeyList(List<String> ownerKeyList) {
        this.ownerKeyList = ownerKeyList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
