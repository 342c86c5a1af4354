/*
 * A FileEntity carrying a mime type, a path and a file name, all set once in the constructor, plus
 * an original file name that callers may attach later.
 */
package eu.valnobex.phoenix.data.entity;

import eu.valnobex.phoenix.data.entity.subentities.FileEntity;

public class FileDecryptedEntity extends FileEntity {


    private static final long serialVersionUID = -5136393150723843383L;
    /**
     * The constructor does not set this, so it stays null until setOriginalFileName is called and
     * readers must handle null.
     */
    private String originalFileName;

    private final String mimeType;
    private final String fileName;

    public FileDecryptedEntity(String mimeType, String filePath, String decryptedFileName) {
        this.mimeType = mimeType;
        // The decryptedFileName argument becomes fileName, which getFileName returns; it is kept
        // apart from originalFileName.
        this.fileName = decryptedFileName;
        this.filePath = filePath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }



}
