/*
 * Tests a StubServer started on a port the system picks, with two test routes registered and three
 * seeded tables, by calling it over HTTP and reading the JSON reply's code and data. Each test
 * gets a new server from setUp, and tearDown closes it. The ad lookups call routes this class does
 * not register.
 */
package com.zenleno.ireader.stubserver;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stub server's own rules: lookups by field, pages of a table, changes kept until reset. */
public class StubServerTest {
  private StubServer server;

  @Before
  public void setUp() throws Exception {
    // start(0) asks for any free port; baseUrl() then gives the address that call() puts in front
    // of each path.
    server = new StubServer()
        .on("GET", "api/testBooks", (q, db) -> StubServer.page(StubServer.where(db, "books"), q))
        .on("POST", "api/testAddBook", (q, db) -> StubServer.insert(db, "books", new JsonObject(), "id"))
        .seed("{\"books\":[{\"id\":1},{\"id\":2},{\"id\":3}],"
            + "\"ad_platforms\":[{\"position\":\"open_screen\",\"type\":\"self\"}],"
            + "\"ads\":[{\"ad_id\":1,\"position\":\"open_screen\",\"ad_status\":0},"
            + "{\"ad_id\":2,\"position\":\"banner\",\"ad_status\":1},"
            + "{\"ad_id\":3,\"position\":\"open_screen\",\"ad_status\":1}]}")
        .start(0);
  }

  @After
  public void tearDown() {
    server.close();
  }

  /**
   * Sends every method without a body and parses the reply as a JSON object, so a reply that is
   * not JSON fails the test.
   */
  private JsonObject call(String method, String pathAndQuery) throws Exception {
    HttpResponse<String> r = HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create(server.baseUrl() + pathAndQuery))
            .method(method, HttpRequest.BodyPublishers.noBody()).build(),
        HttpResponse.BodyHandlers.ofString());
    return JsonParser.parseString(r.body()).getAsJsonObject();
  }

  @Test
  public void openScreenAdIsTheActiveOneOfThatPosition() throws Exception {
    JsonObject r = call("GET", "api/getOpenScreenAd");
    assertEquals(200, r.get("code").getAsInt());
    // Both ad 1 and ad 3 are open_screen ads, but only ad 3 has ad_status 1, so 3 is expected.
    assertEquals(3, r.getAsJsonObject("data").get("ad_id").getAsInt());
  }

  @Test
  public void unknownPositionIsAFailure() throws Exception {
    assertEquals("self", call("GET", "api/getAdPlatformType?position=open_screen").getAsJsonObject("data").get("type").getAsString());
    JsonObject r = call("GET", "api/getAdPlatformType?position=nowhere");
    assertEquals(404, r.get("code").getAsInt());
    assertEquals(true, r.get("data").isJsonNull());
  }

  @Test
  public void pagesAndInsertsUntilReset() throws Exception {
    // Three books in pages of 2 leave page 2 holding only id 3, with last_page 2.
    JsonObject page2 = call("GET", "api/testBooks?page=2&pageSize=2").getAsJsonObject("data");
    assertEquals("[{\"id\":3}]", page2.get("data").toString());
    assertEquals(3, page2.get("total").getAsInt());
    assertEquals(2, page2.get("last_page").getAsInt());

    // With ids 1 to 3 seeded, the inserted book is expected to get id 4.
    assertEquals(4, call("POST", "api/testAddBook").getAsJsonObject("data").get("id").getAsInt());
    assertEquals(4, call("GET", "api/testBooks?pageSize=10").getAsJsonObject("data").get("total").getAsInt());
    // reset puts the seed back, so the inserted book is gone and the total is 3 again.
    server.reset();
    assertEquals(3, call("GET", "api/testBooks").getAsJsonObject("data").get("total").getAsInt());
  }
}
