package com.zenleno.ireader.testing;

import com.google.gson.Gson;
import com.zenleno.libbase.server.entity.TokenInfo;
import com.zenleno.libbase.server.manager.TokenManager;

/** The older version's community screens against the stub server, with the user of this token signed in. */
public final class OlderCommunity {
  private OlderCommunity() {
  }

  /** Seeds the server, points the older app's API at it and signs in (token and user id as the login leaves them). */
  public static void start(String seed, String token, int userId) {
    OlderStart.seed(seed, false);
    TokenManager.getInstance().setTokenInfo(new Gson().fromJson(
        "{\"token\": \"" + token + "\", \"user_id\": " + userId + "}", TokenInfo.class));
  }
}
