package com.hc.shengtang.dl;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
