package eu.valnobex.phoenix.domain.model;

import java.util.Date;

/**
 * A plain file waiting to be encrypted: where it is, its name, its type (the dotted extension) and
 * when it was made. Fields stay null until their setters run.
 */
public class FileToEncrypt extends File {

    private String fileName;
    private String mimeType;
    private Date creationDate;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }
}
