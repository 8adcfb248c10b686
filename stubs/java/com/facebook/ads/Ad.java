/* Stand-in for the Facebook Audience Network, which is not served here: no ad is loaded. */
package com.facebook.ads;

public interface Ad {
}
