package com.miveza.android012;

public final class BuildConfig {
	  public final static boolean DEBUG = true;
	}
