package eu.valnobex.phoenix.domain.model;

/**
 * A decrypted copy of an encrypted file: its decoded name, the name stored in the encrypted file
 * and its type. Fields stay null until their setters run.
 */
public class FileDecrypted extends File {

    private String fileName;
    private String originalFileName;
    private String mimeType;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
