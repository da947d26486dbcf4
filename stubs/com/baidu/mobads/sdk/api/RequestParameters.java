// Stand-in for the Baidu (mobads) ad SDK request extras com.baidu.mobads.sdk.api.RequestParameters.
package com.baidu.mobads.sdk.api;

public final class RequestParameters {
    private RequestParameters() {
    }

    public static class Builder {
        public Builder addExtra(String key, String value) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
