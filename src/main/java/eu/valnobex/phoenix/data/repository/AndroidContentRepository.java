/*
 * Provides Android-backed content services: it sets up the DBFlow database layer, picks the About
 * page asset that matches the device language, and turns a file's bytes into an HTML string. The
 * context is not injected. setContext must run before configure or getAboutContentURL, because
 * both read mContext and would throw a NullPointerException on null. extractHtmlTextFromFile does
 * not use the context. Each public operation brackets its work with TracesComponent enter and exit
 * calls.
 */
package eu.valnobex.phoenix.data.repository;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;

import com.ibm.icu.text.CharsetDetector;
import com.ibm.icu.text.CharsetMatch;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.repository.ContentRepository;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AndroidContentRepository implements ContentRepository {


    private final TracesComponent mTracesComponent;

    /**
     * Set only through setContext, never by the constructor, so it stays null until a caller
     * supplies it.
     */
    private Context mContext;

    @Inject
    AndroidContentRepository(TracesComponent aTracesComponent)
    {
        mTracesComponent = aTracesComponent;
    }

    public void setContext(Context aContext) {
        mContext = aContext;
    }


    @Override
    public void configure() {
        // Passes the stored context to DBFlow's FlowManager.init. A null context here fails inside
        // the builder.
        FlowManager.init(new FlowConfig.Builder(mContext).build());
    }


    @Override
    public String getAboutContentURL() {
        mTracesComponent.traceIn();
        String result = "";
        final Resources response = mContext.getResources();
        Configuration config = response.getConfiguration();
        final String lang;
        // Locale lists exist only from API 24 (N). Older devices read the single configuration
        // locale. In both branches only the first, primary locale decides the page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            lang = config.getLocales().get(0).toString();
        } else {
            lang = config.locale.toString();
        }
        // Matches the exact locale string only. For example, "fr_FR" gives the French page, while
        // "fr_CA" or a bare "fr" falls through to the English page.
        if (lang.equals("fr_FR")) {
            result = "file:///android_asset/About_FR.html";
        } else {
            result = "file:///android_asset/About_EN.html";
        }
        mTracesComponent.traceOut("result: %s", result);
        return result;
    }


    @Override
    public String extractHtmlTextFromFile(String aPath) throws IOException {
        mTracesComponent.traceIn();
        byte[] bytes;
        String content = null;
        File file = new File(aPath);
        if (file.exists()) {
            // Sizes the buffer from the file length cast to int and reads the whole file into
            // memory at once.
            bytes = new byte[(int) file.length()];
            DataInputStream in = new DataInputStream(new FileInputStream(file));
            // The finally block closes the stream even when readFully fails. The IOException still
            // reaches the caller.
            try {
                in.readFully(bytes);
            } finally {
                in.close();
            }
            // ICU guesses the charset from the raw bytes. When there is no match, or the JVM
            // rejects the detected charset name, content stays null and the bytes are decoded
            // below with the platform default charset.
            CharsetDetector detector = new CharsetDetector();
            detector.setText(bytes);
            CharsetMatch cm = detector.detect();
            if (cm != null) {
                try {
                    content = new String(bytes, cm.getName());
                } catch (UnsupportedEncodingException e) {
                    mTracesComponent.traceError("UnsupportedEncodingException: %s", e.getMessage());
                }
            }
            if (content == null) {
                content = new String(bytes);
            }
        } else {
            // A missing file is not an error. It yields empty text, which still goes through the
            // HTML conversion.
            content = "";
        }
        // The text has no spans, so Html.toHtml only wraps it in paragraph markup and escapes
        // characters such as < and &. On API 24+ the flag 0 selects
        // TO_HTML_PARAGRAPH_LINES_CONSECUTIVE.
        Spanned espresso = new SpannedString(content);
        String resultText;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resultText = Html.toHtml(espresso, 0);
        } else {
            resultText = Html.toHtml(espresso);
        }
        mTracesComponent.traceOut();
        return resultText;
    }

}
