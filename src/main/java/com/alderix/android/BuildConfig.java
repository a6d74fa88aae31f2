package com.alderix.android;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.alderix.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  // The one backend setting: base of the API, the token refresh and the receipt images. A run or
  // a test points it elsewhere with -Dalderix.api.url=http://127.0.0.1:<port>.
  public static final String ALDERIX_API_URL = System.getProperty("alderix.api.url", "https://api-v2.alderix.com");
  public static final String RELEASE_VERSION = "release";
  public static final String DEBUG_VERSION = "debug";
  public static final int VERSION_CODE = 147;
  public static final String VERSION_NAME = "2.24.1982";
}
