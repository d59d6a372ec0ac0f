/*
 * Collects several unrelated callbacks in one class: JSON encoding and decoding, building an AEAD
 * primitive from a key, looking up ad creator binder proxies, a seeker that does no work, an
 * extractor pair, codec scoring and AES-EAX key serialization. The only state is the final kind
 * field set at construction. Only decode, getRemoteCreator and accept switch on it, so one
 * instance answers the same way for its whole life, and the other methods ignore it. A caller
 * picks the behaviour by constructing with the matching kind and calling the interface method that
 * kind serves.
 */
package ads.adapter;

import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;

import java.security.GeneralSecurityException;
import java.util.Map;

import org.json.JSONObject;

import app.media.LiteralByteString;
import app.media.MessageBuilder;
import app.media.ByteString;

import com.google.crypto.tink.proto.KeyData.KeyMaterialType;

import exoplayer.extractor.Extractor;
import exoplayer.extractor.ExtractorInput;
import exoplayer.extractor.ExtractorsFactory;
import exoplayer.extractor.FirstExtractor;
import exoplayer.extractor.OggSeeker;
import exoplayer.extractor.SecondExtractor;
import exoplayer.extractor.SeekMap;
import exoplayer.extractor.UnseekableSeekMap;
import exoplayer.mediacodec.MediaCodecInfo;
import exoplayer.mediacodec.ScoreProvider;
import exoplayer.util.Util;

import mobileads.AdLoaderBuilderCreatorProxy;
import mobileads.AdManagerCreatorProxy;
import mobileads.ClientListener;
import mobileads.RemoteCreatorLookup;
import mobileads.VideoController;

import mobileads.internal.BinderProxyBase;
import mobileads.internal.EventListener;
import mobileads.internal.JsonDecoder;
import mobileads.internal.JsonEncoder;
import mobileads.internal.JsonValue;
import mobileads.internal.NotifyListener;
import mobileads.internal.ValueConsumer;

import tink.Key;
import tink.aead.AeadKey;
import tink.aead.AesEaxKey;
import tink.aead.AesEaxProtoSerialization;
import tink.aead.JavaAead;
import tink.aead.JceAead;
import tink.internal.KeySerializationFunction;
import tink.internal.PrimitiveConstructionFunction;
import tink.internal.ProtoKeySerialization;
import tink.proto.AesEaxKeyProto;
import tink.proto.AesEaxParamsProto;
import tink.util.Bytes;

public final class CompositeAdapter implements RemoteCreatorLookup, ExtractorsFactory, JsonDecoder, JsonEncoder, OggSeeker, ValueConsumer, PrimitiveConstructionFunction, KeySerializationFunction, ScoreProvider {
    /**
     * Values with their own branch are 1 in getRemoteCreator, 2 in decode, and 6, 7, 8 and 11 in
     * accept. Any other value takes the default branch of every switch.
     */
    public final int kind;

    /**
     * Kind 0 takes every default branch: decode wraps in JsonValue, getRemoteCreator looks up the
     * ad manager creator, and accept calls onNotify.
     */
    public CompositeAdapter() {
        this.kind = 0;
    }

    public CompositeAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Together with read always returning -1 and createSeekMap returning an unseekable map, this
     * seeker keeps no position and does no seeking work.
     */
    @Override
    public final void startSeek(long targetGranule) {
    }

    @Override
    public final JSONObject encode(Object value) {
        // Throws ClassCastException unless value is a JSONObject.
        return (JSONObject) value;
    }

