/*
 * Declares content setup, HTML text extraction from a file path, and the about-content URL.
 */
package eu.valnobex.phoenix.domain.repository;

import java.io.IOException;

public interface ContentRepository {
    void configure();
    String extractHtmlTextFromFile(String pathFile) throws IOException;
    String getAboutContentURL();
}
