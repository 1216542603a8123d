package com.dalrevex.exportmall;

public final class R {
  private R() {
  }

}
