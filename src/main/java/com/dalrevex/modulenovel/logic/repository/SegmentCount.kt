/*
 * Extension on NovelRepository that loads page `page` of SegmentInfo, with size per page, from
 * api.segmentcount through executeRequest.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.libfeatures.reader.data.SegmentInfo
import com.dalrevex.union_basic.network.ApiResponse

suspend fun NovelRepository.segmentCount(page: Int, size: Int): ApiResponse<List<SegmentInfo>> =
    executeRequest(api.segmentcount(page, size), false)
