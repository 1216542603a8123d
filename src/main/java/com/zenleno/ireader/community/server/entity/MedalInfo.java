package com.zenleno.ireader.community.server.entity;

/**
 * A medal with its name, image and count. number reads 0 and both strings stay null when the
 * server leaves them out.
 */
public class MedalInfo {

    private String medal_img;
    private String medal_name;
    private int number;

    /**
     * 获取 medal_img
     *
     * @return medal_img
     */
    public String getMedal_img() {
        return medal_img;
    }

    /**
     * 获取 medal_name
     *
     * @return medal_name
     */
    public String getMedal_name() {
        return medal_name;
    }

    /**
     * 获取 number
     *
     * @return number
     */
    public int getNumber() {
        return number;
    }

    /**
     * 设置 medal_img
     *
     * @param medal_img medal_img
     */
    public void setMedal_img(String medal_img) {
        this.medal_img = medal_img;
    }

    /**
     * 设置 medal_name
     *
     * @param medal_name medal_name
     */
    public void setMedal_name(String medal_name) {
        this.medal_name = medal_name;
    }

    /**
     * 设置 number
     *
     * @param number number
     */
    public void setNumber(int number) {
        this.number = number;
    }
}
