package ads.adapter;

import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;

import java.security.GeneralSecurityException;
import java.util.Map;

import org.json.JSONObject;

import app.media.ua2;
import app.media.vb2;
import app.media.xa2;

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
    public final int kind;

    public CompositeAdapter() {
        this.kind = 0;
    }

    public CompositeAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void startSeek(long j) {
    }

    @Override
    public final JSONObject encode(Object obj) {
        // Throws ClassCastException unless obj is a JSONObject.
        return (JSONObject) obj;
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
    public final Object constructPrimitive(Key params) throws GeneralSecurityException {
        AeadKey key = (AeadKey) params;
        // Both branches wrap the same two key byte arrays. Which class is built depends only on
        // whether JceAead.localCipher currently holds a value.
        return JceAead.localCipher.get() != null ? new JceAead(((Bytes) key.keyBytes.bytes).toByteArray(), key.outputPrefix.toByteArray()) : new JavaAead(((Bytes) key.keyBytes.bytes).toByteArray(), key.outputPrefix.toByteArray());
    }

    @Override
    public final Object getRemoteCreator(Object obj) {
        int i = this.kind;
        BinderProxyBase creator = null;
        // Kind 1 yields the ad loader builder creator and every other kind yields the ad manager
        // creator. A null binder returns null.
        switch (i) {
            case 1:
                if (obj != null) {
                    IInterface queryLocalInterface = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
                    // A binder living in this process returns its local interface directly. A
                    // remote one is wrapped in a proxy.
                    creator = queryLocalInterface instanceof AdLoaderBuilderCreatorProxy ? (AdLoaderBuilderCreatorProxy) queryLocalInterface : new AdLoaderBuilderCreatorProxy((IBinder) obj);
                }
                return creator;
            default:
                if (obj != null) {
                    IInterface queryLocalInterface2 = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
                    creator = queryLocalInterface2 instanceof AdManagerCreatorProxy ? (AdManagerCreatorProxy) queryLocalInterface2 : new AdManagerCreatorProxy((IBinder) obj);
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
        return new UnseekableSeekMap(-9223372036854775807L, 0L);
    }

    @Override
    public final void accept(Object obj) {
        // Kinds without a case fall to the NotifyListener cast, so obj must match the kind or a
        // ClassCastException follows. Kind 7 ignores obj.
        switch (this.kind) {
            case 6:
                ((EventListener) obj).onEvent();
                return;
            case 7:
                return;
            case 8:
                ((VideoController.VideoLifecycleCallbacks) obj).onVideoEnd();
                return;
            case 11:
                ((ClientListener) obj).onClientEvent();
                return;
            default:
                ((NotifyListener) obj).onNotify();
                return;
        }
    }

    // Ranks software decoders first; before API 26 the raw MTK audio decoder ranks last.
    @Override
    public final int getScore(Object obj) {
        MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
        String name = codecInfo.name;
        // The software check comes first, so those names rank 1 on every API level.
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        if (Util.SDK_INT >= Build.VERSION_CODES.O || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            return 0;
        }
        return -1;
    }

    @Override
    public final ProtoKeySerialization serializeKey(Key params) throws GeneralSecurityException {
        AesEaxKey keyParams = (AesEaxKey) params;
        vb2 keyBuilder = AesEaxKeyProto.newBuilder();
        vb2 paramsBuilder = AesEaxParamsProto.newBuilder();
        int size = keyParams.parameters.ivSizeBytes;
        paramsBuilder.n();
        AesEaxParamsProto.setIvSize((AesEaxParamsProto) paramsBuilder.j, size);
        AesEaxParamsProto keyFormat = (AesEaxParamsProto) paramsBuilder.l();
        keyBuilder.n();
        AesEaxKeyProto.setParams((AesEaxKeyProto) keyBuilder.j, keyFormat);
        byte[] keyBytes = keyParams.keyBytes.toByteArray();
        ua2 keyValue = xa2.B(keyBytes, 0, keyBytes.length);
        keyBuilder.n();
        AesEaxKeyProto.setKeyValue((AesEaxKeyProto) keyBuilder.j, keyValue);
        // The key proto carries the IV size from keyParams.parameters.ivSizeBytes and a copy of the raw key bytes.
        // The output prefix type comes from keyParams.parameters.variant.
        return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.AesEaxKey", ((AesEaxKeyProto) keyBuilder.l()).toByteString(), KeyMaterialType.SYMMETRIC, AesEaxProtoSerialization.toProtoOutputPrefixType(keyParams.parameters.variant), keyParams.idRequirement);
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Uri and map are ignored, and each call returns fresh extractor instances in this fixed
        // order.
        return new Extractor[]{new FirstExtractor(), new SecondExtractor()};
    }
}
