/*
 * Carries one sign-in and lottery result as mutable fields, each defaulting to zero or null, so an
 * instance can be built without arguments.
 */
package com.dalrevex.modulemy.bean

/**
 * As a data class, equality and copy cover every field listed here; prize_name is the only
 * nullable one.
 */
data class LuckyResultBean(
    /** 签到配置ID */
    var sign_id: Int = 0,
    /** 用户id*/
    var user_id: Int = 0,
    var sign_sum: Int = 0,
    var sign_con: Int = 0,
    var sign_prerank: Int = 0,
    var sign_pretime: Int = 0,
    var sign_rank: Int = 0,
    var sign_time: Int = 0,
    /** 抽奖机会数量 */
    var lottery_chance: Int = 0,
    /** 补签卡 数量 */
    var reissue_number: Int = 0,

    /** 补签卡有效期 */
    var reissue_effective_date: Int = 0,
    /**抽奖结果*/
    var prize: Int = 0,
    /**奖品名称*/
    var prize_name: String? = null,


)
