/*
 * Runs NetworkCall against a local MockWebServer to check how a request map goes on the wire and
 * which reply string reaches the callback. Each test queues one canned response, sends a
 * LocationList map, blocks until the callback fires, then inspects the recorded request. setUp
 * must point the endpoint at the server before any call, and tearDown frees the port.
 */
package com.melvonex.wheelofhoroscope.db_connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvonex.wheelofhoroscope.model.LocationList;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkCallTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Retrofit sends the whole URL passed through @Url, so replacing this static field
        // redirects calls without rebuilding the shared client.
        NetworkCall.SERVER_URL_WEBSERVICE_API = server.url("/web/web.php").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Waits for the reply that the call hands on; its callback comes on another thread. */
    private static String reply(NetworkCall call) throws Exception {
        // The one-element array lets the lambda store the result, and the latch holds this thread;
        // await returning false after ten seconds fails the test rather than hanging it.
        CountDownLatch latch = new CountDownLatch(1);
        String[] reply = new String[1];
        call.getDataResponse(response -> {
            reply[0] = response;
            latch.countDown();
        });
        assertTrue(latch.await(10, TimeUnit.SECONDS));
        return reply[0];
    }

    @Test
    public void postsMapAsFormBody() throws Exception {
        server.enqueue(new MockResponse().setBody("[{\"id\":\"1\"}]"));
        assertEquals("[{\"id\":\"1\"}]", reply(NetworkCall.call(LocationList.toGet("d1"))));

        RecordedRequest request = server.takeRequest();
        assertEquals("POST /web/web.php HTTP/1.1", request.getRequestLine());
        String form = request.getBody().readUtf8();
        // The body is the failure message, so a missing pair shows the full form text.
        assertTrue(form, form.contains("type=get") && form.contains("device_id=d1"));
    }

    @Test
    public void postsMapAsQuery() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"id\":\"7\"}"));
        HashMap<String, String> map = LocationList.toDelete("7");
        assertEquals("{\"id\":\"7\"}", reply(NetworkCall.call(map, false)));

        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals("delete", url.queryParameter("type"));
        assertEquals("7", url.queryParameter("id"));
        // The map still holds table and file, so the query carries them too; this passes only if
        // getRequestURL lists the pairs in the order sent and ends with "&".
        assertEquals(url + "&", NetworkCall.getRequestURL(map));
    }

    @Test
    public void errorsHandEmptyString() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"error\":\"bad\"}"));
        // Both an HTTP 400 and a 200 whose body is not JSON reach the callback as an empty string.
        assertEquals("", reply(NetworkCall.call(LocationList.toGetAll(), true)));

        server.enqueue(new MockResponse().setBody("not json"));
        assertEquals("", reply(NetworkCall.call(LocationList.toGetAll(), true)));
    }
}
