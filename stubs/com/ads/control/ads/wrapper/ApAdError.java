// Stand-in for the Apero ad library's ApAdError (com.ads.control; not served by any registry
// here): the error the stand-in ad service hands to onAdFailedToLoad / onAdFailedToShow, saying
// why there is no ad.
package com.ads.control.ads.wrapper;

public class ApAdError {
    private final String message;

    public ApAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
