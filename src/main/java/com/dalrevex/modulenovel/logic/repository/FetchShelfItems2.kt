package com.dalrevex.modulenovel.logic.repository

// The API's third parameter keeps its default value
internal suspend fun NovelRepository.hotNovels(page: Int, pageSize: Int) = novelApi.hotNovelList(page,pageSize).awaitResponse()
