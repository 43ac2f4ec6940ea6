// Stand-in for the consent SDK's ConsentRequestParameters and its builder.
package params;

public final class RequestParameters {
    public final boolean tagForUnderAge;

    public RequestParameters(Builder builder) {
        this.tagForUnderAge = builder.tagForUnderAge;
    }

    public static final class Builder {
        public boolean tagForUnderAge;
    }
}
