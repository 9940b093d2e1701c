package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Subclassing keeps the ArrayList<String> type argument readable at runtime.
 */
public final class StringListTypeToken extends TypeToken<ArrayList<String>> {
    // Type token for deserializing a list of strings
}
