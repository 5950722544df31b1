/*
 * Checks the TaggedDelegate roles that need no Android runtime: a SHA-256 digest factory, loader
 * factories, tree-node text, connection callbacks, a collection continuation, a protocol-buffer
 * wire-format writer, levelled logging, and consent settings that round-trip through a short
 * string. Each test builds TaggedDelegate with the constructor or mode for one role. It then
 * asserts on what the wrapped collaborator records or returns, or on the written bytes, which hex
 * turns into lowercase hex text for comparison.
 */
package app.data;

import static java.util.Arrays.asList;
import static n4.h_2.*;
import static org.junit.Assert.*;

import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.h5_2;
import com.google.android.gms.internal.measurement.q5_2;
import com.google.android.gms.internal.measurement.s5_2;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HexFormat;
import java.util.List;

import n4.Logger;
import n4.h_2;
import n4.k0_2;
import n4.s1;
import n4.x0_2;

import org.junit.Test;

public class TaggedDelegateTest {

    private static String hex(ByteArrayOutputStream out) {
        return HexFormat.of().formatHex(out.toByteArray());
    }

    @Test
    public void digestFactoryGivesFreshSha256Containers() {
        TaggedDelegate factory = new TaggedDelegate(0, null);
        // Each q call must yield a new wrapper with its own digest and its own a() result, so
        // separate uses share no hashing state.
        DigestWrapper first = (DigestWrapper) factory.q();
        DigestWrapper second = (DigestWrapper) factory.q();
        assertEquals("SHA-256", first.digest.getAlgorithm());
        assertNotSame(first.digest, second.digest);
        assertNotSame(first.a(), second.a());
    }

    @Test
    public void loaderFactoriesBuildDataUrlAndCachedUrlLoaders() {
        // Mode 4 yields a kind-1 loader whose decoder is a mode-3 TaggedDelegate pointing back at
        // the factory.
        TaggedDelegate dataFactory = new TaggedDelegate(4);
        s2.f_2 dataLoader = (s2.f_2) dataFactory.k(null);
        TaggedDelegate decoder = (TaggedDelegate) dataLoader.decoder;
        assertEquals(1, dataLoader.kind);
        assertEquals(3, decoder.mode);
        assertSame(dataFactory, decoder.target);

        // Mode 7 yields a URL loader whose cache is a mode-5 delegate. That cache's target is an
        // f_2 map, which holds the cache in turn.
        t2.a_2 urlLoader = (t2.a_2) new TaggedDelegate(7).k(null);
        assertEquals(5, urlLoader.cache.mode);
        assertSame(urlLoader.cache, ((f_2) urlLoader.cache.target).cache);
    }

    @Test
    public void treeNodeTextNamesTheFragment() {
        Object fragment = new com.bumptech.glide.manager.l_2();
        Object support = new com.bumptech.glide.manager.s_2();
        // Modes 8 and 9 both end their text with the wrapped fragment.
        assertTrue(new TaggedDelegate(8, fragment).toString().endsWith("{fragment=" + fragment + "}"));
        assertTrue(new TaggedDelegate(9, support).toString().endsWith("{fragment=" + support + "}"));
    }

    @Test
    public void connectionCallbacksForwardToTheirTargets() {
        List<Object> got = new ArrayList<>();
        TaggedDelegate callbacks = new TaggedDelegate(0, new y3.d_2() {
            public void g() { got.add("connected"); }
            public void e(int cause) { got.add(cause); }
        });
        // g and e(2) on the delegate reach the wrapped object's g and e, in that order.
        callbacks.g();
        callbacks.e(2);
        w3.b_2 failed = new w3.b_2(8);
        new TaggedDelegate(0, (y3.i_2) got::add).b(failed);

        z3.e_2 client = new z3.e_2();
        client.p = got::add;
        TaggedDelegate binding = new TaggedDelegate(0, client);
        // With the code-8 result, c hands it to p and leaves requested null. With code 0 it
        // requests client.o() instead.
        binding.c(failed);
        assertNull(client.requested);
        binding.c(new w3.b_2(0));
        assertSame(client.o(), client.requested);
        assertEquals(asList("connected", 2, failed, failed), got);
    }

    @Test
    public void continuationHandsOnACopyOfTheCollection() {
        List<String> results = new ArrayList<>(asList("a", "b"));
        // The task's result equals the list but is a separate object, so later changes to results
        // do not reach it.
        r4.i_2 task = (r4.i_2) new TaggedDelegate(0, results).h(null);
        assertEquals(results, task.result);
        assertNotSame(results, task.result);
    }

