// Stand-in for the ad SDK (an ad service, not rebuilt): an ad.
package com.facebook.ads;

public interface Ad {
}