    @Override
    public final Object decode(JSONObject json) {
        // Only kind 2 passes the object through unchanged. All other kinds wrap it in JsonValue.
        switch (this.kind) {
            case 2:
                return json;
            default:
                return new JsonValue(json);
        }
    }

    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // A key that is not an AeadKey throws ClassCastException here, before any cipher object is
        // built.
        AeadKey aeadKey = (AeadKey) key;
        // Both branches wrap the same two key byte arrays. Which class is built depends only on
        // whether JceAead.localCipher currently holds a value.
        return JceAead.localCipher.get() != null ? new JceAead(((Bytes) aeadKey.keyBytes.bytes).toByteArray(), aeadKey.outputPrefix.toByteArray()) : new JavaAead(((Bytes) aeadKey.keyBytes.bytes).toByteArray(), aeadKey.outputPrefix.toByteArray());
    }

    @Override
    public final Object getRemoteCreator(Object binder) {
        // A null binder skips both lookups, so the method returns null for any kind.
        BinderProxyBase creator = null;
        switch (this.kind) {
            case 1:
                if (binder != null) {
                    // queryLocalInterface yields a local implementation when one is registered
                    // under this descriptor. The existing object is reused only if it is already
                    // the proxy type. Otherwise the raw binder is wrapped in a new proxy.
                    IInterface queryLocalInterface = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
                    creator = queryLocalInterface instanceof AdLoaderBuilderCreatorProxy ? (AdLoaderBuilderCreatorProxy) queryLocalInterface : new AdLoaderBuilderCreatorProxy((IBinder) binder);
                }
                return creator;
            default:
                if (binder != null) {
                    // Same lookup as kind 1 but with the ad manager creator descriptor and proxy
                    // type. Every kind other than 1 lands here.
                    IInterface queryLocalInterface2 = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
                    creator = queryLocalInterface2 instanceof AdManagerCreatorProxy ? (AdManagerCreatorProxy) queryLocalInterface2 : new AdManagerCreatorProxy((IBinder) binder);
                }
                return creator;
        }
    }

    @Override
    public final long read(ExtractorInput input) {
        return -1L;
    }

    @Override
    public final SeekMap createSeekMap() {
        // A new map is built on each call, and nothing is cached between calls.
        return new UnseekableSeekMap(-9223372036854775807L, 0L);
    }

    @Override
    public final void accept(Object listener) {
        // Kinds without a case fall to the NotifyListener cast, so listener must match the kind or a
        // ClassCastException follows. Kind 7 ignores listener.
        switch (this.kind) {
            case 6:
                ((EventListener) listener).onEvent();
                return;
            case 7:
                return;
            case 8:
                ((VideoController.VideoLifecycleCallbacks) listener).onVideoEnd();
                return;
            case 11:
                ((ClientListener) listener).onClientEvent();
                return;
            default:
                ((NotifyListener) listener).onNotify();
                return;
        }
    }

    // Ranks software decoders first; before API 26 the raw MTK audio decoder ranks last.
    @Override
    public final int getScore(Object obj) {
        // Worked cases: "OMX.google.aac.decoder" or "c2.android.mp3.decoder" score 1.
        // "OMX.MTK.AUDIO.DECODER.RAW" scores -1 when SDK_INT is 25 and 0 when it is 26. Any other
        // name scores 0 on every SDK.
        MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
        String name = codecInfo.name;
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        if (Util.SDK_INT >= Build.VERSION_CODES.O || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            return 0;
        }
        return -1;
    }

    @Override
    public final ProtoKeySerialization serializeKey(Key key) throws GeneralSecurityException {
        AesEaxKey eaxKey = (AesEaxKey) key;
        MessageBuilder keyBuilder = AesEaxKeyProto.newBuilder();
        MessageBuilder paramsBuilder = AesEaxParamsProto.newBuilder();
        int ivSize = eaxKey.parameters.ivSizeBytes;
        // Each copyOnWrite call comes just before a direct write to builder.instance. In
        // protobuf-lite builders this makes sure the builder writes to its own copy and not to a
        // message already returned by build.
        paramsBuilder.copyOnWrite();
        AesEaxParamsProto.setIvSize((AesEaxParamsProto) paramsBuilder.instance, ivSize);
        // The params message is built first because setParams takes a finished AesEaxParamsProto,
        // not its builder.
        AesEaxParamsProto paramsProto = (AesEaxParamsProto) paramsBuilder.build();
        keyBuilder.copyOnWrite();
        AesEaxKeyProto.setParams((AesEaxKeyProto) keyBuilder.instance, paramsProto);
        byte[] keyBytes = eaxKey.keyBytes.toByteArray();
        LiteralByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
        keyBuilder.copyOnWrite();
        AesEaxKeyProto.setKeyValue((AesEaxKeyProto) keyBuilder.instance, keyValue);
        // The key proto carries the IV size from eaxKey.parameters.ivSizeBytes and a copy of the raw key bytes.
        // The output prefix type comes from eaxKey.parameters.variant.
        return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.AesEaxKey", ((AesEaxKeyProto) keyBuilder.build()).toByteString(), KeyMaterialType.SYMMETRIC, AesEaxProtoSerialization.toProtoOutputPrefixType(eaxKey.parameters.variant), eaxKey.idRequirement);
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // uri and map are ignored. Each call returns two new extractors in the same order,
        // FirstExtractor before SecondExtractor.
        return new Extractor[]{new FirstExtractor(), new SecondExtractor()};
    }
}
