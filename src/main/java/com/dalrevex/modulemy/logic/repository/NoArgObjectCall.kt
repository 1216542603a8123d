package com.dalrevex.modulemy.logic.repository

/**
 * 标记所有消息为已读
 */
suspend fun NoArgObjectCall()= UserRepository.executeCall(
    // Takes no id or filter, so one call covers every message.
    userService.setAllRead()
)
