package com.zenleno.ireader.home.event;

/**
 * The main screen, brought forward, shows the shelf, which loads again (the reader's 返回书架, its
 * menu in landscape).
 */
public class MainRefreshEvent {
}
