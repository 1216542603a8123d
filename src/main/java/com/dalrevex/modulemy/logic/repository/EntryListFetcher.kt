/*
 * Loads the sign-calendar list from userSignCalendarAll in one suspending request through
 * executeRequest.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.SignCalendarBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun UserRepository.fetchSignCalendar(): ApiResponse<List<SignCalendarBean>> =
    executeRequest(userService().userSignCalendarAll())
