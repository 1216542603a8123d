/*
 * Forwards key and page to searchList inside an execute lambda block.
 */
package com.dalrevex.modulemy.logic.repository

/**
 * 搜索优惠卷
 */
suspend fun StringSearchCall(key:String,page:Int)=execute {
    userService.searchList(key,page)
}
