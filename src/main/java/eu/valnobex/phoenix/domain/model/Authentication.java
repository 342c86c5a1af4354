/*
 * Pairs a fixed integer authentication type with a P12 file reference that can be changed and
 * stays null until setFileP12 is called.
 */
package eu.valnobex.phoenix.domain.model;

public class Authentication {

    public static final int AUTH_TYPE_EMPTY      = 0;
    public static final int AUTH_TYPE_INCOMPLETE = 1;

    private       FileP12 fileP12;
    private final int     authType;

    /**
     * The type is not checked against the two constants, so any int is stored as given.
     */
    public Authentication(final int authType) {
        this.authType = authType;
    }


    public int getAuthType() {
        return authType;
    }

    public FileP12 getFileP12() {
        return fileP12;
    }

    public void setFileP12(final FileP12 fileP12) {
        this.fileP12 = fileP12;
    }

}
