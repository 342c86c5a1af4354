/*
 * Abstract base that holds only a mutable file path, which is null until setFilePath is called.
 */
package eu.valnobex.phoenix.domain.model;

abstract public class File {
    //attributes
    private String mFilePath;

    public String getFilePath() {
        return mFilePath;
    }

    public void setFilePath(String filePath) {
        this.mFilePath = filePath;
    }

}
