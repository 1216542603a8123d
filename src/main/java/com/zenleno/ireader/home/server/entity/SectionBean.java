package com.zenleno.ireader.home.server.entity;

import java.io.Serializable;

public class SectionBean implements Serializable {
}
