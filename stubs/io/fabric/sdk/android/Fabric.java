// Stand-in for Fabric (io.fabric.sdk.android), a crash-reporting SDK no registry serves: it only
// remembers that it has been set up. Nothing is sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static volatile Fabric instance;

    public static Fabric with(Fabric fabric) {
        instance = fabric;
        return fabric;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder kits(Object... kits) {
            return this;
        }

        public Fabric build() {
            return new Fabric();
        }
    }
}
