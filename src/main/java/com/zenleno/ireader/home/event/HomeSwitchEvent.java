package com.zenleno.ireader.home.event;

/**
 * The main screen is asked to switch to the shelf.
 */
public class HomeSwitchEvent {
}
