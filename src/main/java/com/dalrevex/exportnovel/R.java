package com.dalrevex.exportnovel;

public final class R {
  private R() {
  }
}
