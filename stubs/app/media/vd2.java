// Stand-in for the ad SDK's shaded protobuf-lite RawMessageInfo (a message's field layout).
package app.media;

public class vd2 {
    public vd2(bc2 defaultInstance, String info, Object[] objects) {
    }
}
