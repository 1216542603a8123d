/*
 * Declares no fields or methods, so an instance serializes with no state.
 */
package com.zenleno.ireader.community.server.entity.column;

import java.io.Serializable;

public class ColumnRecommendBean implements Serializable {
}
