// Stand-in for the ad SDK's ad request (Google Mobile Ads' AdRequest and its Builder); it carries
// nothing.
package ads;

public final class AdRequestSpec {
    public AdRequestSpec(Builder builder) {
    }

    public static final class Builder {
        public Builder() {
        }
    }
}
