package switchbutton;

/**
 * Build-time constants for this library. Their values are inlined wherever they are referenced.
 */
public final class LibraryBuildConfig {
  /**
   * configuration status of whether library code should be in dev or prod mode (release or debug)
   */
  public static final boolean DEBUG = false;
  
  public static final String LIBRARY_PACKAGE_NAME = "com.kyleduo.switchbutton";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 22;
  public static final String VERSION_NAME = "1.4.6";
}
