/*
 * Gson-mapped wrapper around a single link string.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class Link {

    @SerializedName("link")
    public String link;
}
