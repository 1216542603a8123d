/*
 * Passes the search key and page unchanged to searchRecordLog inside execute.
 */
package com.dalrevex.modulemy.logic.repository

/**
 * 搜索交易记录
 */
suspend fun StringFilterCall(key: String, page:Int)=execute {
    userService.searchRecordLog(key,page)
}
