// Stand-in for the AdMob SDK's ad request (the ad service is not served here): the network extras
// it is built with are taken and not kept, since nothing goes over the network.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    public static final class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
