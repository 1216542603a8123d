package com.zenleno.ireader.community.server.entity.forum;

public class Blog {
}
