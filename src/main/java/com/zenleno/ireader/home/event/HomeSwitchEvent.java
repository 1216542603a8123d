package com.zenleno.ireader.home.event;

/**
 * The main screen is asked to switch to the community tab (社区 in a column's menu).
 */
public class HomeSwitchEvent {
}
