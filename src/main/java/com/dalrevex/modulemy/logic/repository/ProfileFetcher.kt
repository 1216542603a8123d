package com.dalrevex.modulemy.logic.repository

import app.bean.AppAboutBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * Takes no inputs and suspends until appAbout's result, passed through b, returns.
 */
suspend fun UserRepository.fetchAppAbout(): ApiResponse<AppAboutBean> =
    executeRequest(userService().appAbout())
