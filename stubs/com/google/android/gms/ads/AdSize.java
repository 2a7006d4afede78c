package com.google.android.gms.ads;

// Stand-in for the ads SDK's ad sizes.
public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
