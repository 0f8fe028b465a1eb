package com.BRARALIO.izinternetbank;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
