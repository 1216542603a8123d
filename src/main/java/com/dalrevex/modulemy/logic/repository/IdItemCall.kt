package com.dalrevex.modulemy.logic.repository

//获取作者信息
suspend fun IdItemCall(id: Int) = UserRepository.executeCall(
    // No range check on id; any Int reaches forumUserInfo as given.
    userService.forumUserInfo(id)
)
