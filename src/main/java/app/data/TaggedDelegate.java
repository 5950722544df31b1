/*
 * One class that plays many unrelated roles, chosen by the integer mode set at construction, with
 * target holding the object each role delegates to. Methods cast target to the type their role
 * needs without checking, so calling a method whose role does not match the current target fails
 * with ClassCastException. Roles include a field writer over s5_2 (mode 18), an s1-to-h_2 map that
 * toString and fromConsentString turn into and back from a '1'-prefixed string (mode 21), and
 * session start and timeout handling over d3_2. Others copy a stream to a file with pooled
 * buffers, create SHA-256 digests, offset swiped views, load a two-column query into a map and
 * register event listeners with a fallback path.
 */
package app.data;

import android.app.ActivityManager;
import android.database.Cursor;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.bumptech.glide.manager.l_2;
import com.bumptech.glide.manager.n_2;
import com.bumptech.glide.manager.s_2;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.h5_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.q5_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.s5_2;
import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;

import h0.e0_2;

import i0.z_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import m2.k_2;

import n4.a1_2;
import n4.d3_2;
import n4.k0_2;
import n4.r0_2;
import n4.r1_2;
import n4.s1;
import n4.t1_2;
import n4.w0_2;
import n4.x0_2;
import n4.x1_2;
import n4.y3_2;

import s2.c0_2;
import s2.x_2;
import s2.y_2;

public final class TaggedDelegate implements f3.a_2, s2.d_2, y_2, m2.c_2, n_2, z3.d_2, z3.b_2, z3.c_2, y3_2, r4.a_2, z_2, x4.a_2 {

    /**
     * Read by k, fieldOrder and toString, and by the int constructor to pick a default target;
     * other methods ignore it and rely only on target's runtime type.
     */
    public int mode;
    /**
     * Role-specific delegate; each method casts it, so its type must match the methods being
     * called.
     */
    public Object target;

