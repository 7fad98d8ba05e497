// Stand-in for Google Mobile Ads' AdError (com.google.android.gms.ads; not served by any registry
// here): the message of an ad failure, as the stand-in ad service reports it.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
