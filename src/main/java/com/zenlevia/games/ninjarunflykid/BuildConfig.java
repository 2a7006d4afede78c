package com.zenlevia.games.ninjarunflykid;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