    public TaggedDelegate(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 5 instance whose target is an f_2 built with this instance, so the two refer to each
     * other.
     */
    public TaggedDelegate() {
        this(5, null);
        this.target = new f_2(this);
    }

    /**
     * Default targets per mode: 7 nests a fresh mode-5 instance, 10 and 11 leave target null, 12
     * sets it null, 21 starts an empty EnumMap keyed by s1, and every other mode gets a mode-3
     * child whose target points back to this.
     */
    public TaggedDelegate(int mode) {
        this.mode = mode;
        switch (mode) {
            case 7:
                target = new TaggedDelegate();
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                target = null;
                break;
            case 21:
                target = new EnumMap<>(s1.class);
                break;
            default:
                target = new TaggedDelegate(3, this);
                break;
        }
    }

    public TaggedDelegate(MaterialButtonToggleGroup toggleGroup) {
        this(29, toggleGroup);
    }

    /**
     * Entries are copied into a fresh EnumMap, so later changes to the caller's map do not reach
     * this instance.
     */
    public TaggedDelegate(EnumMap<s1, n4.h_2> map) {
        this(21, null);
        target = new EnumMap<>(s1.class);
        ((EnumMap<s1, n4.h_2>) target).putAll(map);
    }

    public TaggedDelegate(s5_2 s5) {
        this(18, s5);
        // The explicit check gives a null argument the message "output" before the back-reference
        // below is written.
        if (s5 == null) {
            throw new NullPointerException("output");
        }
        s5.c = this;
    }

    public TaggedDelegate(w0_2 w0) {
        this(23, w0);
        n8.y_2.h(w0);
        target = w0;
    }

    @Override
    public x_2 k(c0_2 c0) {
        // Mode 4 yields an s2.f_2 tagged 1 and every other mode a t2.a_2; both receive target,
        // which must itself be a TaggedDelegate.
        switch (mode) {
            case 4:
                return new s2.f_2(1, (TaggedDelegate) target);
            default:
                return new t2.a_2((TaggedDelegate) target);
        }
    }

    @Override
    public Object q() {
        try {
            // Each call creates a new MessageDigest and wrapper, so callers never share digest
            // state; every Java platform must provide SHA-256, so the catch only converts the
            // checked exception.
            return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean f(View view) {
        // Only views accepted by v are moved, and the return value reports whether the offset was
        // applied.
        boolean swipeable = ((SwipeDismissBehavior) target).v(view);
        if (swipeable) {
            int direction = 0;
            if (e0_2.d(view) == 1) {
                direction = 1;
            }
            int swipeDirection = ((SwipeDismissBehavior) target).q;
            // Offset is negative when q is 0 and the flag is set, or q is 1 and it is not;
            // otherwise positive. Example: width 200, q 0 and e0_2.d returning 0 give +200.
            if ((swipeDirection == 0 && direction != 0) || (swipeDirection == 1 && direction == 0)) {
                direction = -view.getWidth();
            } else {
                direction = view.getWidth();
            }
            view.offsetLeftAndRight(direction);
            // The view is shifted by a full width and made fully transparent in one step.
            view.setAlpha(0.0f);
            ((SwipeDismissBehavior) target).getClass();
            return true;
        }
        return false;
    }

    @Override
    public void g() {
        ((y3.d_2) target).g();
    }

    @Override
    public void e(int i) {
        ((y3.d_2) target).e(i);
    }

    @Override
    public void b(w3.b_2 b) {
        ((y3.i_2) target).b(b);
    }

    @Override
    public void c(w3.b_2 b) {
        // An o value of 0 calls f with target's o() result; any other value goes to the p listener
        // and is dropped when p is null.
        if (b.o == 0) {
            ((z3.e_2) target).f(null, ((z3.e_2) target).o());
            return;
        }
        z3.c_2 failedListener = ((z3.e_2) target).p;
        if (failedListener != null) {
            failedListener.b(b);
        }
    }

    @Override
    public void a(String origin, String name, Bundle bundle) {
        // Only an empty or null origin is accepted; the event is then recorded with origin "auto"
        // and the current wall-clock time.
        if (!TextUtils.isEmpty(origin)) {
            ((x1_2) target).n.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        x1_2 frontend = (x1_2) target;
        frontend.h().getClass();
        frontend.D("auto", name, bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public Object h(r4.i_2 task) {
        // Copies the target collection first, so m works on a snapshot that later changes to
        // target cannot alter.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((Collection) target);
        return com.bumptech.glide.e_2.m(arrayList);
    }

    public void addEventListener(a6.b_2 listener) {
        h1_2 sdk = (h1_2) target;
        sdk.getClass();
        f1_2 proxy;
        // Duplicate check and insertion share one lock on sdk.e, so two threads cannot both add
        // the same listener; equality is by equals on each pair's first element.
        synchronized (sdk.e) {
            for (int i = 0; i < sdk.e.size(); i++) {
                if (listener.equals(((Pair) sdk.e.get(i)).first)) {
                    Log.w(sdk.a, "OnEventListener already registered.");
                    return;
                }
            }
            proxy = new f1_2(listener);
            sdk.e.add(new Pair(listener, proxy));
        }
        // Registration through h runs outside the lock; if h is null or throws any listed
        // exception, the work is handed to c as an i1_2 task, and the stored proxy stays in sdk.e
        // either way.
        if (sdk.h != null) {
            try {
                sdk.h.registerOnMeasurementEventListener(proxy);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        sdk.c(new i1_2(sdk, proxy, 1));
    }

    @Override
    public boolean j(Object data, File file, k_2 options) {
        InputStream inputStream = (InputStream) data;
        // A 64 KiB array borrowed from target; the finally block hands it back through g on every
        // path.
        byte[] buffer = ((p2.h_2) target).c(65536, byte[].class);
        boolean z = false;
        OutputStream outputStream = null;
        try {
            // The input stream is read to its end but not closed here, so the caller keeps
            // ownership of it.
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            // Success is set only after the explicit close, so an IOException from a write or from
            // close returns false.
            z = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Covers the exception path; closing a FileOutputStream that is already closed has no
            // effect.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            ((p2.h_2) target).g(buffer);
        }
        return z;
    }

    public int fieldOrder() {
        // Mode 18 always reports 1; other modes ask the q5_2 target through k().
        switch (mode) {
            case 18:
                return 1;
            default:
                return ((q5_2) target).k();
        }
    }

    public void writeFixed32(int i, int i6) {
        ((s5_2) target).d(i, i6);
    }

    public void writeBytes(int i, q5_2 q5_2Var) {
        s5_2 s5_2Var = (s5_2) target;
        // v gets the field number and 2, the length-delimited wire type number, before the bytes
        // themselves.
        s5_2Var.v(i, 2);
        s5_2Var.g(q5_2Var);
    }

    public void writeDouble(int i, double d10) {
        s5_2 s5_2Var = (s5_2) target;
        s5_2Var.getClass();
        // Raw bits keep NaN payloads unchanged; the 64-bit pattern goes through e, the same call
        // writeFixed64 uses.
        s5_2Var.e(i, Double.doubleToRawLongBits(d10));
    }

    /**
     * Zigzag step maps signed to unsigned so small negatives stay small: 0 to 0, -1 to 1, 1 to 2,
     * -2 to 3; the arithmetic shift by 31 spreads the sign bit over all bits.
     */
    public void writeSInt32(int i, int i6) {
        ((s5_2) target).y(i, (i6 >> 31) ^ (i6 << 1));
    }

    public void writeBool(int i, boolean z) {
        s5_2 s5_2Var = (s5_2) target;
        // A boolean is written as a single byte, 1 or 0, after a wire type 0 tag.
        byte b10 = z ? (byte) 1 : (byte) 0;
        s5_2Var.v(i, 0);
        s5_2Var.b(b10);
    }

    public void writeSFixed32(int i, int i6) {
        ((s5_2) target).d(i, i6);
    }

    public void writeFloat(int i, float f10) {
        s5_2 s5_2Var = (s5_2) target;
        s5_2Var.getClass();
        // The 32-bit pattern goes through d, the same call writeFixed32 uses.
        s5_2Var.d(i, Float.floatToRawIntBits(f10));
    }

    public void writeUInt32(int i, int i6) {
        ((s5_2) target).y(i, i6);
    }

    public void writeInt32(int i, int i6) {
        ((s5_2) target).p(i, i6);
    }

    public void writeEnum(int i, int i6) {
        ((s5_2) target).p(i, i6);
    }

    public void writeFixed64(int i, long j10) {
        ((s5_2) target).e(i, j10);
    }

    public void writeSFixed64(int i, long j10) {
        ((s5_2) target).e(i, j10);
    }

    public void writeGroup(int i, e7_2 e7_2Var, Object obj) {
        s5_2 s5_2Var = (s5_2) target;
        v6_2 v6_2Var = (v6_2) obj;
        // Group body is bracketed by v calls with 3 and 4, the start-group and end-group wire type
        // numbers, and written straight into s5_2Var.c with no length prefix.
        s5_2Var.v(i, 3);
        e7_2Var.h(v6_2Var, s5_2Var.c);
        s5_2Var.v(i, 4);
    }

    public void writeUInt64(int i, long j10) {
        ((s5_2) target).q(i, j10);
    }

    public void writeInt64(int i, long j10) {
        ((s5_2) target).q(i, j10);
    }

    /**
     * 64-bit zigzag: -1L becomes 1L and 3L becomes 6L before going through q like writeInt64.
     */
    public void writeSInt64(int i, long j10) {
        ((s5_2) target).q(i, (j10 >> 63) ^ (j10 << 1));
    }

    public void writeMessage(int i, e7_2 e7_2Var, Object obj) {
        s5_2 s5_2Var = (s5_2) target;
        v6_2 v6_2Var = (v6_2) obj;
        s5_2Var.v(i, 2);
        // The size from h5_2.a is written through u ahead of the body that e7_2Var.h then emits.
        s5_2Var.u(((h5_2) v6_2Var).a(e7_2Var));
        e7_2Var.h(v6_2Var, s5_2Var.c);
    }

    public void logWithLevel(int i, String str, List list, boolean z, boolean z10) {
        int[] levels = a1_2.a;
        // i is a 1-based index into a1_2.a; 0 fails at once with the NullPointerException that
        // throw null raises.
        if (i == 0) {
            throw null;
        }
        k0_2 channel;
        switch (levels[i - 1]) {
            case 1:
                channel = ((x0_2) target).f().z;
                break;
            case 2:
                // For mapped values 2 and 3, a true z picks one channel; otherwise z10 chooses
                // between the other two.
                if (z) {
                    channel = ((x0_2) target).f().t;
                    break;
                } else if (!z10) {
                    channel = ((x0_2) target).f().u;
                    break;
                } else {
                    channel = ((x0_2) target).f().s;
                    break;
                }
            case 3:
                if (z) {
                    channel = ((x0_2) target).f().w;
                    break;
                } else if (!z10) {
                    channel = ((x0_2) target).f().x;
                    break;
                } else {
                    channel = ((x0_2) target).f().v;
                    break;
                }
            case 4:
                channel = ((x0_2) target).f().A;
                break;
            default:
                channel = ((x0_2) target).f().y;
                break;
        }
        // Argument count picks the call: 1, 2 or 3 arguments go to b, a or d, and any other count,
        // including 0 or more than 3, logs str alone through c, dropping the arguments.
        int size = list.size();
        if (size == 1) {
            channel.b(list.get(0), str);
        } else if (size != 2) {
            if (size != 3) {
                channel.c(str);
            } else {
                channel.d(str, list.get(0), list.get(1), list.get(2));
            }
        } else {
            channel.a(list.get(0), list.get(1), str);
        }
    }

    public static TaggedDelegate ofSymbol(String symbol) {
        r1_2 status;
        // Only a one-character string is looked up through t1_2.c; null, empty or longer strings
        // fall back to UNINITIALIZED.
        if (!TextUtils.isEmpty(symbol) && symbol.length() <= 1) {
            status = t1_2.c(symbol.charAt(0));
        } else {
            status = r1_2.UNINITIALIZED;
        }
        return new TaggedDelegate(22, status);
    }

    public void checkAppForeground() {
        ((d3_2) target).o();
        r0_2 prefs = ((d3_2) target).m();
        ((d3_2) target).h().getClass();
        // When u accepts the current time, z is set, and a session starts at once only if the
        // process importance is IMPORTANCE_FOREGROUND.
        if (prefs.u(System.currentTimeMillis())) {
            ((d3_2) target).m().z.a(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                ((d3_2) target).f().A.c("Detected application was in foreground");
                ((d3_2) target).h().getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    public void startSession(long j10) {
        ((d3_2) target).o();
        // Returns without recording anything when n.j() is false.
        if (!((d3_2) target).n.j()) {
            return;
        }
        ((d3_2) target).m().D.b(j10);
        ((d3_2) target).h().getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((d3_2) target).f().A.b(Long.valueOf(elapsedRealtime), "Session started, time");
        // Session id is the start time in whole seconds, e.g. 1234567 ms gives 1234; it is set as
        // the _sid property, stored in E and sent with the _s event.
        long j11 = j10 / 1000;
        ((d3_2) target).r().E("auto", "_sid", Long.valueOf(j11), j10);
        ((d3_2) target).m().E.b(j11);
        ((d3_2) target).m().z.a(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", j11);
        ((d3_2) target).r().y(j10, bundle, "auto", "_s");
        String d10 = ((d3_2) target).m().J.d();
        // The _ssr event is sent only when J holds a non-empty string.
        if (!TextUtils.isEmpty(d10)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", d10);
            ((d3_2) target).r().y(j10, bundle2, "auto", "_ssr");
        }
    }

    public void checkSessionTimeout(boolean z, long j10) {
        ((d3_2) target).o();
        ((d3_2) target).z();
        // If u accepts j10, z is set and p().A() runs; D is updated either way, and a session
        // starts whenever z is set, including a flag left set by checkAppForeground.
        if (((d3_2) target).m().u(j10)) {
            ((d3_2) target).m().z.a(true);
            ((d3_2) target).p().A();
        }
        ((d3_2) target).m().D.b(j10);
        if (((d3_2) target).m().z.b()) {
            startSession(j10);
        }
    }

    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // The header must start with "data:image" and end with ";base64" just before the comma.
        int indexOf = str.indexOf(',');
        // indexOf finds the first comma, so later commas stay in the payload. Example:
        // "data:image/png,xyz" has header "data:image/png" without ";base64" and throws.
        if (indexOf != -1) {
            if (str.substring(0, indexOf).endsWith(";base64")) {
                // Malformed base64 throws IllegalArgumentException.
                return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), Base64.DEFAULT));
            }
            throw new IllegalArgumentException("Not a base64 image data URL.");
        } else {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
    }

    public static TaggedDelegate fromConsentString(String str) {
        EnumMap enumMap = new EnumMap(s1.class);
        // Needs a leading '1' and at least one character per s1 value after it, else an empty
        // mode-21 instance is returned; extra trailing characters are ignored.
        if (str.length() > s1.values().length && str.charAt(0) == '1') {
            s1[] values = s1.values();
            int i = 1;
            for (s1 s1Var : values) {
                int i6 = i + 1;
                char charAt = str.charAt(i);
                n4.h_2[] values2 = n4.h_2.values();
                int length = values2.length;
                n4.h_2 h_2Var = n4.h_2.UNSET;
                int i10 = 0;
                while (true) {
                    if (i10 < length) {
                        n4.h_2 h_2Var2 = values2[i10];
                        // Each character is compared with the n field of every h_2 value; no match
                        // leaves UNSET, so strings built by toString parse back to the same map.
                        if (h_2Var2.n == charAt) {
                            h_2Var = h_2Var2;
                            break;
                        }
                        i10++;
                    } else {
                        break;
                    }
                }
                enumMap.put(s1Var, h_2Var);
                i = i6;
            }
            return new TaggedDelegate(enumMap);
        }
        return new TaggedDelegate(21);
    }

    public Object queryProperties() {
        Map map;
        r4_2 loader = (r4_2) target;
        Cursor query = loader.n.query(loader.o, r4_2.v, null, null, null);
        // A null cursor and zero rows both yield an immutable empty map.
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows use k.a_2 sized to the count; larger results use a HashMap with load
            // factor 1.0, whose table holds count entries without resizing.
            if (count <= 256) {
                map = new k.a_2(count);
            } else {
                map = new HashMap(count, 1.0f);
            }
            while (query.moveToNext()) {
                // Column 0 is the key and column 1 the value; a repeated key keeps the last row's
                // value.
                map.put(query.getString(0), query.getString(1));
            }
            return map;
        } finally {
            // Runs on every exit, including the zero-row return, so the cursor is always released.
            query.close();
        }
    }

    public void putConsentFromCode(s1 s1Var, int i) {
        n4.h_2 h_2Var;
        // Codes map as -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION; any
        // other code records UNSET.
        if (i != -30) {
            if (i != -20) {
                if (i != -10) {
                    if (i != 0) {
                        if (i != 30) {
                            h_2Var = n4.h_2.UNSET;
                        } else {
                            h_2Var = n4.h_2.INITIALIZATION;
                        }
                    } else {
                        h_2Var = n4.h_2.API;
                    }
                } else {
                    h_2Var = n4.h_2.MANIFEST;
                }
            } else {
                h_2Var = n4.h_2.API;
            }
        } else {
            h_2Var = n4.h_2.TCF;
        }
        ((EnumMap) target).put(s1Var, h_2Var);
    }

    /**
     * Replaces any earlier entry for s1Var.
     */
    public void putConsent(s1 s1Var, n4.h_2 h_2Var) {
        ((EnumMap) target).put(s1Var, h_2Var);
    }

    @Override
    public String toString() {
        switch (mode) {
            case 8:
                return super.toString() + "{fragment=" + ((l_2) target) + "}";
            case 9:
                return super.toString() + "{fragment=" + ((s_2) target) + "}";
            case 21:
                // Mode 21 encoding: "1" followed by one h_2 character per s1 value in declaration
                // order, with UNSET's character for absent keys, the form fromConsentString reads.
                StringBuilder sb = new StringBuilder("1");
                for (s1 s1Var : s1.values()) {
                    n4.h_2 h_2Var = (n4.h_2) ((EnumMap) target).get(s1Var);
                    if (h_2Var == null) {
                        h_2Var = n4.h_2.UNSET;
                    }
                    sb.append(h_2Var.n);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
