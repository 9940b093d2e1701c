package app.ui;

import d.e.f.c.a_2;

import java.util.ArrayList;

/**
 * Subclassing keeps the ArrayList<String> type argument readable at runtime.
 */
public final class StringListTypeToken extends a_2<ArrayList<String>> {
    // Type token for deserializing a list of strings
}
