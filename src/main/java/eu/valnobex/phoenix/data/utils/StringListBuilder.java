package eu.valnobex.phoenix.data.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stores a list of strings (keys in Base64, phone numbers) in one database column and reads it
 * back. A null list is stored as null and read back as null; an empty list as "".
 */
public final class StringListBuilder {

    private static final String SEPARATOR = ";";

    private StringListBuilder() {
    }

    public static String convertList(List<String> list) {
        return list == null ? null : String.join(SEPARATOR, list);
    }

    public static List<String> convertString(String string) {
        if (string == null) {
            return null;
        }
        return string.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(string.split(SEPARATOR, -1)));
    }
}
