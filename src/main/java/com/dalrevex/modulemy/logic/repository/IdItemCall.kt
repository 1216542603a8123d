package com.dalrevex.modulemy.logic.repository

//获取作者信息
suspend fun IdItemCall(id: Int) = execute {
    // No range check on id; any Int reaches getForumUserInfo as given.
    userService.getForumUserInfo(id)
}
