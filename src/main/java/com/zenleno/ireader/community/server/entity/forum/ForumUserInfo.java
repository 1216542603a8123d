package com.zenleno.ireader.community.server.entity.forum;

import java.io.Serializable;

public class ForumUserInfo implements Serializable {
}
