package de.jalriro.audionow;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "de.jalriro.audionow";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 114;

  public static final String VERSION_NAME = "1.4.11";
}
