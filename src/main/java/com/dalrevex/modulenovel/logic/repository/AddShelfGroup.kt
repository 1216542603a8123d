/*
 * Extension on NovelRepository that creates a shelf group with the given name and returns a
 * GroupBean through launchRequestResult.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import app.model.GroupBean

suspend fun NovelRepository.addShelfGroup(name: String): ApiResponse<GroupBean> = launchRequestResult(novelService.addShelfGroup(name))
