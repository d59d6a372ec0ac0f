// Stand-in for protobuf-lite's GeneratedMessageLite.MethodToInvoke (the ad SDK's second copy); same order as ac2.
package app.media;

public enum MethodKind {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
