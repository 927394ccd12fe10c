package com.ralnetix.arabic_mood_scan;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
