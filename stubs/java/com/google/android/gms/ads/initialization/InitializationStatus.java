// Stand-in for the Google Mobile Ads SDK's InitializationStatus, handed to the initialization listener.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