    @Test
    public void fieldWriterEncodesEveryWireType() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Every write appends to one stream, so the expected hex is each field's bytes joined in
        // call order.
        TaggedDelegate writer = new TaggedDelegate(new s5_2(out));
        // The schema writes through the link the constructor set on the output.
        e7_2 schema = (message, link) -> ((TaggedDelegate) link).writeBool(1, true);
        h5_2 message = new h5_2() {
            public int a(e7_2 s) { return 2; }
        };
        assertEquals(1, writer.fieldOrder());
        // A tag byte is the field number shifted left three bits plus the wire type, so field 1 as
        // a varint is 08. 150 needs two varint bytes, 96 then 01.
        writer.writeInt32(1, 150);
        writer.writeEnum(1, 1);
        // uint32 -1 is written as the unsigned 4294967295, five bytes ending in 0f, not
        // sign-extended to ten.
        writer.writeUInt32(2, -1);
        writer.writeInt64(2, 1);
        writer.writeUInt64(2, 300);
        // Fixed 32-bit values use wire type 5, so field 3 has tag 1d, followed by four
        // little-endian bytes: 0x01020304 becomes 04030201.
        writer.writeFixed32(3, 0x01020304);
        writer.writeSFixed32(3, -1);
        writer.writeFloat(3, 1.0f);
        // Fixed 64-bit values use wire type 1, so field 4 has tag 21, followed by eight
        // little-endian bytes.
        writer.writeFixed64(4, 1);
        writer.writeSFixed64(4, -1);
        writer.writeDouble(4, 1.0);
        // Bytes are length-delimited: tag 32 (6 shifted left three bits, plus 2), length 02, then
        // the data.
        writer.writeBytes(6, new q5_2("hi".getBytes()));
        // The group wraps the schema's own write 0801 in start tag 3b and end tag 3c. The message
        // instead uses tag 42 and a length prefix of 02, which is what a(schema) returns.
        writer.writeGroup(7, schema, message);
        writer.writeMessage(8, schema, message);
        assertEquals("089601" + "0801" + "10ffffffff0f" + "1001" + "10ac02"
                + "1d04030201" + "1dffffffff" + "1d0000803f"
                + "210100000000000000" + "21ffffffffffffffff" + "21000000000000f03f"
                + "32026869" + "3b08013c" + "42020801", hex(out));
    }

    @Test
    public void signedValuesFollowZigzagAndSignExtension() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TaggedDelegate writer = new TaggedDelegate(new s5_2(out));
        // Zigzag maps -1 to 1 and MIN_VALUE to 4294967295, so both fit in 32 bits. Long.MAX_VALUE
        // maps to 2^64 - 2, which takes ten bytes.
        writer.writeSInt32(1, -1);
        writer.writeSInt32(1, Integer.MIN_VALUE);
        writer.writeSInt64(1, Long.MAX_VALUE);
        // int32 -1 is sign-extended to 64 bits, so it takes ten bytes where uint32 -1 took five.
        writer.writeInt32(1, -1);
        assertEquals("0801" + "08ffffffff0f" + "08feffffffffffffffff01"
                + "08ffffffffffffffffff01", hex(out));
        // A null output is rejected as soon as the writer is built.
        assertThrows(NullPointerException.class, () -> new TaggedDelegate((s5_2) null));
    }

    @Test
    public void levelledLoggingPicksTheChannelAndPassesArguments() {
        x0_2 component = new x0_2();
        Logger log = component.f();
        TaggedDelegate logger = new TaggedDelegate(0, component);
        List<Object> none = Collections.emptyList();
        // Each message names the channel it must reach.
        logger.logWithLevel(1, "z", none, false, false);
        logger.logWithLevel(2, "t", asList("a"), true, false);
        logger.logWithLevel(2, "u", asList("a", "b"), false, false);
        logger.logWithLevel(2, "s", none, false, true);
        logger.logWithLevel(3, "w", asList("a", "b", "c"), true, false);
        logger.logWithLevel(4, "A", none, false, false);
        // At level 5, only the message reaches y, and the four arguments are not in the line.
        logger.logWithLevel(5, "y", asList(1, 2, 3, 4), false, false);
        List<List<Object>> firstLines = new ArrayList<>();
        for (k0_2 channel : new k0_2[] {log.z, log.t, log.u, log.s, log.w, log.A, log.y}) {
            firstLines.add(channel.lines.get(0));
        }
        assertEquals(asList(asList("z"), asList("t", "a"), asList("u", "a", "b"), asList("s"),
                asList("w", "a", "b", "c"), asList("A"), asList("y")), firstLines);
        // Level 0 selects no channel and ends in NullPointerException.
        assertThrows(NullPointerException.class, () -> logger.logWithLevel(0, "z", none, false, false));
    }

    @Test
    public void consentSettingsRoundTripThroughTheirString() {
        EnumMap<s1, h_2> given = new EnumMap<>(s1.class);
        given.put(s1.AD_PERSONALIZATION, API);
        TaggedDelegate settings = new TaggedDelegate(given);
        settings.putConsent(s1.AD_STORAGE, TCF);
        // Code -10 is stored as MANIFEST, as the third character of the string shows.
        settings.putConsentFromCode(s1.ANALYTICS_STORAGE, -10);
        String text = settings.toString();
        // The string is the version character 1, then one character per consent type in a fixed
        // order, with UNSET for any type never set.
        assertEquals("1" + TCF.n + MANIFEST.n + UNSET.n + API.n, text);
        assertEquals(text, TaggedDelegate.fromConsentString(text).toString());
        // given still has one entry, so puts on the settings do not write through to the map they
        // were built from.
        assertEquals(1, given.size());
    }

    @Test
    public void unknownCodesAndMalformedStringsFallBackToUnset() {
        TaggedDelegate settings = new TaggedDelegate(21);
        // Code 7 is not a known code and stores UNSET.
        settings.putConsentFromCode(s1.AD_STORAGE, 7);
        assertEquals(UNSET.n, settings.toString().charAt(1));
        String unset = "1" + UNSET.n + UNSET.n + UNSET.n + UNSET.n;
        String a = String.valueOf(API.n);
        // A wrong version, a string one character short, and an unknown character.
        assertEquals(unset, TaggedDelegate.fromConsentString("2" + a + a + a + a).toString());
        assertEquals(unset, TaggedDelegate.fromConsentString("1" + a + a + a).toString());
        assertEquals("1" + a + UNSET.n + a + a, TaggedDelegate.fromConsentString("1" + a + "?" + a + a).toString());
    }
}
