/*
 * Declares no fields, so an instance holds no data of its own.
 */
package com.zenleno.ireader.user.server.entity;

import java.io.Serializable;

public class DelBookListBean implements Serializable {
}
