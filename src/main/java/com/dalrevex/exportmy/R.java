package com.dalrevex.exportmy;

public final class R {
  private R() {
  }

}
