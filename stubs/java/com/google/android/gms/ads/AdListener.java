// Stand-in for the Google Mobile Ads SDK's AdListener: banner events (OfuR3 is "loaded"), no-op by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void CUZAF() {
    }

    public void QFZuj() {
    }

    public void ViwwL() {
    }

    public void OfuR3() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
