package com.zenleno.ireader.community.server.entity.list;

import java.io.Serializable;

public class ListReply implements Serializable {
}
