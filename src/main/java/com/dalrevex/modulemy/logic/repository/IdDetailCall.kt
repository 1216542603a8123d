/*
 * Runs the wxTimesMemberRequestPayment request for id inside an execute block.
 */
package com.dalrevex.modulemy.logic.repository

//微信充办卡
suspend fun IdDetailCall(id: Int)= execute {
    userService.wxTimesMemberRequestPayment(id)
}
