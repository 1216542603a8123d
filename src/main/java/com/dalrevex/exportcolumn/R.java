package com.dalrevex.exportcolumn;

public final class R {
  private R() {
  }

}
