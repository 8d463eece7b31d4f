// Stand-in for the ad SDK's AdRequest (play-services-ads is not served here): it carries nothing
// and asks for no ads.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
