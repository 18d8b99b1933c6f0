// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: LYAtR dismissed, ViwwL shown; no-op by default.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void LYAtR() {
    }

    public void ViwwL() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
