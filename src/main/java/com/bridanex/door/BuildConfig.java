package com.bridanex.door;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
}
