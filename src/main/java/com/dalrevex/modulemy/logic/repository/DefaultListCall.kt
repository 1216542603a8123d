package com.dalrevex.modulemy.logic.repository

/**
 * 用户签到
 */
suspend fun DefaultListCall()=execute {
    // The return type is inferred from execute, so it follows userSignIn's result type.
    userService.userSignIn()
}
