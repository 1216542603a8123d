package com.dalrevex.modulemall.bean

import java.io.Serializable

/**
 * What the order-create screen hands to the order-confirm screen.
 */
data class ScenicIntentTicketData(
    val id: String,
    val ticketName: String,
    val image: String,
    val date: String,
    val week: String,
    val location: String,
    val number: String,
    val totalPrice: String,
    val travelerList: List<ScenicTravelerBean>,
    val contactName: String,
    val contactPhone: String,
) : Serializable
