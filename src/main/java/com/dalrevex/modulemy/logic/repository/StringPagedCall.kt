/*
 * Runs searchAll inside execute, with key sent as its title argument.
 */
package com.dalrevex.modulemy.logic.repository

/**
 * 搜索所有贴子
 */
suspend fun  StringPagedCall(key:String,page:Int)=execute {
    userService.searchAll(title = key, page = page)
}
