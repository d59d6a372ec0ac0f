// Stand-in for the ad SDK's generated protobuf MessageLiteOrBuilder of RequestRecord.
package app.media;

public interface RequestRecordOrBuilder {
}
