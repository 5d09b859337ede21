/*
 * Tests the app's reaction to connectivity broadcasts against a local HTTP server bound to the
 * port of im_token_url. When a login token is stored, a connectivity change must lead to an IM
 * token request, whose answer is stored under "imToken" in DJCacheUtil's preferences. Without a
 * token, or with no active network, no request may reach the server. The request runs off the main
 * thread, so the tests poll or wait after idling the looper.
 */
package com.cydetia.view;

import static com.cydetia.view.TestData.app;
import static com.cydetia.view.TestData.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import com.cydetia.view.other.cache.DJCacheUtil;
import com.cydetia.view.rmlt.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.IMTokenServer;

@RunWith(RobolectricTestRunner.class)
public class NetChangeReceiverTest {
	private int port;
	private HttpServer server;

	@Before
	public void setUp() {
		// The port is taken from the configured URL so the server listens where the app connects.
		// Uri.getPort returns -1 when the URL names no port.
		port = Uri.parse(app().getString(R.string.im_token_url)).getPort();
	}

	@After
	public void tearDown() {
		// Every test must assign server; otherwise this line throws a NullPointerException.
		server.stop(0);
	}

	/**
	 * Broadcasts to registered receivers are delivered through the main looper, so idling runs the
	 * receiver before returning.
	 */
	private static void connectivityChanged() {
		app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String storedIMToken() {
		// Returns "" when nothing is stored yet, which the polling loop treats as "not yet".
		return app().getSharedPreferences(DJCacheUtil.PREFERENCES_NAME, Context.MODE_PRIVATE).getString("imToken", "");
	}

	@Test
	public void connectivityChangeStoresAFreshIMToken() throws Exception {
		server = IMTokenServer.start(port);
		login("tok");
		connectivityChanged();
		// Waits at most 100 × 50 ms = 5 s for the background request to store a token.
		for (int i = 0; i < 100 && storedIMToken().isEmpty(); i++) {
			Thread.sleep(50);
		}
		// IMTokenServer answers a request that carries an access_token with text starting "im-".
		assertTrue(storedIMToken().startsWith("im-"));
	}

	@Test
	public void noRequestWithoutLoginTokenOrNetwork() throws Exception {
		final AtomicInteger requests = new AtomicInteger();
		// Counts every request to any path and answers 500, so the count catches any request,
		// wherever it is sent.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			requests.incrementAndGet();
			exchange.sendResponseHeaders(500, -1);
			exchange.close();
		});
		server.start();

		// The first broadcast comes before login, so no token is stored. The second comes after
		// login, but with no active network.
		connectivityChanged();
		login("tok");
		ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(null);
		connectivityChanged();
		// Absence of a request can't be polled for, so the test waits a fixed 500 ms before
		// counting.
		Thread.sleep(500);
		assertEquals(0, requests.get());
	}
}
