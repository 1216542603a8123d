package com.dalrevex.modulemy.logic.repository

/**
 * 用户签到
 */
suspend fun DefaultListCall()= UserRepository.executeCall(
    // The return type is inferred from executeCall, so it follows userSignIn's result type.
    userService.userSignIn()
)
