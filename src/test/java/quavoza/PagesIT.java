/*
 * Drives the running web app over HTTP and checks the pages' HTML as one scripted session. The get
 * and post helpers build requests against port 8090 and funnel them through send, which rejects
 * any status other than 200. The single test depends on step order: each request changes the cart
 * state that the next request checks.
 */
package quavoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Test;

/**
 * Walks the pages in the Jetty that the build starts on port 8090.
 */
public class PagesIT {
    /**
     * The cookie manager sends back cookies from earlier responses, so every step sees the same
     * cart. A new client also starts with no cookies, which is why the test can expect an empty
     * cart at first.
     */
    private final HttpClient client = HttpClient.newBuilder()
        .cookieHandler(new CookieManager())
        .followRedirects(HttpClient.Redirect.NORMAL)
        .build();

    private String get(String page) throws Exception {
        return send(HttpRequest.newBuilder(URI.create("http://localhost:8090/" + page)));
    }

    private String post(String page, String form) throws Exception {
        return send(HttpRequest.newBuilder(URI.create("http://localhost:8090/" + page))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)));
    }

    /**
     * Because redirects are followed, the 200 check applies to the final response after any
     * redirect.
     */
    private String send(HttpRequest.Builder request) throws Exception {
        HttpResponse<String> response =
            client.send(request.build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode());
        return response.body();
    }

    @Test
    public void addManageAndClearTheCart() throws Exception {
        assertTrue(get("").contains("Shopping Cart is Empty"));

        // Dune twice plus Emma once: 2 × 4.35 + 10 = 18.70.
        post("index.jsp", "isbn=111&title=Dune&price=4.35");
        post("index.jsp", "isbn=222&title=Emma&price=10");
        String summary = post("index.jsp", "isbn=111&title=Dune&price=4.35");
        assertTrue(summary.contains("<td>2</td>\n<td>111</td>"));
        assertTrue(summary.contains("Total: $18.70"));

        assertTrue(get("manageCart.jsp").contains("name=\"remove1\""));
        // Dune is row 0 and Emma row 1. Setting item0 to 3 and ticking remove1 leaves 3 × 4.35 =
        // 13.05.
        summary = post("manageCart.jsp", "item0=3&item1=1&remove1=on");
        assertTrue(summary.contains("<td>3</td>\n<td>111</td>"));
        assertFalse(summary.contains("Emma"));
        assertTrue(summary.contains("Total: $13.05"));

        assertTrue(get("clearCart.jsp").contains("Shopping Cart is Empty"));
    }
}
