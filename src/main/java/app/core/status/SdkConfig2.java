/*
 * Holds immutable SDK settings built by the nested Builder, which starts from defaults and changes
 * them through chained calls. Only testMode and flagE reach the built object, as debugEnabled and
 * featureEnabled. No Builder method changes flagE, so featureEnabled is always true.
 */
package app.core.status;

public final class SdkConfig2 {
    public final boolean debugEnabled;
    public final boolean featureEnabled;

    private SdkConfig2(Builder builder) {
        this.debugEnabled = builder.testMode;
        boolean flagA = builder.flagA;
        boolean flagB = builder.flagB;
        boolean flagC = builder.flagC;
        boolean flagD = builder.flagD;
        this.featureEnabled = builder.flagE;
    }

    public boolean isFeatureEnabled() {
        return featureEnabled;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static final class Builder {

        /**
         * Test mode is off by default, so SdkMain.init2 leaves debug logging disabled unless
         * setTestMode(true) was called.
         */
        private boolean testMode = false;
        private boolean flagA = true;
        private boolean flagB = true;
        private boolean flagC = true;
        private boolean flagD = true;
        private boolean flagE = true;

        public Builder setTestMode(boolean enabled) {
            this.testMode = enabled;
            return this;
        }

        public Builder disableFlagA() {
            this.flagA = false;
            return this;
        }

        public Builder disableFlagB() {
            this.flagB = false;
            return this;
        }

        public Builder disableFlagC() {
            this.flagC = false;
            return this;
        }

        public SdkConfig2 build() {
            return new SdkConfig2(this);
        }
    }
}
