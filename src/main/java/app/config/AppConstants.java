package app.config;

/**
 * Class purpose of holding application specific constants
 */
public class AppConstants {
  public static final boolean DEBUG_MODE = true;
  public static final String SERVICE_NOTIFICATION="notification";
  // Base address we use to connect to server; the system property api.base.url comes first
  public static final String BASE_URL = System.getProperty("api.base.url", "https://203.0.113.10/LuckyScratch/");
  public static final int ITEM_COUNT = 4;
  public static final String PRIVACY_POLICY_URL =
      "https://policy.example/privacy-policy/home";
}
