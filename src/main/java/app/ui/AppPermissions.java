/*
 * Holds one permission name string in a nested constants class.
 */
package app.ui;

public final class AppPermissions {

    public static final class GcmPermissions {
        public static final String c2dMessage = "com.elrenia.fpc.permission.C2D_MESSAGE";
    }
}
