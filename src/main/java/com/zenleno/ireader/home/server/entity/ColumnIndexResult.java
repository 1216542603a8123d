package com.zenleno.ireader.home.server.entity;

import java.io.Serializable;

public class ColumnIndexResult implements Serializable {
}
