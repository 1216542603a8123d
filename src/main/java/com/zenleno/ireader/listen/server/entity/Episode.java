package com.zenleno.ireader.listen.server.entity;

public class Episode {
}
