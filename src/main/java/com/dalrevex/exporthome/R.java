package com.dalrevex.exporthome;

public final class R {
  private R() {
  }

}
