/*
 * Carries a result record as fourteen primitive int fields. A constructor fills gold2 and
 * week_sign_count, and setters fill the rest. Any field never set reads as 0 rather than null.
 * Nothing ties the fields together: sign_rank, sign_prerank, sign_time and sign_pretime are stored
 * independently, with no ordering or range check among them.
 */
package com.zenleno.ireader.home.server.entity;

public class ResignResult {

    private int sign_con;
    private int sign_sum;
    private int sign_time;
    private int sign_rank;
    private int user_id;
    private int sign_id;
    private int sign_pretime;
    private int sign_prerank;
    private int gold2;
    private int user_exp;
    private int lottery_chance;
    /**
     * Held as an int like the other time-like fields, not a date object, so any conversion happens
     * where it is read.
     */
    private int reissue_effective_date;
    private int reissue_number;
    private int week_sign_count;

    /**
     * There is no no-argument constructor, so every instance must supply these two values. The
     * other twelve fields stay 0 until their setters run. For example, new ResignResult(5, 3)
     * gives getGold2() 5, getWeek_sign_count() 3 and getSign_sum() 0.
     */
    public ResignResult(int gold2, int week_sign_count) {
        this.gold2 = gold2;
        this.week_sign_count = week_sign_count;
    }

    public int getGold2() {
        return gold2;
    }

    public int getLottery_chance() {
        return lottery_chance;
    }

    public int getReissue_effective_date() {
        return reissue_effective_date;
    }

    public int getReissue_number() {
        return reissue_number;
    }

    public int getSign_con() {
        return sign_con;
    }

    public int getSign_id() {
        return sign_id;
    }

    public int getSign_prerank() {
        return sign_prerank;
    }

    public int getSign_pretime() {
        return sign_pretime;
    }

    public int getSign_rank() {
        return sign_rank;
    }

    public int getSign_sum() {
        return sign_sum;
    }

    public int getSign_time() {
        return sign_time;
    }

    public int getUser_exp() {
        return user_exp;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getWeek_sign_count() {
        return week_sign_count;
    }

    /**
     * Overwrites the value passed to the constructor, and no check keeps it non-negative.
     */
    public void setGold2(int gold2) {
        this.gold2 = gold2;
    }

    public void setLottery_chance(int lottery_chance) {
        this.lottery_chance = lottery_chance;
    }

    public void setReissue_effective_date(int reissue_effective_date) {
        this.reissue_effective_date = reissue_effective_date;
    }

    public void setReissue_number(int reissue_number) {
        this.reissue_number = reissue_number;
    }

    public void setSign_con(int sign_con) {
        this.sign_con = sign_con;
    }

    public void setSign_id(int sign_id) {
        this.sign_id = sign_id;
    }

    public void setSign_prerank(int sign_prerank) {
        this.sign_prerank = sign_prerank;
    }

    public void setSign_pretime(int sign_pretime) {
        this.sign_pretime = sign_pretime;
    }

    public void setSign_rank(int sign_rank) {
        this.sign_rank = sign_rank;
    }

    public void setSign_sum(int sign_sum) {
        this.sign_sum = sign_sum;
    }

    public void setSign_time(int sign_time) {
        this.sign_time = sign_time;
    }

    public void setUser_exp(int user_exp) {
        this.user_exp = user_exp;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Likewise replaces the constructor value without any check.
     */
    public void setWeek_sign_count(int week_sign_count) {
        this.week_sign_count = week_sign_count;
    }
}
