package com.zenleno.ireader.home.event;

/**
 * The home screen is asked to refresh.
 */
public class HomeEvent {
}
