package com.zenleno.ireader.home.server.entity;

public class BookPoster {
}
