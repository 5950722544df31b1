/*
 * Runs TaggedDelegate under Robolectric in several roles against Android classes: data URL
 * decoding, buffered stream copying, swipe dismissal, event logging, listener registration,
 * session timing, content provider properties and consent symbols. Each test wraps one
 * collaborator in a TaggedDelegate, calls it, and then checks what that collaborator records or
 * returns. Properties is a stub provider, and its static rows field is the cursor that every query
 * returns, so a test sets rows before each query.
 */
package app.data;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Pair;
import android.view.View;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.*;

import n4.d3_2;
import n4.r1_2;
import n4.x1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateAndroidTest {

    public static class Properties extends ContentProvider {
        /**
         * Shared across queries and tests. When it is null the provider answers with no cursor at
         * all, and queryProperties must still give an empty map.
         */
        static MatrixCursor rows;

        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return rows; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void dataUrlDecodesBase64AndRejectsOtherInput() throws Exception {
        // aGk= is the base64 form of "hi", so the decoded stream must hold exactly those two UTF-8
        // bytes.
        byte[] decoded = TaggedDelegate.decodeDataUrl("data:image/png;base64,aGk=").readAllBytes();
        assertEquals("hi", new String(decoded, "UTF-8"));
        // Each row pairs a rejected input with its exact message: no data scheme, no comma before
        // the payload, and a payload not marked base64.
        String[][] rejected = {
            {"http://host/a.png", "Not a valid image data URL."},
            {"data:image/png;base64", "Missing comma in data URL."},
            {"data:image/png,aGk=", "Not a base64 image data URL."}};
        for (String[] c : rejected) {
            assertEquals(c[1], assertThrows(IllegalArgumentException.class,
                    () -> TaggedDelegate.decodeDataUrl(c[0])).getMessage());
        }
        // Even with a well-formed prefix, a five-character payload must still be rejected.
        assertThrows(IllegalArgumentException.class, () -> TaggedDelegate.decodeDataUrl("data:image/png;base64,aGkxa"));
    }

    @Test
    public void streamEncoderCopiesThroughThePooledBufferAndGivesItBack() throws Exception {
        // The pool starts with one 65536-byte array, and afterwards the test expects that same
        // instance back from the pool.
        p2.h_2 pool = new p2.h_2();
        byte[] buffer = new byte[65536];
        pool.g(buffer);
        TaggedDelegate encoder = new TaggedDelegate(0, pool);
        // 100000 bytes exceed the 65536-byte buffer, so a single fill of it cannot hold the whole
        // stream.
        byte[] data = new byte[100000];
        new Random(1).nextBytes(data);
        File file = File.createTempFile("encoded", null);
        file.deleteOnExit();
        assertTrue(encoder.j(new ByteArrayInputStream(data), file, null));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // assertSame shows that the pool hands back the very array put in, not a new one of the
        // same size.
        assertSame(buffer, pool.c(65536, byte[].class));

        // The buffer is given to the pool again before the failing case, so that case is checked
        // against the same starting state.
        pool.g(buffer);
        // A path under a regular file cannot be created, so j must return false, and the same
        // buffer must still come back from the pool.
        assertFalse(encoder.j(new ByteArrayInputStream(data), new File(file, "not-a-dir"), null));
        assertSame(buffer, pool.c(65536, byte[].class));
    }

    @Test
    public void swipeDismissMovesTheViewOutOnTheGivenSide() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The view is 40 pixels wide at left 0, so a move of one width puts its left edge at 40.
        view.layout(0, 0, 40, 10);
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        TaggedDelegate action = new TaggedDelegate(0, behavior);
        // With the default behavior, the view ends one width to the right and fully transparent.
        assertTrue(action.f(view));
        assertEquals(40, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
        // After q is set to 1, the same call leaves the view's left edge at 0 instead.
        behavior.q = 1;
        assertTrue(action.f(view));
        assertEquals(0, view.getLeft());

        View fixed = new View(RuntimeEnvironment.getApplication());
        // A behavior whose v answers false makes f return false and leaves the view's alpha at 1.
        assertFalse(new TaggedDelegate(0, new SwipeDismissBehavior() {
            public boolean v(View v) { return false; }
        }).f(fixed));
        assertEquals(1f, fixed.getAlpha(), 0f);
    }

    @Test
    public void clientEventsAreLoggedAsAutoAndOtherOriginsThrow() {
        // Each event that x1_2 records starts with origin, name and parameters.
        x1_2 frontend = new x1_2(new n4.g1_2());
        TaggedDelegate logger = new TaggedDelegate(0, frontend);
        Bundle params = new Bundle();
        // An empty origin is logged as auto. A named origin throws IllegalStateException and
        // records nothing, so the count stays at 1.
        logger.a("", "open", params);
        assertEquals(asList("auto", "open", params), frontend.events.get(0).subList(0, 3));
        assertThrows(IllegalStateException.class, () -> logger.a("app", "open", params));
        assertEquals(1, frontend.events.size());
    }

    @Test
    public void listenersRegisterOnceDirectlyOrAreQueued() {
        h1_2 sdk = new h1_2();
        List<f1_2> direct = new ArrayList<>();
        // While h is set, registering adds one f1_2 that wraps the listener, and registering the
        // same listener again adds nothing.
        sdk.h = direct::add;
        TaggedDelegate registry = new TaggedDelegate(0, sdk);
        a6.b_2 listener = new a6.b_2() { };
        registry.addEventListener(listener);
        registry.addEventListener(listener);
        assertEquals(1, direct.size());
        assertSame(listener, direct.get(0).listener);

        // The next two listeners meet a throwing h and then a null h, and neither is lost.
        sdk.h = proxy -> {
            throw new RemoteException();
        };
        registry.addEventListener(new a6.b_2() { });
        sdk.h = null;
        registry.addEventListener(new a6.b_2() { });
        // e holds an entry for all three listeners, and queued holds the two that could not
        // register directly. The first queued item has action 1 and the same proxy as its e entry.
        assertEquals(3, sdk.e.size());
        assertEquals(2, sdk.queued.size());
        assertEquals(1, sdk.queued.get(0).action);
        assertSame(((Pair) sdk.e.get(1)).second, sdk.queued.get(0).proxy);
    }

    @Test
    public void sessionStartsOnTimeoutWithItsIdInSeconds() {
        d3_2 tracker = new d3_2();
        // J holds the stored referrer, which the session-start event copies into _ffr.
        tracker.m().J.value = "referrer";
        TaggedDelegate sessions = new TaggedDelegate(0, tracker);
        // 12345678 ms divides to 12345 whole seconds, so that is the session id in E, in _sid and
        // in the user property. The property row also keeps the full millisecond timestamp.
        sessions.checkSessionTimeout(false, 12345678L);
        assertEquals(1, tracker.p().timeouts);
        assertEquals(12345L, tracker.m().E.value);
        assertFalse(tracker.m().z.b());
        assertEquals(asList(asList("auto", "_sid", 12345L, 12345678L)), tracker.r().properties);
        List<List<Object>> events = tracker.r().events;
        // A session start logs _s with the session id, then _ssr carrying the referrer.
        assertEquals(asList("_s", "_ssr"), asList(events.get(0).get(1), events.get(1).get(1)));
        assertEquals(12345L, ((Bundle) events.get(0).get(2)).getLong("_sid"));
        assertEquals("referrer", ((Bundle) events.get(1).get(2)).getString("_ffr"));
        assertEquals("Session started, time", tracker.f().A.lines.get(0).get(0));

        // Neither this later check nor the start with n's flag cleared adds an event. D still
        // records the later time, 12345678 + 60000 = 12405678.
        sessions.checkSessionTimeout(false, 12345678L + 60000);
        tracker.n.enabled = false;
        sessions.startSession(99999999L);
        assertEquals(2, events.size());
        assertEquals(12405678L, tracker.m().D.value);
    }

    @Test
    public void foregroundAppStartsASessionWhenTheLastOneTimedOut() {
        d3_2 tracker = new d3_2();
        // On a fresh tracker, foregrounding logs the detection line and then starts a session with
        // _s.
        new TaggedDelegate(0, tracker).checkAppForeground();
        assertEquals(asList("Detected application was in foreground"), tracker.f().A.lines.get(0));
        assertEquals("_s", tracker.r().events.get(0).get(1));
        assertFalse(tracker.m().z.b());
    }

    @Test
    public void propertiesAreReadFromTheContentProvider() {
        // The stub is registered under the authority properties, which the loader's content URI
        // names.
        Robolectric.setupContentProvider(Properties.class, "properties");
        TaggedDelegate loader = new TaggedDelegate(0, new r4_2(
                RuntimeEnvironment.getApplication().getContentResolver(), Uri.parse("content://properties/all")));
        // The rows follow r4_2.v's columns, key first and value second.
        Properties.rows = new MatrixCursor(r4_2.v);
        Properties.rows.addRow(new Object[] {"a", "1"});
        Properties.rows.addRow(new Object[] {"b", "2"});
        Properties.rows.addRow(new Object[] {"a", "3"});
        // A later row overrides an earlier one with the same key, so a ends as 3. The cursor must
        // be closed once it has been read.
        assertEquals(Map.of("a", "3", "b", "2"), loader.queryProperties());
        assertTrue(Properties.rows.isClosed());
        Properties.rows = new MatrixCursor(r4_2.v);
        // An empty cursor and a missing cursor both give an empty map.
        assertEquals(Collections.emptyMap(), loader.queryProperties());
        Properties.rows = null;
        assertEquals(Collections.emptyMap(), loader.queryProperties());
    }

    @Test
    public void consentStatusComesFromOneCharacter() {
        // Only the single character 1 gives GRANTED. An empty string and a two-character string
        // both give UNINITIALIZED.
        assertEquals(r1_2.GRANTED, TaggedDelegate.ofSymbol("1").target);
        for (String symbol : new String[] {"", "10"}) {
            assertEquals(r1_2.UNINITIALIZED, TaggedDelegate.ofSymbol(symbol).target);
        }
    }
}
