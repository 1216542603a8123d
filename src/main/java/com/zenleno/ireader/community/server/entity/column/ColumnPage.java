package com.zenleno.ireader.community.server.entity.column;

public class ColumnPage {
}
