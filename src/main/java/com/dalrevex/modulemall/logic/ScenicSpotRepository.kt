/*
 * Exposes the scenic-spot ticket backend as a singleton repository, where each public method makes
 * exactly one call on a shared service and wraps it in awaitResponse inside fire, both inherited
 * from BaseRepository. The methods cover spot listings, ID and refund type lists, traveler
 * records, ticket orders and refunds. Most pass their arguments straight through, while some list
 * calls add fixed paging values. No method relies on another having run first, and the lazily
 * built service is the only shared state.
 */
package com.dalrevex.modulemall.logic

import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRepository

object ScenicSpotRepository : BaseRepository() {

  /**
   * NetRetrofitClient builds this on the first repository call, and every later call reuses it;
   * Kotlin's lazy synchronizes that first build by default.
   */
  private val mScenicSpotService by lazy { NetRetrofitClient.getService(ScenicSpotApi::class.java) }

  /**
   * pageSize defaults to 20, so getScenicSpotPage(3) requests page 3 with 20 spots.
   */
  fun getScenicSpotPage(pageNum: Int, pageSize: Int = 20) =
    fire { awaitResponse(mScenicSpotService.scenicSpotList(pageNum, pageSize)) }

  fun getScenicSpots() = fire { awaitResponse(mScenicSpotService.recommendList()) }
  fun getIdTypeList() = fire { awaitResponse(mScenicSpotService.idTypeList()) }
  fun getRefundTypeList() = fire { awaitResponse(mScenicSpotService.refundTypeList()) }
  fun getNoticeList(id: Int) = fire { awaitResponse(mScenicSpotService.noticeList(id)) }
  fun getTicketList(id: Int) = fire { awaitResponse(mScenicSpotService.ticketList(id)) }
  fun getTicketDateList(id: Int) = fire { awaitResponse(mScenicSpotService.ticketDateList(id)) }

  // always requests the first page of ten travelers
  fun getTravelerList() = fire { awaitResponse(mScenicSpotService.travelerList(1, 10)) }

  fun deleteTraveler(travelerId: String) = fire {
    awaitResponse(mScenicSpotService.deleteTraveler(travelerId))
  }

  fun addTraveler(name: String, mobile: String, idType: String, idNumber: String) = fire {
    awaitResponse(mScenicSpotService.createTraveler(name, mobile, idType, idNumber))
  }

  /**
   * Every field goes out as a string, including num and useGold, so callers must format the
   * values; travelerIds is one string, not a list.
   */
  fun createOrder(
    ticketId: String, date: String, num: String,
    travelerIds: String, receiverRealName: String,
    receiverMobile: String, useGold: String
  ) = fire {
    awaitResponse(mScenicSpotService.buyTicket(ticketId, date, num, travelerIds, receiverRealName, receiverMobile, useGold))
  }

  fun updateTraveler(
    travelerId: String, name: String, mobile: String,
    idType: String, idNumber: String
  ) = fire {
    awaitResponse(mScenicSpotService.updateTraveler(travelerId, name, mobile, idType, idNumber))
  }

  // order
  fun getOrderList(status: Int?, pageNum: Int) =
    fire { awaitResponse(mScenicSpotService.orderList(status, pageNum, 20)) }

  fun getOrderDetail(orderSn: String) =
    fire { awaitResponse(mScenicSpotService.orderDetail(orderSn)) }

  fun cancelOrder(orderSn: String) =
    fire { awaitResponse(mScenicSpotService.cancelTicketOrder(orderSn)) }

  fun payOrder(orderSn: String, payment: String) =
    fire { awaitResponse(mScenicSpotService.payOrder(orderSn, payment)) }

  fun refundOrder(orderSn: String, orderTicketIds: String, refundType: String, reason: String) =
    fire { awaitResponse(mScenicSpotService.refundOrder(orderSn, orderTicketIds, refundType, reason)) }

  /**
   * The page size is fixed at 20, as in getOrderList, whose nullable status is passed through
   * unchanged.
   */
  fun getRefundList(orderSn: String, pageNum: Int) =
    fire { awaitResponse(mScenicSpotService.refundTicketList(orderSn, pageNum, 20)) }

  fun getRefundDetail(refundSn: String) =
    fire { awaitResponse(mScenicSpotService.refundTicketDetail(refundSn)) }

  fun cancelRefund(refundSn: String) =
    fire { awaitResponse(mScenicSpotService.cancelRefundTicket(refundSn)) }
}
