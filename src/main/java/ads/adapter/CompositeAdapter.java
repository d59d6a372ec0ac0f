package ads.adapter;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;

import e4.r_2;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.regex.Pattern;

import m4.j0_2;
import m4.n0_2;
import m4.z_2;

import org.json.JSONObject;

import q4.k_2;

import app.media.a52;
import app.media.b6_2;
import app.media.bj;
import app.media.en0;
import app.media.g7_2;
import app.media.ha2;
import app.media.ho0;
import app.media.i40;
import app.media.iw1;
import app.media.jq2;
import app.media.jy;
import app.media.l2_2;
import app.media.ly;
import app.media.m2_2;
import app.media.n1_2;
import app.media.n72;
import app.media.n82;
import app.media.o42;
import app.media.p_2;
import app.media.q12;
import app.media.r22;
import app.media.r42;
import app.media.r72;
import app.media.rh1;
import app.media.s12;
import app.media.s42;
import app.media.sn0;
import app.media.ta0;
import app.media.u1_2;
import app.media.u32;
import app.media.u40;
import app.media.LiteralByteString;
import app.media.v7_2;
import app.media.v92;
import app.media.MessageBuilder;
import app.media.w22;
import app.media.ByteString;
import app.media.y02;
import app.media.yq2;
import app.media.z1;
import app.media.zq2;

public final class CompositeAdapter implements k_2, v7_2, jy, ly, z1, ho0, sn0, rh1, s42, u32, yq2 {
    public final int kind;

    public CompositeAdapter() {
        this.kind = 0;
    }

    public CompositeAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void g(long j) {
    }

    @Override
    public final JSONObject f_5(Object obj) {
        // Throws ClassCastException unless obj is a JSONObject.
        return (JSONObject) obj;
    }

    @Override
    public final Object d(JSONObject json) {
        // Only kind 2 passes the object through unchanged. All other kinds wrap it in i40.
        switch (this.kind) {
            case 2:
                return json;
            default:
                return new i40(json);
        }
    }

    @Override
    public final Object c_4(p_2 params) throws GeneralSecurityException {
        q12 key = (q12) params;
        r42 registry = s12.a;
        // Both branches wrap the same two key byte arrays. Which class is built depends only on
        // whether w22.f currently holds a value.
        return w22.f.get() != null ? new w22(((ha2) key.k.j).b(), key.l.b()) : new v92(((ha2) key.k.j).b(), key.l.b());
    }

    @Override
    public final Object e_4(Object obj) {
        int i = this.kind;
        bj creator = null;
        // Kind 1 yields the ad loader builder creator and every other kind yields the ad manager
        // creator. A null binder returns null.
        switch (i) {
            case 1:
                if (obj != null) {
                    IInterface queryLocalInterface = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
                    // A binder living in this process returns its local interface directly. A
                    // remote one is wrapped in a proxy.
                    creator = queryLocalInterface instanceof j0_2 ? (j0_2) queryLocalInterface : new j0_2((IBinder) obj);
                }
                return creator;
            default:
                if (obj != null) {
                    IInterface queryLocalInterface2 = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
                    creator = queryLocalInterface2 instanceof n0_2 ? (n0_2) queryLocalInterface2 : new n0_2((IBinder) obj);
                }
                return creator;
        }
    }

    @Override
    public final long a(n1_2 input) {
        return -1L;
    }

    @Override
    public final m2_2 b() {
        return new l2_2(-9223372036854775807L, 0L);
    }

    @Override
    public final void e_5(Object obj) {
        // Kinds without a case fall to the u40 cast, so obj must match the kind or a
        // ClassCastException follows. Kind 7 ignores obj.
        switch (this.kind) {
            case 6:
                ((en0) obj).h();
                return;
            case 7:
                return;
            case 8:
                ((r_2.a_2) obj).a();
                return;
            case 11:
                ((z_2) obj).k();
                return;
            default:
                ((u40) obj).j();
                return;
        }
    }

    // Ranks software decoders first; before API 26 the raw MTK audio decoder ranks last.
    @Override
    public final int e(Object obj) {
        jq2 codecInfo = (jq2) obj;
        Pattern pattern = zq2.a;
        String name = codecInfo.a;
        // The software check comes first, so those names rank 1 on every API level.
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        if (iw1.a >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            return 0;
        }
        return -1;
    }

    @Override
    public final a52 c(p_2 params) throws GeneralSecurityException {
        y02 keyParams = (y02) params;
        o42 registry = r22.a;
        MessageBuilder keyBuilder = n72.G();
        MessageBuilder paramsBuilder = r72.G();
        int size = keyParams.j.b;
        paramsBuilder.copyOnWrite();
        r72.J((r72) paramsBuilder.instance, size);
        r72 keyFormat = (r72) paramsBuilder.build();
        keyBuilder.copyOnWrite();
        n72.M((n72) keyBuilder.instance, keyFormat);
        byte[] keyBytes = keyParams.k.k();
        LiteralByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
        keyBuilder.copyOnWrite();
        n72.N((n72) keyBuilder.instance, keyValue);
        // The key proto carries the key size from keyParams.j.b and a copy of the raw key bytes.
        // The output prefix type comes from keyParams.j.c.
        return a52.a("type.googleapis.com/google.crypto.tink.AesEaxKey", ((n72) keyBuilder.build()).a(), n82.SYMMETRIC, r22.b(keyParams.j.c), keyParams.m);
    }

    @Override
    public final u1_2[] h(Uri uri, Map map) {
        int i = ta0.E;
        // Uri and map are ignored, and each call returns fresh extractor instances in this fixed
        // order.
        return new u1_2[]{new g7_2(), new b6_2()};
    }
}
